/*
 * Sends LiveData updates to one of two screens, chosen by the type given at construction. With
 * type 0 the owner must be a NavigationActivity and the value a Boolean; with any other type the
 * owner must be a SavedRoutesActivity and the value a list of saved places. On the first path, a
 * TRUE value clears the home view model's splash request, but only once the stored splashShown
 * flag is set. On the second path, a non-empty list gets a new SavedPlacesAdapter attached to the
 * recycler view with both of its listeners wired, and an empty list swaps the recycler for the
 * empty view.
 */
package app.navigation.callbacks;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.adapter.SavedPlacesAdapter;
import app.base.BaseActivity;
import app.viewmodel.LocationSearchViewModel;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity;
import kotlin.jvm.internal.Intrinsics;
import storage.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public final class ActivityLiveDataObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged; if the type does not match the owner's real class, the cast
     * there throws ClassCastException.
     */
    public final int type;
    public final BaseActivity owner;

    public ActivityLiveDataObserver(BaseActivity activity, int type) {
        this.type = type;
        this.owner = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Type 0 serves NavigationActivity, every other type SavedRoutesActivity
        switch (this.type) {
            case 0 -> {
                NavigationActivity navigationActivity = (NavigationActivity) this.owner;
                // A null or FALSE value does nothing, because only Boolean.TRUE passes the
                // areEqual check below.
                Boolean changed = (Boolean) value;
                NavigationActivity.Companion companion = NavigationActivity.COMPANION;
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                if (Intrinsics.areEqual(changed, Boolean.TRUE)) {
                    PreferenceStore preferences = navigationActivity.preferences;
                    // A missing preference store counts as false, so the splash request is left as
                    // it was.
                    boolean splashShown = preferences != null && ((SharedPreferences) preferences.sharedPreferences).getBoolean("splashShown", false);
                    if (splashShown) {
                        navigationActivity.getHomeViewModel().setSplashRequested(false);
                    }
                }

                return;
            }
            default -> {
                SavedRoutesActivity savedRoutesActivity = (SavedRoutesActivity) this.owner;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(savedRoutesActivity, "this$0");
                // Throws if the observed list is null, so only a non-null empty list reaches the
                // empty view.
                Intrinsics.checkNotNullExpressionValue(list, "it1");
                if (!list.isEmpty()) {
                    // The cast requires the list to be an ArrayList or it throws; the same list
                    // object is handed to the adapter and to both listeners below.
                    savedRoutesActivity.adapter = new SavedPlacesAdapter(savedRoutesActivity, (ArrayList) list, savedRoutesActivity.getSavedPlacesViewModel(), (LocationSearchViewModel) savedRoutesActivity.locationSearchViewModel.getValue());
                    savedRoutesActivity.getBinding().recyclerView.setAdapter(savedRoutesActivity.adapter);
                    SavedPlacesAdapter adapter = savedRoutesActivity.adapter;
                    if (adapter != null) {
                        adapter.listener = new SavedRouteMenuListener(savedRoutesActivity, list);
                    }

                    if (adapter != null) {
                        adapter.optionListener = new SavedRoutesItemClickListener(savedRoutesActivity, list);
                    }
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE; the adapter field keeps whatever it
                    // held before this update.
                    savedRoutesActivity.getBinding().recyclerView.setVisibility(8);
                    savedRoutesActivity.getBinding().emptyView.setVisibility(0);
                }

                return;
            }
        }

    }
}
