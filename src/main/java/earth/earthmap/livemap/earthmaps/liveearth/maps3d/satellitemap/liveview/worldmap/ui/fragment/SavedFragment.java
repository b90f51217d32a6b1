/*
 * Lists saved favourite places in a RecyclerView. onCreateView inflates and binds the layout.
 * onViewCreated gives the list a linear layout and observes the favourites LiveData from
 * PageViewModel's repository, with FamousSavedObserver receiving each update. While the fragment
 * is resumed, the host's action bar is hidden and its drawer locked; onPause restores both.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.FamousSavedObserver;
import app.viewmodel.LocationSearchViewModel;
import app.viewmodel.PageViewModel;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.LazyThreadSafetyMode;
import static kotlin.jvm.internal.Reflection.getOrCreateKotlinClass;
import static org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.viewModel;
import androidx.appcompat.app.ActionBar;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentSavedBinding;

import kotlin.Lazy;

public final class SavedFragment extends Fragment {
    public FragmentSavedBinding binding;

    /**
     * Koin view models resolved lazily with LazyThreadSafetyMode.NONE, which means no locking, so
     * first access must come from a single thread, here the main thread in onViewCreated.
     */
    public final Lazy<PageViewModel> favouritesViewModel = viewModel(this, null, null, getOrCreateKotlinClass(PageViewModel.class), LazyThreadSafetyMode.NONE, null);

    public final Lazy<LocationSearchViewModel> secondaryViewModel = viewModel(this, null, null, getOrCreateKotlinClass(LocationSearchViewModel.class), LazyThreadSafetyMode.NONE, null);

    public static final int INITIAL_STATE = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only rvSavedRoutes is checked before binding; if it is absent, the NullPointerException
        // below names it instead of failing later.
        View inflaterView = this.getLayoutInflater().inflate(R.layout.fragment_saved, null, false);
        RecyclerView recyclerView = inflaterView.findViewById(R.id.rvSavedRoutes);
        if (recyclerView != null) {
            // The binding of the inflated layout;
            // FamousSavedObserver reads it.
            this.binding = FragmentSavedBinding.bind(inflaterView);
            ConstraintLayout root = binding.getRoot();
            return root;
        }
        String resourceName = inflaterView.getResources().getResourceName(R.id.rvSavedRoutes);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        super.onViewCreated(view, bundle);

        // A LinearLayoutManager with default settings stacks items vertically in one column.
        binding.rvSavedRoutes.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Observed with the view's lifecycle owner rather than the fragment's, so the observer is
        // removed when the view is destroyed and a recreated view gets one fresh observer instead
        // of adding another.
        this.favouritesViewModel.getValue().repository.savedPlacesDao.getFavourites().observe(getViewLifecycleOwner(), new FamousSavedObserver(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
            }
        }

        // The cast needs a NavigationActivity host; another host would throw ClassCastException.
        NavigationActivity navigationActivity = (NavigationActivity) getActivity();
        if (navigationActivity != null) {

            navigationActivity.lockDrawer();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Gives back the action bar and the drawer that onResume took.
        ActionBar bar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (bar != null) bar.show();
        ((NavigationActivity) requireActivity()).unlockDrawer();
    }


}
