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
import app.viewmodel.PageViewModel;

import com.bumptech.glide.manager.f_2;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;

import binding.PreferenceStore;

import lc.c_2;

public final class SavedFragment extends Fragment {
    public PreferenceStore binding;

    public final c_2 favouritesViewModel$delegate = c0.a_2.o(new SavedFavouritesViewModelProvider(this));

    public final c_2 secondaryViewModel$delegate = c0.a_2.o(new SavedSecondaryViewModelProvider(this));

    public static final int INITIAL_STATE = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent; the fragment manager attaches the returned root.
        View inflaterView = this.getLayoutInflater().inflate(R.layout.fragment_saved, null, false);
        RecyclerView recyclerView = (RecyclerView) f_2.f(inflaterView, R.id.rvSavedRoutes);
        if (recyclerView != null) {
            // The final argument picks which layout this binding class wraps; the views passed in
            // must match that choice.
            PreferenceStore preferenceStore = new PreferenceStore((ConstraintLayout) inflaterView, recyclerView, 2);
            this.binding = preferenceStore;
            ConstraintLayout root = (ConstraintLayout) preferenceStore.root;
            return root;
        }
        // Reached only when the layout has no rvSavedRoutes view.
        String resourceName = inflaterView.getResources().getResourceName(R.id.rvSavedRoutes);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {

        super.onViewCreated(view, bundle);
        // Valid only after onCreateView has set the binding; before that it is null.
        PreferenceStore preferenceStore = this.binding;

        ((RecyclerView) preferenceStore.rvSavedRoutes).setLayoutManager(new LinearLayoutManager(requireContext()));
        ((PageViewModel) this.favouritesViewModel$delegate.getValue()).repository.favouritesDao.getFavourites().observe(requireActivity(), new FamousSavedObserver(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        f.d_2 appCompatActivity = (f.d_2) getActivity();
        if (appCompatActivity != null) {
            f.a_2 supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.f();
            }
        }

        // Nothing here unlocks the drawer or shows the action bar again, so they stay hidden and
        // locked after this fragment leaves unless other code restores them.
        NavigationActivity navigationActivity = (NavigationActivity) getActivity();
        if (navigationActivity != null) {

            navigationActivity.lockDrawer();
        }

    }


}
