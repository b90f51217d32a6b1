/*
 * A single click handler that picks its behaviour from mode, with owner and argument cast to the
 * types that mode expects. Mode 0 forwards a nearby-list row click to the adapter's listener. Any
 * other mode handles a dialog button in NavigationActivity: it stores that the dialog was shown,
 * clears StartingActivity.isActive and asks for location permission. A mode paired with the wrong
 * objects fails with ClassCastException when clicked.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;

import kotlin.jvm.functions.Function0;
import app.location.PermissionHelper;
import app.navigation.callbacks.NavigationDismissAction;
import storage.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        // mode 0: item click in the nearby list; any other mode: navigation dialog button
        switch (mode) {
            case 0: {
                NearbyAdapter adapter = (NearbyAdapter) owner;
                // The position is read when the click happens, so it follows the row even if the
                // list shifted after binding; it can be NO_POSITION (-1) while the adapter is
                // being updated.
                RecyclerView.ViewHolder holder = (NearbyAdapter.NearbyViewHolder) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                NearbyAdapter.OnNearbyClickListener listener = adapter.listener;
                // With no listener set the click is dropped.
                if (listener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    listener.onItemClick(adapterPosition, view);
                    return;
                }
                return;
            }
            default: {
                NavigationActivity activity = (NavigationActivity) owner;
                Function0 callback = (Function0) argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(callback, "$onAllowFunc");
                // Window flag 1024 is cleared first, then dShown is written (skipped when
                // preferences is null), so both happen before the permission request is made,
                // whatever its outcome.
                activity.getWindow().clearFlags(1024);
                PreferenceStore preferenceStore = activity.preferences;
                if (preferenceStore != null) {
                    preferenceStore.putBoolean("dShown", true);
                }
                StartingActivity.isActive = false;
                // callback is not run here; it is wrapped with the activity in
                // NavigationDismissAction and handed to the permission request.
                PermissionHelper.requestLocationPermissions(activity, new NavigationDismissAction(callback, activity));
                return;
            }
        }
    }

    public MultiClickListener(Object owner, Object argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }
}
