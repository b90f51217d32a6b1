/*
 * Shows a grid of place categories, tabs linked to a pager, and a WebView that displays map
 * searches, switching between a list mode and a WebView mode. Category cards and grid rows get
 * click handlers only once the location callback receives a result with a location, so onResume
 * starts location updates (asking for the permission if needed) before any card responds. A card
 * click or a submitted search goes through findLocation, which hides the list views, records the
 * search URL in mapUrl and loads it. closeDynamicView undoes that, or leaves the screen through
 * the activity when no search is showing. isSearchVisible is the state both paths read and change,
 * and the WebView clients pass location prompts and non-web links on to the platform.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import app.location.LocationTracker
import app.location.PermissionHelper
import app.location.ViewClickListener

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.tabs.TabLayout

import handlers.CloseListener

import org.koin.androidx.viewmodel.ext.android.getViewModel

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity

import app.listeners.NearbyVisibilityObserver

import app.navigation.callbacks.FeatureClickListener
import app.navigation.callbacks.ViewActionClickListener

import app.viewmodel.PageViewModel

import app.adapter.NearbyAdapter

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentNearbyBinding
import nearby.groups.NearbyCategoryAdapter

class NearbyFragment : Fragment() {
    /**
     * Last non-empty text submitted in the search box; it is stored here before findLocation is
     * called with it.
     */
    private var query = ""
    /**
     * True while the WebView results are showing; findLocation sets it, and closeDynamicView uses
     * it to choose between returning to the list and leaving the screen.
     */
    private var isSearchVisible = false

    /** isSearchVisible under the name ViewClickListener (action 4) sets when the search opens. */
    var isSearching: Boolean
        get() = isSearchVisible
        set(value) { isSearchVisible = value }
    /**
     * Grid adapter, created in onViewCreated; its click listener is attached only by the location
     * callback.
     */
    private var adapter: NearbyAdapter? = null
    /**
     * URL of the latest map search; shouldOverrideUrlLoading reuses it when it hands a non-web
     * link to the maps app.
     */
    private var mapUrl: String = ""
    private var categoryAdapter: NearbyCategoryAdapter? = null
    /**
     * Null until the first startLocationUpdates call creates it with locationCallback; later calls
     * reuse the same instance.
     */
    private var locationTracker: LocationTracker? = null
    /**
     * Both coordinates stay null until a location arrives; a typed search runs only when both are
     * set.
     */
    private var longitude: Double? = null
    private var latitude: Double? = null
    /**
     * Resolved through Koin on first access, which onResume makes when it observes flagState.
     */
    val viewModel: PageViewModel by lazy {
        getViewModel<PageViewModel>()
    }

    /**
     * Receives results from LocationTracker. A location only serves as the signal that turns on
     * the category clicks; the coordinates are never put into the search URL.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {

            // lastLocation is declared below this object, but it is only read and written when a
            // result arrives, after construction is complete.
            lastLocation = locationResult.lastLocation
            if (lastLocation != null) {
                try {
                    latitude = lastLocation?.latitude
                    longitude = lastLocation?.longitude

                    // Rebuilds the category list on each click and takes the query at the clicked
                    // position, so it relies on buildCategories returning rows in the same order
                    // the adapter was given.
                    adapter?.listener = object : NearbyAdapter.OnNearbyClickListener {
                        override fun onItemClick(position: Int, v: View) {
                            findLocation(categoryAdapter!!.buildCategories()[position].query)
                        }
                    }

                    /*Food And Drinks Click Listener*/
                    binding.llFoodAndDrinks.cvRest.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.restaurant))
                    }
                    // Every card listener is set again on each location result; setOnClickListener
                    // replaces the previous one, so repeated results still leave one listener per
                    // card.
                    binding.llFoodAndDrinks.cvTake.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.takeaway))
                    }
                    binding.llFoodAndDrinks.cvCoffee.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.coffee))
                    }
                    binding.llFoodAndDrinks.cvDev.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.drive_thru))
                    }

                    /* Thinks to do category click listener*/

                    binding.llThinksToDo.cvPark.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.park))
                    }
                    binding.llThinksToDo.cvMusic.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.music))
                    }
                    binding.llThinksToDo.cvGym.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.gym))
                    }
                    binding.llThinksToDo.cvMovies.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.movies))
                    }
                    binding.llThinksToDo.cvArt.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.art))
                    }
                    binding.llThinksToDo.cvNight.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.night_club))
                    }
                    binding.llThinksToDo.cvMuseum.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.museums))
                    }
                    binding.llThinksToDo.cvLib.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.library))
                    }

                    /* Shopping Category Click Listener*/

                    binding.llShopping.cvGrocery.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.grocery))
                    }
                    binding.llShopping.cvShopping.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.shopping))
                    }
                    binding.llShopping.cvBeauty.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.beauty))
                    }
                    binding.llShopping.cvElectronics.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.electronics))
                    }
                    binding.llShopping.cvCar.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.car_service))
                    }
                    binding.llShopping.cvSports.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.sports))
                    }

                    /*Service Click Listener*/

                    binding.llService.cvHotel.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.hotel))
                    }
                    binding.llService.cvAtm.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.atm))
                    }
                    binding.llService.cvPharmacy.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.pharmacy))
                    }
                    binding.llService.cvHospitals.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.hospitals))
                    }
                    binding.llService.cvRental.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.car_rental))
                    }
                    binding.llService.cvWash.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.wash))
                    }
                    binding.llService.cvParking.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.parking))
                    }
                    binding.llService.cvMail.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.mail))
                    }
                    binding.llService.cvDry.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.dry_cleaning))
                    }
                    binding.llService.cvGas.setOnClickListener { view: View? ->
                        findLocation(getString(R.string.gas))
                    }


                } catch (e: Exception) {
                    // A failure while wiring listeners is only printed; the removeUpdates call
                    // below still runs because it sits outside the try.
                    e.printStackTrace()
                }
            }
            // removeUpdates is called after every result, whether or not it carried a location;
            // startLocationUpdates asks for updates again through onConnected.
            if (locationTracker != null) locationTracker!!.removeUpdates()
        }
    }
    private var lastLocation: Location? = null
    /**
     * Set in onCreateView. The location callback and all listeners touch it, and updates start in
     * onResume, after the view exists.
     */
    lateinit var binding: FragmentNearbyBinding

    /** Back from the activity (NavigationActivity) and the back arrow: the same as closeDynamicView. */
    fun closeNavigation() = closeDynamicView()

    /**
     * From the WebView mode it restores the list layout and stays on this screen; from the list
     * mode it clears the navigation flag and hands the back press to the activity.
     */
    fun closeDynamicView() {
        if (isSearchVisible) {
            // Flips the flag from true to false, since this branch only runs while it is true.
            isSearchVisible = !isSearchVisible
            binding.searchNearby.clearFocus()

            // Clears the query text and collapses the SearchView back to its icon.
            binding.searchNearby.onActionViewCollapsed()


            binding.searchNearby.visibility = View.GONE
            binding.llSearchNearby.visibility = View.VISIBLE
            binding.titleNearby.visibility = View.VISIBLE
            // The WebView is made invisible rather than removed from the layout; loading
            // about:blank replaces the previous search page, so the old results are not kept in
            // the hidden view.
            binding.webViewNearby.visibility = View.INVISIBLE
            binding.webViewNearby.loadUrl("about:blank")

            binding.rvNearby.visibility = View.VISIBLE
            binding.tabLayout1.visibility = View.VISIBLE
        } else {

            // Cleared here because findLocation set it; the activity's back handling then runs
            // with the flag already false.
            NavigationActivity.isNavigating = false
            (requireActivity() as NavigationActivity).onBackPressed()
        }
    }

    /**
     * Switches to the WebView mode and runs a map search. For the query "gas station", Uri.encode
     * gives "gas%20station", so the loaded URL ends in query=gas%20station.
     */
    fun findLocation(query: String) {
        isSearchVisible = true
        // Shared with NavigationActivity; closeDynamicView resets it only when it leaves the
        // screen.
        NavigationActivity.isNavigating = true
        binding.llSearchNearby.visibility = View.GONE
        binding.searchNearby.visibility = View.GONE
        binding.tabLayout1.visibility = View.GONE
        binding.rvNearby.visibility = View.GONE
        binding.webViewNearby.visibility = View.VISIBLE
        // Stored in mapUrl before loading, so shouldOverrideUrlLoading can open the same search in
        // the maps app.
        mapUrl = "https://www.google.com/maps/search/?api=1&query=${Uri.encode(query)}"
        binding.webViewNearby.loadUrl(mapUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root is returned unattached for the fragment manager to
        // add.
        binding = FragmentNearbyBinding.inflate(layoutInflater)
        return binding.root
    }


    /**
     * Runs on every return to the screen: hides the action bar, locks the drawer, observes the
     * flag, and starts location updates or asks for the permission first.
     */
    override fun onResume() {
        super.onResume()


        (activity as AppCompatActivity?)?.supportActionBar?.hide()

        (activity as NavigationActivity?)?.lockDrawer()

        // The observer of the flag's snapshot is tied to the fragment's lifecycle, so it does not
        // outlive the fragment.
        viewModel.flagState.observe(this, NearbyVisibilityObserver(this))

        // Location updates start here when the permission is already there (before, only a typed
        // search without the permission started them, so the cards stayed inert); without it the
        // permission is asked for, and updates start once it is granted.
        if (PermissionHelper.hasLocationPermissions(requireActivity())) {
            startLocationUpdates()
        } else {
            // The lambda runs once the permission is granted and starts the same updates as the
            // branch above.
            PermissionHelper.requestLocationPermissions(requireActivity()) { startLocationUpdates() }
        }

    }
    /**
     * Maps a pager position to its tab title. Positions 0 to 4 give all nearby, services, to do,
     * shopping and food; any other position gives an empty title.
     */
    private fun getTitles(position: Int) : String{
       return when(position){
            0 -> {
                // All Nearby
                getString(R.string.all_nearby)
            }
            1 -> {
                getString(R.string.services)
                // services

            }

            2 -> {
                // todo
                getString(R.string.todo_)
            }
            3->{
                // Shopping
                getString(R.string.shopping)
            }
            4->{
                // food
                getString(R.string.food)
            }
            else -> {""}
        }
    }
    companion object {
        /**
         * Position of the all-nearby tab, matching case 0 in getTitles.
         */
        const val TAB_ALL = 0

        /** What NearbyRefreshAction runs once the permission is granted: start location updates. */
        @JvmStatic
        fun refresh(fragment: NearbyFragment) {
            // Follows the same path as onResume: the first call creates the tracker, and later
            // calls reconnect it.
            fragment.startLocationUpdates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("TESTING_APP", "NearbyFragment")

        // Built from the fragment's context; it supplies the category rows both for the grid and
        // for the row click listener.
        categoryAdapter = context?.let { NearbyCategoryAdapter(it) }


        // The title provider is set before the TabLayout is linked to the pager on the next line.
        binding.smartView.mAdapter.titleProvider = ::getTitles
        binding.tabLayout1.setupWithViewPager(binding.smartView)
        // JavaScript and geolocation are enabled for the map page, whose location prompts are
        // answered by the chrome client below.
        binding.webViewNearby.settings.javaScriptEnabled = true
        binding.webViewNearby.settings.setGeolocationEnabled(true)
        // The back arrow uses action code 4, as do FeatureClickListener and ViewClickListener
        // further down.
        binding.backNearby.setOnClickListener(ViewActionClickListener(this, 4))

        binding.webViewNearby.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: android.webkit.GeolocationPermissions.Callback?
            ) {

                // Check if the app has permission for location access
                val hasLocationPermission =
                    PermissionHelper.hasLocationPermissions(requireActivity())



                if (hasLocationPermission) {
                    // Grants the page's request without retaining it for the origin, so later
                    // requests ask again.
                    callback?.invoke(origin, true, false)
                } else {
                    // Ask for the location permission
                    PermissionHelper.requestLocationPermissions(requireActivity()) {
                        // Once granted, the page's waiting request is answered too.
                        callback?.invoke(origin, true, false)
                    }
                }
            }
        }

        binding.webViewNearby.webViewClient = object : WebViewClient() {
            // Web links stay in the WebView by returning false. Any other scheme returns true, so
            // the WebView does not load it, and the current search is opened in the maps app
            // instead.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {

                // Links that are not web pages are handed to the Google Maps app
                var override = true
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        // The intent carries mapUrl, the last search, rather than the clicked
                        // link.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(mapUrl))
                        intent.addFlags(0)
                        // Limiting the intent to the maps package makes resolveActivity return
                        // null when that app is absent, which selects the Play Store branch.
                        intent.setPackage("com.google.android.apps.maps")

                        if (intent.resolveActivity(requireActivity().packageManager) == null) {
                            // Google Maps app is not installed
                            // Open Google Play Store to download the app
                            Toast.makeText(
                                requireActivity(),
                                "Install google maps to open view",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            val playStoreIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")
                            )
                            // The store page is opened with a plain ACTION_VIEW, so any app that
                            // handles https links can take it.
                            requireActivity().startActivity(playStoreIntent)
                        } else {
                            // Open the map search in the Google Maps app
                            try {
                                // Request code 1. ActivityNotFoundException is caught in case the
                                // resolved activity still cannot be launched.
                                startActivityForResult(intent, 1)

                            } catch (ex: ActivityNotFoundException) {
                                Toast.makeText(
                                    requireActivity(), "Not supported", Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (ex2: Exception) {
                        // Any other exception here ends in this toast; override stays true, so the
                        // link is still not loaded in the WebView.
                        Toast.makeText(
                            requireActivity(),
                            " shouldOverrideUrlLoading Exception:",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    override = false
                }
                return override
            }
        }


        // Four columns of category rows.
        binding.rvNearby.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter = NearbyAdapter(
            requireContext(),
            categoryAdapter!!.buildCategories()
        )
        binding.rvNearby.adapter = adapter


        // The TabLayout's first child holds one view per tab, in position order, and child 1 of a
        // tab view is its title. The first tab's title is made bold here because no selection
        // event has fired for it yet.
        var viewTabClick = (binding.tabLayout1.getChildAt(0) as ViewGroup).getChildAt(0) as LinearLayout

        var viewTitle = viewTabClick.getChildAt(1) as TextView
        viewTitle.setTypeface(viewTitle.typeface, Typeface.BOLD)

        binding.tabLayout1.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {


            override fun onTabReselected(tab: TabLayout.Tab?) {
                // WHEN TAB IS RESELECTED

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // When tab is unselected


                viewTabClick = (binding.tabLayout1.getChildAt(0) as ViewGroup).getChildAt(tab.position) as LinearLayout
                viewTitle = viewTabClick.getChildAt(1) as TextView
                // null is passed so the default typeface is used; passing the current bold
                // typeface with NORMAL would keep the text bold.
                viewTitle.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // When tab is selected
                viewTabClick = (binding.tabLayout1.getChildAt(0) as ViewGroup).getChildAt(tab!!.position) as LinearLayout
                viewTitle = viewTabClick.getChildAt(1) as TextView

                // Bold is applied on top of the tab title's current typeface.
                viewTitle.setTypeface(viewTitle.typeface, Typeface.BOLD)


            }

        })


        // Tapping the search area goes through FeatureClickListener with the same action code.
        binding.llSearchNearby.setOnClickListener(FeatureClickListener(this, 4))
        binding.searchNearby.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {

                println("QueryTextSubmit")
                // Without the permission, the query is dropped and the permission is requested;
                // updates start once it is granted, and the user must submit again.
                if (PermissionHelper.hasLocationPermissions(requireActivity())) {
                    if (query != "" || query.length > 0) {
                        this@NearbyFragment.query = query
                        // The search runs only after a location has set both coordinates; before
                        // that, a submitted query is stored but nothing is shown.
                        if (!(longitude == null || latitude == null)) findLocation(
                            this@NearbyFragment.query
                        )
                    }
                } else {
                    PermissionHelper.requestLocationPermissions(requireActivity()) { startLocationUpdates() }
                }
                // Whatever the outcome, the search box is collapsed and the title is shown again.
                binding.searchNearby.visibility = View.GONE
                binding.searchNearby.clearFocus()
                binding.titleNearby.visibility = View.VISIBLE
                binding.searchNearby.onActionViewCollapsed()
                // Returning false also leaves the submit to the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                println("QueryTextChanged")
                // Returning true marks text changes as handled; no live filtering is done.
                return true
            }
        })
        binding.searchNearby.setOnSearchClickListener(ViewClickListener(this, 4))
        // Closing the search box goes through CloseListener.
        binding.searchNearby.setOnCloseListener(CloseListener(this))

        // Hide Line
        val mSearchPlate: View? = binding.searchNearby.findViewById(R.id.search_plate)
        // search_plate is the SearchView's own query container; painting it transparent removes
        // the line under the text.
        mSearchPlate?.setBackgroundColor(Color.TRANSPARENT)

    }

    // Creates the tracker on first use, otherwise asks it for new updates
    fun startLocationUpdates() {
        if (locationTracker == null) {
            locationTracker = LocationTracker(requireActivity(), locationCallback)
        } else {
            locationTracker!!.onConnected(null)
        }
    }

    /**
     * Hides the action bar and locks the drawer as soon as the fragment joins the activity;
     * onResume repeats both, and onDetach undoes them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as NavigationActivity?)?.lockDrawer()

    }

    /**
     * Restores the action bar and unlocks the drawer for the activity's other screens.
     */
    override fun onDetach() {
        super.onDetach()
        (activity as AppCompatActivity?)?.supportActionBar?.show()
        (activity as NavigationActivity?)?.unlockDrawer()
    }


}
