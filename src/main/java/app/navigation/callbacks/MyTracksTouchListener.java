/*
 * Touch listener that closes the MyTracksActivity popup window when a touch lands outside it and
 * ignores every other action.
 */
package app.navigation.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MyTracksTouchListener implements View.OnTouchListener {
    public final MyTracksActivity activity;

    public MyTracksTouchListener(MyTracksActivity myTracksActivity) {
        this.activity = myTracksActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MyTracksActivity myTracksActivity = this.activity;
        Intrinsics.checkNotNullParameter(myTracksActivity, "this$0");
        // 4 is ACTION_OUTSIDE: a touch outside the popup closes it
        if (motionEvent.getAction() == 4) {
            PopupWindow popupWindow = myTracksActivity.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
        // Returning false leaves the event unconsumed, so normal touch handling continues even
        // after the popup has been dismissed.
        return false;
    }
}
