/*
 * Click handler for the deny choice of the navigation activity's permission dialog. In order, it
 * records that the dialog was shown, leaves fullscreen mode, clears the static launched-from-start
 * flag, runs the caller's deny action and dismisses the dialog.
 */
package app.navigation.callbacks;

import android.app.Dialog;
import android.view.View;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import storage.PreferenceStore;

public final class NavigationDenyClickListener implements View.OnClickListener {
    public final NavigationActivity activity;
    public final Function0 onDenyAction;

    public NavigationDenyClickListener(NavigationActivity activity, Function0 onDenyAction) {
        this.activity = activity;
        this.onDenyAction = onDenyAction;
    }

    @Override
    public final void onClick(View view) {
        NavigationActivity navigationActivity = this.activity;
        Function0 denyAction = this.onDenyAction;
        NavigationActivity.Companion companion = NavigationActivity.COMPANION;
        Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
        Intrinsics.checkNotNullParameter(denyAction, "$onDenyFunc");
        PreferenceStore preferences = navigationActivity.preferences;
        if (preferences != null) {
            // Stored under the dShown key; when the preference store is null this write is skipped
            // and the deny is not persisted.
            preferences.putBoolean("dShown", true);
        }

        // 1024 is FLAG_FULLSCREEN
        navigationActivity.getWindow().clearFlags(1024);
        // This is a static field, so the reset is seen by every reader in the process and not only
        // by this screen.
        StartingActivity.launchedFromStart = false;
        // The deny action runs before the dismissal, so an exception thrown here leaves the dialog
        // open.
        denyAction.invoke();
        Dialog dialog = navigationActivity.permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}
