/*
 * Shows a fixed list of seven landmarks and, when one is tapped, loads a Google Maps panorama URL
 * for its coordinates into the screen's WebView. onCreateView builds the binding. onViewCreated
 * then wires the back button, the WebView and the list adapter, and the adapter's click listener
 * reads the same wonders list by position. A main-looper handler posts a delayed view update after
 * each tap, and onStop drops it. Attach, resume and detach hide or restore the action bar and lock
 * or unlock the host's drawer.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CountryAdapter;
import app.runner.ViewUpdateRunnable;

import model.PlaceItem;


import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;

import java.util.ArrayList;


import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.SevenWondersBinding;

public final class SevenWondersFragment extends Fragment {
    /**
     * Set in onCreateView; every later callback dereferences it, so they all rely on onCreateView
     * having returned normally.
     */
    public SevenWondersBinding binding;
    public CountryAdapter adapter;
    /**
     * Created in onViewCreated and null until then, which the null checks in the click listener
     * and in onStop allow for.
     */
    public Handler handler;
    public ArrayList<PlaceItem> wonders = new ArrayList<>();

    public static final int DEFAULT_INDEX = 0;

    {
        // The instance initializer runs before the constructor body, so each fragment gets its own
        // seven entries; list order is row order, and a tap at position i reads entry i.
        wonders.add(new PlaceItem("Petra, Jordan", "Jordan", R.drawable.petra, 30.3220532, 35.451958));
        wonders.add(new PlaceItem("Christ the Redeemer", "Brazil", R.drawable.christ, -22.9522312, -43.2104499));
        wonders.add(new PlaceItem("Machu Picchu, Peru", "Peru", R.drawable.machu, -13.164422, -72.5450851));
        wonders.add(new PlaceItem("Colosseum, Italy", "Italy", R.drawable.colosseum, 41.8902, 12.4922));
        wonders.add(new PlaceItem("Chichen Itza, Mexico", "Mexico", R.drawable.chichen, 20.6828519, -88.5687196));
        wonders.add(new PlaceItem("Taj Mahal, India", "India", R.drawable.taj, 27.1750492, 78.0430403));
        wonders.add(new PlaceItem("Wall of china", "China", R.drawable.china, 40.4319077, 116.5703749));
    }

    public SevenWondersFragment() {

    }

    /**
     * The binding under the name NavigationActivity's back handling reads (fragment.b).
     */
    public SevenWondersBinding getB() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached here; the fragment machinery adds the returned
        // root to the container.
        View view = getLayoutInflater().inflate(R.layout.fragment_seven_wonders, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.backButton;
        // Each required view is looked up in turn, with missingId moved forward first, and the
        // first null lookup ends the chain. For example, a layout without recyclerView leaves
        // missingId at R.id.recyclerView, and the exception below names that resource. titleSeven
        // and toolbarSeven are checked but not kept in the binding.
        AppCompatImageView backButton = (AppCompatImageView) view.findViewById(R.id.backButton);
        if (backButton != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.titleSeven;
                if ((AppCompatTextView) view.findViewById(R.id.titleSeven) != null) {
                    missingId = R.id.toolbarSeven;
                    if ((ConstraintLayout) view.findViewById(R.id.toolbarSeven) != null) {
                        missingId = R.id.webView;
                        WebView webView = (WebView) view.findViewById(R.id.webView);
                        if (webView != null) {
                            // The layout's root must be a ConstraintLayout; any other root type
                            // makes this cast throw ClassCastException.
                            final ConstraintLayout root = (ConstraintLayout) view;
                            binding = new SevenWondersBinding(root, backButton, recyclerView, webView);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns that id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hands the tap to the activity's own back handling instead of popping anything here.
        binding.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        // Bound to the main looper, so the runnable posted on a tap touches views on the UI
        // thread; it must exist before any tap arrives.
        handler = new Handler(Looper.getMainLooper());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // Pages in this WebView see a desktop Firefox user agent.
        binding.webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; U; Linux " + "i686;" + " " + "en-US; rv:1.9.0.4)" + " " + "Gecko/20100101" + " " + "Firefox/4.0");
        // WonderWebViewClient hides parts of the page as each resource loads.
        binding.webView.setWebViewClient(new WonderWebViewClient());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        Context context = requireContext();
        adapter = new CountryAdapter(context, wonders);
        binding.recyclerView.setAdapter(adapter);

        CountryAdapter countryAdapter = adapter;
        if (countryAdapter != null) {
            countryAdapter.listener = new CountryAdapter.OnCountryClickListener() {
                @Override
                public final void onItemClick(int i, View view) {
                    Context context = requireContext();
                    // A short toast appears first. Then a ViewUpdateRunnable, built with this
                    // fragment and code 4, is posted to run 3000 ms later, and onStop cancels it
                    // if the screen stops first.
                    Toast.makeText(context, "Loading....", Toast.LENGTH_SHORT).show();
                    if (handler != null) {
                        handler.postDelayed(new ViewUpdateRunnable(SevenWondersFragment.this, 4), 3000);
                    }
                    // Sets NavigationActivity's static isPanelVisible flag; nothing in this
                    // fragment clears it again.
                    NavigationActivity.isPanelVisible = true;
                    // Example: a tap on the second row (i = 1) gives
                    // ...viewpoint=-22.9522312,-43.2104499, from Double.toString of each
                    // coordinate.
                    String url = "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" +wonders.get(i).latitude +
                            "," + wonders.get(i).longitude;
                    binding.webView.loadUrl(url);
                }
            };
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Hides the action bar while this screen is attached; onResume repeats this so it holds
        // again on return, and onDetach undoes it.
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        if (compatActivity != null) {
            ActionBar actionBar = compatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        // The host must be a NavigationActivity; any other host makes this cast throw
        // ClassCastException.
        NavigationActivity drawerActivity = (NavigationActivity) getActivity();
        if (drawerActivity != null) {
            drawerActivity.lockDrawer();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reverses onAttach by showing the action bar and unlocking the drawer; each step is
        // skipped when getActivity returns null.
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

    @Override
    public void onResume() {
        super.onResume();

        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        if (compatActivity != null) {
            ActionBar actionBar = compatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        NavigationActivity drawerActivity = (NavigationActivity) getActivity();
        if (drawerActivity != null) {
            drawerActivity.lockDrawer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            // Passing null matches every token, so all pending callbacks are dropped and a tap's
            // delayed runnable can't run after the fragment stops.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
