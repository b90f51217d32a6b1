package app.navigation.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.StreetViewFragment;

import nearby.groups.StreetViewBinding;
import storage.PreferenceStore;
import tracking.Analytics;

/**
 * One listener class serves several screens; the int passed to the constructor picks the branch,
 * and the target must be of the type that branch casts to, or a ClassCastException is thrown on
 * click.
 */
public final class NavigationClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RouteFinderActivity.handleActionClick((RouteFinderActivity) this.target);
                return;
            case 1:
                DashboardFragment dashboard = (DashboardFragment) this.target;
                Analytics.event("Nearby_places").log("Clicked");
                PreferenceStore preferenceStore = dashboard.preferences;
                // Preferences may be null; the flag is then left unchanged and navigation still
                // goes ahead.
                if (preferenceStore != null) {
                    preferenceStore.putBoolean("inBackground", false);
                }
                dashboard.navigate(view, R.id.from_dashboard_to_nearby);
                dashboard.getSharedViewModel().setNavigated(true);
                return;
            case 2:
                HomeFragment home = (HomeFragment) this.target;
                home.binding.searchContainer.setBackgroundResource(R.drawable.searchview_back);
                // 8 is View.GONE: the header and footer groups are hidden while search is active.
                home.binding.headerGroup.setVisibility(8);
                home.binding.footerGroup.setVisibility(8);
                home.searchActive = true;
                return;
            case 3:
                MyLocationFragment myLocation = (MyLocationFragment) this.target;
                // The flag is cleared before dismissing, so it is already false even when the
                // dialog reference is null.
                myLocation.dialogShowing = false;
                Dialog dialog = myLocation.locationDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The settings screen is started only while the fragment is attached; otherwise
                // the click just closes the dialog.
                if (myLocation.isAdded()) {
                    myLocation.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    return;
                }
                return;
            // Any type other than 0 to 3 is treated as the street view hint close action.
            default:
                StreetViewFragment streetView = (StreetViewFragment) this.target;
                streetView.hintDismissed = true;
                NavigationActivity.streetViewHintClosed = true;
                streetView.hintVisible = false;
                NavigationActivity.streetViewOpened = true;
                StreetViewBinding streetViewBinding = streetView.binding;
                ((AppCompatTextView) streetViewBinding.hintText).setVisibility(8);
                return;
        }
    }

    public NavigationClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
