/*
 * Touch listener that dismisses the home fragment's popup window when a touch lands outside it.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment;

public final class HomeOutsideTouchListener implements View.OnTouchListener {
    public final HomeFragment fragment;

    public HomeOutsideTouchListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Action 4 is MotionEvent.ACTION_OUTSIDE, and a null popupWindow is skipped. The method always
     * returns false, so the touch is never consumed and still reaches other handlers.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A touch outside the popup closes it
        if (event.getAction() == 4) {
            PopupWindow popupWindow = this.fragment.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
        return false;
    }
}
