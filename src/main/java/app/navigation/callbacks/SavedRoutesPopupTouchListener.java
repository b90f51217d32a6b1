/*
 * Touch listener that closes the SavedRoutesActivity popup when a finger is lifted and leaves the
 * event unconsumed.
 */
package app.navigation.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SavedRoutesPopupTouchListener implements View.OnTouchListener {
    public final SavedRoutesActivity activity;

    public SavedRoutesPopupTouchListener(SavedRoutesActivity savedRoutesActivity) {
        this.activity = savedRoutesActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SavedRoutesActivity savedRoutesActivity = this.activity;
        Intrinsics.checkNotNullParameter(savedRoutesActivity, "this$0");
        // The full action value is compared, so only a plain ACTION_UP matches, while ACTION_DOWN
        // (0), moves and cancels fall through.
        int action = motionEvent.getAction();
        // 1 is ACTION_UP: close the popup if it is showing
        if (action != 0 && action == 1) {
            PopupWindow popupWindow = savedRoutesActivity.popupWindow;
            // The popup is dismissed only when it exists and is showing; the field is read a
            // second time before the dismiss call.
            if (popupWindow != null && popupWindow.isShowing()) {
                PopupWindow popupWindow2 = savedRoutesActivity.popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
            }
        }
        // Returning false lets the touch continue to the view's normal handling, such as clicks.
        return false;
    }
}
