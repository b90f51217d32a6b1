/*
 * Handles the exit confirmation button: it dismisses the dialog, finishes the host activity
 * together with every activity below it in the same task, and then ends the process with status 0.
 */
package app.navigation.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ExitAppClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final NavigationActivity activity;

    public ExitAppClickListener(AlertDialog dialog, NavigationActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog exitDialog = this.dialog;
        Activity hostActivity = this.activity;
        NavigationActivity.Companion companion = NavigationActivity.COMPANION;
        Intrinsics.checkNotNullParameter(hostActivity, "this$0");
        // Dismissing first means the dialog is not left attached to a finishing window.
        exitDialog.dismiss();
        hostActivity.finishAffinity();
        // Terminates the whole process, so nothing after this call runs.
        System.exit(0);
    }
}
