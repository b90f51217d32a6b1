/*
 * Serves two screens, chosen by mode. Mode 0 handles the options button of a TracksAdapter row: it
 * forwards the bound position to the adapter's listener and blocks the button for two seconds. Any
 * other mode handles a saved route in SavedRoutesActivity: it closes the activity's popup and
 * shows the route's start and destination as a message. The two objects and the position given to
 * the constructor must match the types the chosen mode casts to.
 */
package app.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;

import messages.MessageDisplay;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holderOrActivity;
    public final Object source;
    public final int position;

    public RouteClickListener(Object holderOrActivity, Object source, int position, int mode) {
        this.mode = mode;
        this.holderOrActivity = holderOrActivity;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // mode 0: options button of a saved track; any other mode: a saved route in the activity's list
        switch (mode) {
            case 0: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) holderOrActivity;
                TracksAdapter adapter = (TracksAdapter) source;
                int i = position;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ((TracksAdapter.TrackHolder) holder).optionsButton.setEnabled(false);
                TracksAdapter.OnTrackClickListener listener = adapter.listener;
                if (listener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    listener.onItemClick(i, view);
                }
                // new Handler() binds to the looper of the current thread, which for a click is
                // the main thread, so the button is re-enabled on the UI thread.
                new Handler().postDelayed(() -> ((TracksAdapter.TrackHolder) holder).optionsButton.setEnabled(true), 2000L);
                return;
            }
            default: {
                SavedRoutesActivity activity = (SavedRoutesActivity) holderOrActivity;
                List routes = (List) source;
                int i = position;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PopupWindow popupWindow = activity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // For route i with start A and destination B the message reads "Start Location:\n
                // A\n Destination:\n B"; i must lie within routes or get throws
                // IndexOutOfBoundsException.
                MessageDisplay.show(activity, new StringBuilder("Start Location:\n ").append(((SavedPlacesData) routes.get(i)).getCurrentLoc()).append("\n Destination:\n ").append(((SavedPlacesData) routes.get(i)).getDestination()).toString());
                return;
            }
        }
    }
}
