/*
 * Routes a click to one of five actions picked by the id given at construction, with the target
 * object cast to whatever class that action needs. Ids 0 to 3 close or drive a screen or dialog:
 * going back on LocationTrackerActivity, dismissing an AlertDialog, finding a route on
 * RouteFinderActivity, or dismissing a Dialog. Any other id switches the HomeFragment list on the
 * current tab to a one-column grid, saves that choice in PreferenceStore, and closes the
 * fragment's popup.
 */
package app.location;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.CamAdapter;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentHomeBinding;
import storage.PreferenceStore;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.response.CamDetails;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.YoutubeActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 3 have their own cases, and every other value,
     * negative ones included, falls to the HomeFragment case.
     */
    public final int classId;
    /**
     * Must be an instance of the class that the branch for classId casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                LocationTrackerActivity activity = (LocationTrackerActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 1: {
                AlertDialog alertDialog = (AlertDialog) this.target;
                alertDialog.dismiss();
                break;
            }
            case 2: {
                RouteFinderActivity routeFinder = (RouteFinderActivity) this.target;
                Intrinsics.checkNotNullParameter(routeFinder, "this$0");
                routeFinder.findRoute();
                break;
            }
            case 3: {
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A span count of 1 lays the grid out as a single column. A new manager is built
                // on each click and attached to only one of the two lists.
                GridLayoutManager layoutManager = new GridLayoutManager(homeFragment.requireActivity(), 1);
                // The static selectedTab on YoutubeActivity decides the list: 0 means the cams
                // list, any other value the favourites list.
                if (YoutubeActivity.selectedTab == 0) {
                    FragmentHomeBinding binding = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    binding.rvCams.setLayoutManager(layoutManager);
                    ArrayList<CamDetails> cams = homeFragment.allCams;
                    // When allCams is null the adapter is not rebuilt, but the "cam1" preference
                    // below is still written.
                    if (cams != null) {
                        homeFragment.initCamAdapter(cams, 1);
                        CamAdapter camAdapter = homeFragment.camAdapter;
                        if (camAdapter != null) {
                            // The list is handed over by reference and then fully rebound, because
                            // notifyDataSetChanged gives no finer change information.
                            camAdapter.cams = cams;
                            camAdapter.notifyDataSetChanged();
                        }
                    }

                    PreferenceStore preferences = homeFragment.preferences;
                    if (preferences != null) {
                        // Stores the one-column choice for the cams tab; the favourites tab writes
                        // the same value under "fav1".
                        preferences.putInt("cam1", 1);
                    }
                } else {
                    FragmentHomeBinding binding = homeFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    binding.rvFavourites.setLayoutManager(layoutManager);
                    homeFragment.observeFavourites(1);
                    PreferenceStore preferences = homeFragment.preferences;
                    if (preferences != null) {
                        preferences.putInt("fav1", 1);
                    }
                }

                // Runs after either tab's switch, so the popup closes once the layout has changed;
                // a null popup is skipped.
                PopupWindow popupWindow = homeFragment.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }

    }

    public ActionClickListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }
}
