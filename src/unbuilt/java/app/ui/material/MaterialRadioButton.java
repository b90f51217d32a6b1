/*
 * A radio button that can tint itself from the theme. The constructor wraps the context in the
 * radio-button theme overlay and reads a tint from styleable entry 0 and a flag from entry 1.
 * onAttachedToWindow applies the theme-derived tint only when the flag is set and no button tint
 * is present. That tint is built lazily for four enabled/checked states and cached in tintList.
 */
package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.q;

import app.location.PermissionHelper;

import com.bumptech.glide.manager.f_2;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

import resources.ColorResources;

import styling.StyledAttributes;

import theme.ThemeOverlay;

import widget.CompoundButtonTint;

public final class MaterialRadioButton extends q {
    /**
     * Each row pairs, index for index, with a color built in getMaterialThemeColorsTintList.
     * ColorStateList picks the first row that matches the view's state.
     */
    public static final int[][] COLOR_STATES;
    /**
     * Built on first need and then reused for the life of this view.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    static {
        // enabled/checked combinations: state_enabled = 16842910, state_checked = 16842912
        int[][] states = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
        COLOR_STATES = states;
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // The wrapped context carries the style's theme, so getContext below returns the themed
        // context used for attribute lookups.
        super(ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context themedContext = this.getContext();
        int[] styleableAttrs = PermissionHelper.MATERIAL_RADIO_BUTTON;
        TypedArray attributes = StyledAttributes.obtain(themedContext, attributeSet, styleableAttrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // A tint is applied only when entry 0 is set. Otherwise the button keeps the tint from its
        // style.
        if (attributes.hasValue(0)) {
            CompoundButtonTint.setButtonTintList(this, ColorResources.getColorStateList(themedContext, attributes, 0));
        }

        // Defaults to false. Even when true, the theme tint is not applied here but in
        // onAttachedToWindow.
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // recycle releases the TypedArray, so it must not be read after this point.
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An existing button tint, from XML or from code, takes precedence over the theme colors.
        if (this.useMaterialThemeColors && CompoundButtonTint.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }

    }

    /**
     * Each color comes from f_2.q with colorSurface, a theme color and a factor. Enabled-checked
     * uses colorControlActivated at 1.0, enabled-unchecked uses colorOnSurface at 0.54, and both
     * disabled rows use colorOnSurface at 0.38, so a disabled button looks the same checked or
     * unchecked.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int colorControlActivated = f_2.k(this, R.attr.colorControlActivated);
            int colorOnSurface = f_2.k(this, R.attr.colorOnSurface);
            int colorSurface = f_2.k(this, R.attr.colorSurface);
            int[][] states = COLOR_STATES;
            int[] colors = new int[4];
            colors[0] = f_2.q(colorSurface, colorControlActivated, 1.0F);
            colors[1] = f_2.q(colorSurface, colorOnSurface, 0.54F);
            colors[2] = f_2.q(colorSurface, colorOnSurface, 0.38F);
            colors[3] = f_2.q(colorSurface, colorOnSurface, 0.38F);
            this.tintList = new ColorStateList(states, colors);
        }

        return this.tintList;
    }

    /**
     * Passing true reuses the cached theme tint. Passing false sets a null tint list rather than
     * restoring the one read in the constructor.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        ColorStateList colors;
        if (useMaterialThemeColors) {
            colors = this.getMaterialThemeColorsTintList();
        } else {
            colors = null;
        }

        CompoundButtonTint.setButtonTintList(this, colors);
    }
}
