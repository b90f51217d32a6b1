/*
 * Touch listener for SavedRoutesActivity that dismisses its popup window when a touch arrives
 * outside it and ignores every other action.
 */
package app.navigation.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SavedRoutesDismissTouchListener implements View.OnTouchListener {
    public final SavedRoutesActivity activity;

    public SavedRoutesDismissTouchListener(SavedRoutesActivity savedRoutesActivity) {
        this.activity = savedRoutesActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SavedRoutesActivity savedRoutesActivity = this.activity;
        Intrinsics.checkNotNullParameter(savedRoutesActivity, "this$0");
        // 4 is ACTION_OUTSIDE: a touch outside the popup closes it
        if (motionEvent.getAction() == 4) {
            PopupWindow popupWindow = savedRoutesActivity.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
        // Returning false leaves the event unconsumed, so further handling still sees it after the
        // popup closes.
        return false;
    }
}
