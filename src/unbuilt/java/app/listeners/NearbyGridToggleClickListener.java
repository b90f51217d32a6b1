/*
 * Click handler with three behaviours picked by mode. Modes 0 and 1 pass a NearbyFragment and two
 * coordinate holders to k_2.f with "car" or "parks". Any other mode swaps two checkbox drawables
 * on the home screen and rebuilds the camera or favourites list, chosen by the static
 * YoutubeActivity.selectedPosition. It then saves the value 2 under "cam1" or "fav1" and closes
 * the popup.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CamAdapter;
import bindings.FragmentHomeBinding;
import checks.NullChecks;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.response.CamDetails;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.YoutubeActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment;
import prefs.PreferenceStore;
import runtime.AddressHolder;
import runtime.CoordinateValue;
import text.StringBuilderFactory;

import java.util.ArrayList;

public final class NearbyGridToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 cast the slots to NearbyFragment and CoordinateValue; the default branch
        // casts them to AddressHolder, AddressHolder and HomeFragment, so a mismatch throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                androidx.activity.k_2.f((NearbyFragment) this.first, "this$0", (CoordinateValue) this.second, "$lat",
                        (CoordinateValue) this.third, "$lng", "car");
                return;
            case 1:
                androidx.activity.k_2.f((NearbyFragment) this.first, "this$0", (CoordinateValue) this.second, "$lat",
                        (CoordinateValue) this.third, "$lng", "parks");
                return;
            default:
                AddressHolder addressHolder = (AddressHolder) this.first;
                AddressHolder addressHolder2 = (AddressHolder) this.second;
                HomeFragment homeFragment = (HomeFragment) this.third;
                NullChecks.checkParameterNotNull(addressHolder, "$listView");
                NullChecks.checkParameterNotNull(addressHolder2, "$gridView");
                NullChecks.checkParameterNotNull(homeFragment, "this$0");
                ((AppCompatCheckBox) addressHolder.value).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_checked, 0, 0, 0);
                ((AppCompatCheckBox) addressHolder2.value).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_unchecked, 0, 0, 0);
                // selectedPosition is read at click time: 0 rebuilds the camera list and any other
                // value rebuilds the favourites list.
                if (YoutubeActivity.selectedPosition == 0) {
                    StringBuilder message = StringBuilderFactory.create("selectedPosition: ");
                    message.append(YoutubeActivity.selectedPosition);
                    Log.e("YOUTUBE_TEST", message.toString());
                    FragmentHomeBinding binding = homeFragment.binding;
                    NullChecks.checkNotNull(binding);
                    RecyclerView recyclerView = binding.camRecyclerView;
                    // The result is unused; requireActivity throws IllegalStateException when the
                    // fragment is not attached, which stops the handler before the layout is
                    // changed.
                    homeFragment.requireActivity();
                    recyclerView.setLayoutManager(new LinearLayoutManager(1));
                    ArrayList<CamDetails> arrayList = homeFragment.cams;
                    // When no cams are loaded the adapter is left as it is, but the preference
                    // below is still written.
                    if (arrayList != null) {
                        homeFragment.initCamAdapter(arrayList, 2);
                        CamAdapter camAdapter = homeFragment.camAdapter;
                        // camAdapter is null-checked after initCamAdapter; when present, its list
                        // is set to the same cams and a full redraw is requested.
                        if (camAdapter != null) {
                            camAdapter.cams = arrayList;
                            camAdapter.notifyDataSetChanged();
                        }
                    }
                    // The stored 2 matches the 2 passed to initCamAdapter, so a later read of
                    // "cam1" gives the setting now shown; a null store saves nothing.
                    PreferenceStore preferenceStore = homeFragment.preferences;
                    if (preferenceStore != null) {
                        preferenceStore.putInt("cam1", 2);
                    }
                } else {
                    FragmentHomeBinding binding2 = homeFragment.binding;
                    NullChecks.checkNotNull(binding2);
                    RecyclerView recyclerView2 = binding2.favRecyclerView;
                    homeFragment.requireActivity();
                    recyclerView2.setLayoutManager(new LinearLayoutManager(1));
                    // The favourites list is filled through observeFavourites with the same value
                    // 2 that is saved under "fav1" below.
                    homeFragment.observeFavourites(2);
                    PreferenceStore preferenceStore2 = homeFragment.preferences;
                    if (preferenceStore2 != null) {
                        preferenceStore2.putInt("fav1", 2);
                    }
                }
                // The popup is dismissed after either branch; when none is held, the handler just
                // returns.
                PopupWindow popupWindow = homeFragment.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
        }
    }

    public NearbyGridToggleClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
