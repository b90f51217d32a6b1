/*
 * Shows, through MessageDisplay, the start location and destination of the track at the captured
 * position, each under its own label line. The list is read when the click happens, so position
 * must still be in range then.
 */
package app.navigation.callbacks;

import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity;

import java.util.List;

import messages.MessageDisplay;

public final class TrackInfoClickListener implements View.OnClickListener {
    public final MyTracksActivity activity;
    public final List tracks;
    public final int position;

    public TrackInfoClickListener(MyTracksActivity myTracksActivity, List list, int i) {
        this.activity = myTracksActivity;
        this.tracks = list;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MyTracksActivity activity = this.activity;
        List list = this.tracks;
        int position = this.position;

        // Both fields come from the same list entry, which is fetched twice.
        MessageDisplay.show(activity, "Start Location:\n " + ((TracksData) list.get(position)).getStartLocation() + "\n Destination:\n " + ((TracksData) list.get(position)).getDestination());
    }
}
