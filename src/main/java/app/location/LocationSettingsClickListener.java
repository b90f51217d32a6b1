/*
 * Handles the settings choice on the location-services dialog: it clears gpsDialogShown on
 * LocationTrackerActivity and opens the system location-source settings screen.
 */
package app.location;

import android.content.DialogInterface;
import android.content.Intent;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final LocationTrackerActivity activity;

    public LocationSettingsClickListener(LocationTrackerActivity locationTrackerActivity) {
        this.activity = locationTrackerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LocationTrackerActivity activity = this.activity;
        activity.gpsDialogShown = false;
        // The platform action string opens the location settings screen, and the dialog is not
        // dismissed here.
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
