package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FamousAdapter;
import app.adapter.FamousDataAdapter;
import app.address.MapDataRepository;
import app.listeners.FamousPlacesItemClickListener;
import app.listeners.FamousSavedObserver;
import app.places.PlaceListProvider;
import model.FamousModel;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FamousPlacesBinding;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import org.koin.java.KoinJavaComponent;
import places.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * Famous places in two pages: page 0 lists every place of PlaceListProvider, page 1 the saved ones
 * (FamousData in the database). Tapping a place's picture shows it on the map in the WebView; the
 * heart saves or removes it. Back closes the map first, then returns from the saved page to the
 * first page, then leaves (NavigationActivity reads isNavigating and fragmentMode for that).
 */
public final class FamousPlacesFragment extends Fragment implements FamousDataAdapter.FamousDataCallback {
    public FamousPlacesBinding binding;
    public Handler handler;
    /** Set while a place is shown on the map. */
    public boolean streetViewShown;
    /** True while the saved page (page 1, the featured places the user saved) shows. */
    public boolean isFourFamous;
    /** Every famous place, as the all-places page shows it. */
    public ArrayList<Place> placesData = new ArrayList<>();
    /** Every famous place as FamousData, in the same order, for the map. */
    public ArrayList<FamousData> allFamousData = new ArrayList<>();
    /** The saved places, as FamousSavedObserver last received them. */
    public ArrayList<FamousData> allFamous;
    public ArrayList<FamousData> filteredFamous;
    /** Adapter of the all-places page. */
    public FamousAdapter placesAdapter;
    /** Adapter of the saved page. */
    public FamousDataAdapter famousAdapter;

    public FamousPlacesFragment() {
    }

    /**
     * The binding under the name NavigationActivity's back handling reads (fragment.b).
     */
    public FamousPlacesBinding getB() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FamousPlacesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        binding.webviewFamous.getSettings().setJavaScriptEnabled(true);
        binding.webviewFamous.setWebViewClient(new WebViewClient());

        // onViewCreated runs again when the view is recreated from the back stack while these
        // fields persist, so without clearing the lists would hold every place twice.
        placesData.clear();
        allFamousData.clear();
        for (FamousModel model : new PlaceListProvider().getFamousPlaces()) {
            // Every heart starts off; markSaved sets it from the saved places.
            placesData.add(new Place(model.getName(), model.getImageUrl(), model.getLat(), model.getLng(), 0));
            allFamousData.add(new FamousData(model.getImageUrl(), model.getName(), model.getLat(), model.getLng(), null));
        }
        FamousPlacesItemClickListener itemClickListener = new FamousPlacesItemClickListener(this);

        placesAdapter = new FamousAdapter();
        // The method reference adapts the shared click listener to FamousAdapter's listener type.
        placesAdapter.listener = itemClickListener::onItemClick;
        placesAdapter.setItems(placesData);
        binding.allList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.allList.setAdapter(placesAdapter);

        famousAdapter = new FamousDataAdapter(this);
        famousAdapter.listener = itemClickListener;
        binding.savedList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.savedList.setAdapter(famousAdapter);

        // The two pages are the two children the layout puts in the ViewPager.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup pager, int position) {
                return position == 0 ? binding.allList : binding.savedPage;
            }

            // Left empty: the pages belong to the layout and must stay in the pager.
            @Override
            public void destroyItem(ViewGroup pager, int position, Object object) {
            }
        });
        // A swipe and a tab tap both end here, so isFourFamous and fragmentMode follow the page on
        // show.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        binding.tabAll.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.tabSaved.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.backButton.setOnClickListener(v -> navigateBack());
        binding.closeMapButton.setOnClickListener(v -> closeNavigation());
        // onPageSelected does not fire for the first page, so the flags and bold tab are set here.
        showPage(0);

        MapDataRepository repository = KoinJavaComponent.get(MapDataRepository.class);
        // Both observers use the view lifecycle, so a recreated view does not stack a second pair.
        repository.famousDao.getFavourites().observe(getViewLifecycleOwner(), new FamousSavedObserver(this, 0));
        // The hearts of the all-places page follow the saved places.
        repository.famousDao.getFavourites().observe(getViewLifecycleOwner(), this::markSaved);
    }

    private void showPage(int position) {
        isFourFamous = position == 1;
        NavigationActivity.fragmentMode = position;
        binding.tabAll.setTypeface(null, position == 0 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tabSaved.setTypeface(null, position == 1 ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Places match saved entries by picture URL; a null list turns every heart off.
     */
    private void markSaved(List<FamousData> saved) {
        ArrayList<String> urls = new ArrayList<>();
        if (saved != null) {
            for (FamousData data : saved) {
                urls.add(data.getUrl());
            }
        }
        for (Place place : placesData) {
            place.favouriteState = urls.contains(place.image) ? 1 : 0;
        }
        // Setting the items again redraws the hearts.
        placesAdapter.setItems(placesData);
    }

    /**
     * Closes the map and shows the list again.
     */
    public void closeNavigation() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Loading about:blank replaces the map page so it stops running while hidden.
        binding.webviewFamous.loadUrl("about:blank");
        binding.contentList.setVisibility(View.GONE);
        binding.loadingOverlay.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.backLayout.setVisibility(View.GONE);
        binding.titleLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.listLayout.setVisibility(View.VISIBLE);
        streetViewShown = false;
        // With the flag cleared, NavigationActivity's next back goes on to the page and exit
        // steps.
        NavigationActivity.isNavigating = false;
    }

    /**
     * The screen's back button: the same as the system back.
     */
    public void navigateBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs once per attach; onResume repeats this for returns to this screen.
        hideBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideBar();
    }

    private void hideBar() {
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        if (compatActivity != null) {
            ActionBar actionBar = compatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        // Hosted only by NavigationActivity; another host throws ClassCastException here.
        NavigationActivity drawerActivity = (NavigationActivity) getActivity();
        if (drawerActivity != null) {
            drawerActivity.lockDrawer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The back flags are the activity's; they must not outlive this screen.
        NavigationActivity.isNavigating = false;
        // Page 0 is the all-places page, so the next screen does not start in saved mode.
        NavigationActivity.fragmentMode = 0;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes hideBar: the action bar shows again and the drawer unlocks.
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        if (compatActivity != null) {
            ActionBar actionBar = compatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
        NavigationActivity drawerActivity = (NavigationActivity) getActivity();
        if (drawerActivity != null) {
            drawerActivity.unlockDrawer();
        }
    }
}
