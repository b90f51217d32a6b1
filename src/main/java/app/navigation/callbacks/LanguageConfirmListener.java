/*
 * Handles the confirm tap in SplashActivity's language dialog. It reads the chosen code from a
 * shared Ref holder at click time, passes it to NavigationActivity as an intent extra, and then
 * closes the dialog and the splash screen. Because element is read only on click, a selection made
 * after this listener was built is still the one sent.
 */
package app.navigation.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Ref;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SplashActivity;

/** Confirms the language picked in SplashActivity's dialog and opens NavigationActivity with it. */
public final class LanguageConfirmListener implements View.OnClickListener {
    /**
     * Kotlin's mutable capture holder; if element is still null, the extra is stored as null.
     */
    public final Ref.ObjectRef<String> selectedLangCode;
    public final SplashActivity activity;
    public final Dialog dialog;
    public final int kind;

    public LanguageConfirmListener(Ref.ObjectRef<String> selectedLangCode, SplashActivity activity, Dialog dialog, int kind) {
        this.selectedLangCode = selectedLangCode;
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, NavigationActivity.class);
        intent.putExtra("SELECTED_LANGUAGE", selectedLangCode.element);
        activity.startActivity(intent);
        // The dialog is dismissed before finish(), so it closes while its window still belongs to
        // a live activity.
        dialog.dismiss();
        activity.setSplashActive(false);
        activity.finish();
    }
}
