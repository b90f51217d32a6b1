/*
 * Shows Google Maps street-level imagery in two WebViews, starting at the device's position or at
 * a searched place. On each resume the fragment checks connectivity, asks NavigationActivity for
 * location permissions, and starts a LocationTracker. That tracker's callback reverse-geocodes the
 * first fix, loads both WebViews with URLs built from its coordinates, and then removes updates.
 * Searches go through LocationSearchViewModel and load the result into webViewSimple, while the
 * two WebViewClients inject javascript: URLs on each loaded resource. The static
 * NavigationActivity flags isStreetViewPending and isStreetViewActive, together with searchActive
 * and photoLoaded, decide what handleBack undoes next. Spinner-hiding tasks are posted on three
 * main-looper Handlers created in onViewCreated, and onPause and onStop drop them all.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment

import timber.log.Timber

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentStreetViewBinding
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity

import androidx.appcompat.app.AppCompatActivity

import app.location.LocationTracker
import app.location.PermissionHelper

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.address.MapDataRepository

import app.viewmodel.LocationSearchViewModel
import app.viewmodel.PageViewModel

class StreetViewFragment : Fragment() {
    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Set to true once a searched place has been loaded into webViewSimple. onResume reads it,
     * together with streetLoaded, to post the spinner hide again.
     */
    private var pendingLoad = false
    private var isReady = false
    private val mapViewModel: LocationSearchViewModel by viewModel()
    /**
     * True while the search field is expanded. resetSearchView and handleBack read it to choose
     * between collapsing the field and leaving the fragment.
     */
    private var searchActive = false
    private var mainHandler: Handler? = null
    /**
     * The three handlers stay null until onViewCreated runs, so any postDelayed made through ?.
     * before then posts nothing. searchHandler carries the spinner hides for searches, and
     * streetHandler carries those for the location-driven load.
     */
    private var searchHandler: Handler? = null
    private var streetHandler: Handler? = null
    private val logTag = "st123"
    /**
     * Set to true just before the offline dialog is shown, so later resumes while still offline do
     * not stack a second dialog. Nothing in this class sets it back to false.
     */
    private var isNoInternetAlertShow: Boolean = false
    // The same flag under the name DialogActionClickListener clears when the offline dialog closes.
    var noInternetDialogShown: Boolean
        get() = isNoInternetAlertShow
        set(value) {
            isNoInternetAlertShow = value
        }

    private val locationViewModel : PageViewModel by viewModel()
    private val appRepository : MapDataRepository by inject()

    /**
     * Builds a non-cancelable dialog. "Yes" opens the system location settings. "No" geocodes a
     * fixed place name, loads that place in the Street View URL form in webViewSearch, and hides
     * the spinner 3000 ms later.
     */
    fun showGpsDisabledDialog() {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        dialog.setMessage("Your GPS seems to be disabled, do you want to enable it?")
        dialog.setCancelable(false)
        dialog.setPositiveButton("Yes") { which, id ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        dialog.setNegativeButton("No") { dialog, which ->
            mapViewModel.geocodeAddress("time square") { location ->
                location?.let {
                    val googleStreetUrl =
                        "https://www.google.com/maps/@${location.latitude},${location.longitude},17z/data=!5m1!1e5"
                    binding.webViewSearch.loadUrl(googleStreetUrl)

                    // This Handler is not one of the three fields, so onPause and onStop do not
                    // remove this pending spinner hide.
                    val h = Handler()
                    h.postDelayed({
                        binding.streetLoading.visibility = View.GONE
                    }, 3000)
                }
            }
            // The dialog closes right away; the geocode result arrives later through the callback
            // above.
            dialog.cancel()
        }
        val alert: AlertDialog = dialog.create()
        alert.show()
    }

    /**
     * Guards the location callback so only the first reverse-geocoded fix loads the pages; later
     * fixes are ignored.
     */
    private var streetLoaded = false
    /**
     * Set to true when webViewSearch loads a photo preview resource. handleBack reads it to decide
     * whether to inject the click script.
     */
    private var photoLoaded = false
    private var pageFinished = false
    private lateinit var binding: FragmentStreetViewBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment's own layoutInflater is used with a null parent, so the root's layout_
        // attributes from the XML are not resolved against the container.
        val vw = layoutInflater.inflate(R.layout.fragment_street_view, null, false)
        // Every WebView, button and spinner access below goes through this lateinit binding, which
        // exists only after onCreateView has run.
        binding = FragmentStreetViewBinding.bind(vw)
        return vw
    }

    /**
     * Created on the first call to prepareApiClientHelper and reused after that. Later calls reach
     * it through onConnected(null).
     */
    private var apiClientHelper: LocationTracker? = null
    private var lastLocation: Location? = null

    @SuppressLint("MissingPermission")
    private val locationCallback: LocationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            lastLocation = locationResult.lastLocation
            lastLocation?.let { currLoc ->
                try {
                    val lat1 = currLoc.latitude
                    val lon1 = lastLocation!!.longitude
                    LatLng(lat1, lon1)
                    Log.d(logTag, "location result")
                    mapViewModel.reverseGeocode(
                        LatLng(lat1, lon1)
                    ) {
                        if (it != null && !streetLoaded) {
                            // Clearing this flag stops webViewSimple's client from injecting its
                            // hiding scripts until a photo view or a search sets it again.
                            NavigationActivity.isStreetViewActive = false
                            streetLoaded = true

                            Log.d("wx789", "entered")
                            // Load the specified latitude and longitude in Google Street View mode
                            val googleStreetUrl =
                                "https://www.google.com/maps/@${lat1},${lon1},17z/data=!5m1!1e5"
                            binding.webViewSearch.loadUrl(googleStreetUrl)
                            val simpleUrl =
                                "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=${lat1},${lon1}"
                            binding.webViewSimple.loadUrl(simpleUrl)

                            // The spinner is hidden 6000 ms after the load starts. onPause and
                            // onStop clear streetHandler, so if the fragment pauses before then,
                            // onResume posts the hide again.
                            streetHandler?.postDelayed({
                                binding.streetLoading.visibility = View.GONE
                            }, 6000)

                        }
                    }
                } catch (e: Exception) {
                    // Exceptions from building the request are only printed. The removeUpdates
                    // call below still runs.
                    e.printStackTrace()
                }
            }
            // This runs right after the geocode is started, not after it completes. So the first
            // result, even one with a null location, ends the updates.
            apiClientHelper?.removeUpdates()
        }
    }

    /**
     * The steps run in order. First the spinner hide is reposted and the action bar and drawer are
     * reset. Then connectivity decides between the offline dialog and the permission request. The
     * GPS check and the isReady observer follow.
     */
    override fun onResume() {
        super.onResume()
        // A pause drops the pending spinner hide of a page already loading, so it is posted again.
        if (streetLoaded || pendingLoad) {
            streetHandler?.postDelayed({ binding.streetLoading.visibility = View.GONE }, 6000)
        }
        ((activity as AppCompatActivity?)?.supportActionBar)?.hide()
        (activity as NavigationActivity?)?.lockDrawer()

        val cm = requireContext().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        // The active network counts as connected even while it is only connecting. Otherwise the
        // mobile network is checked on its own as a fallback.
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo

        val isConnected: Boolean = if (activeNetwork != null &&
            activeNetwork.isConnectedOrConnecting
        ) {
            true
        } else {
            val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            netInfo != null && netInfo.isConnected
        }

        // When offline, a full-width-style dialog is shown once. Its cancel button finishes the
        // whole activity rather than only closing the dialog.
        if (!isConnected) {
            if (!isNoInternetAlertShow) {
                val addDialog = Dialog(requireContext())
                addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                addDialog.setCancelable(false)
                addDialog.setContentView(R.layout.no_internet_layout)
                if (addDialog.window != null) {
                    addDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
                }
                addDialog.setCancelable(false)
                val tvCancel = addDialog.findViewById<View>(R.id.tv_cancel) as AppCompatTextView

                tvCancel.setOnClickListener {
                    requireActivity().finish()
                    addDialog.dismiss()
                }

                try {
                    val displayMetrics = DisplayMetrics()
                    requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(addDialog.window?.attributes)
                    // The dialog width is 85% of the screen width, truncated: a 1080 px wide
                    // display gives 918 px.
                    layoutParams.width = (width * 0.85f).toInt()
                    addDialog.window?.attributes = layoutParams
                    // If sizing throws before this line, the flag stays false and the dialog is
                    // not shown. A later resume will try again.
                    isNoInternetAlertShow = true
                    addDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            (activity as NavigationActivity?)?.checkPermissions(
                {
                    prepareApiClientHelper()
                }, {
                    (requireActivity() as NavigationActivity).onBackPressed()
                })
        }

        // Comparing with false means a LiveData value that is still null skips this block. Only
        // explicit false values on both sides lead to the GPS check.
        if (appRepository.isReady.value == false && locationViewModel.flagState.value == false) {
            val locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGpsDisabledDialog()
            } else {
                // If the permission callback above has already created the tracker, this call
                // takes the onConnected(null) path instead of building a second one.
                prepareApiClientHelper()
            }
        }
        // The fragment is passed as the owner, so isReady updates stop when the fragment's
        // lifecycle ends; each resume replaces the observer.
        appRepository.isReady.removeObservers(this)
        appRepository.isReady.observe(this){
            isReady = it
        }
    }

    /**
     * Needs an attached activity, because requireActivity throws otherwise. The first call hands
     * locationCallback to a new LocationTracker; each later call re-triggers the existing one.
     */
    fun prepareApiClientHelper() {
        Timber.d("prepareApiClientHelper")
        if (apiClientHelper == null) {
            apiClientHelper = LocationTracker(requireActivity(), locationCallback)
        } else {
            apiClientHelper?.onConnected(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("TESTING_APP","StreetViewFragment")
        PreferenceManager.getDefaultSharedPreferences(requireActivity())

        // All three handlers run on the main looper, so the delayed tasks may touch the binding's
        // views directly.
        mainHandler = Handler(Looper.getMainLooper())
        searchHandler = Handler(Looper.getMainLooper())
        streetHandler = Handler(Looper.getMainLooper())

        ProgressDialog(requireContext()).apply {
            setMessage("Loading...")
        }
        binding.webViewSearch.apply {
            // JavaScript must be on, because the clients below drive the page by loading
            // javascript: URLs, which WebView runs only when it is enabled.
            settings.javaScriptEnabled = true
            settings.userAgentString = "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0"
            settings.loadWithOverviewMode = false
        }
        binding.webViewSimple.apply {
            settings.javaScriptEnabled = true
            settings.userAgentString = "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0"
            settings.loadWithOverviewMode = false
        }

        binding.webViewSearch.webChromeClient = object : WebChromeClient() {
            // Page geolocation is granted only when the app already holds location permission.
            // Passing retain as false makes WebView ask again on later requests. Without
            // permission, the system request starts and the page's callback is left unanswered.
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissions.Callback?,
            ) {
                if (PermissionHelper.hasLocationPermissions(requireActivity())) {
                    callback?.invoke(origin, true, false)
                } else {
                    PermissionHelper.requestLocationPermissions(requireActivity()) { }
                }
            }
        }
        // Hides Google Maps page elements while Street View is shown
        binding.webViewSimple.webViewClient = object : WebViewClient() {
            // onLoadResource fires for every resource, so the hiding scripts are reapplied each
            // time. Elements added late get hidden too. When an element is absent, that one script
            // throws inside the page; the others are separate loads and still run.
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                if (NavigationActivity.isStreetViewActive) {
                    Log.d("vs89", "55")
                    val jsCode =
                        "javascript:(function() { document.getElementById('titlecard').style.display = 'none'; })()"
                    binding.webViewSimple.loadUrl(jsCode)
                    val jsCode1 =
                        "javascript:(function() { document.getElementById('image-header').style.display = 'none'; })()"
                    binding.webViewSimple.loadUrl(jsCode1)
                    val jsCode2 =
                        "javascript:(function() { document.getElementsByClassName('scene-footer-container Hk4XGb')[0].style.display = 'none'; })()"
                    binding.webViewSimple.loadUrl(jsCode2)
                    val jsCode3 =
                        "javascript:(function() { document.getElementsByClassName('app-viewcard-strip ZiieLd')[0].style.display = 'none'; })()"
                    binding.webViewSimple.loadUrl(jsCode3)
                    view?.loadUrl("javascript:(function() { document.getElementsByClassName('Hk4XGb cEevGf')[0].style.display = 'none'; })()")
                }
            }
        }
        // Hides Google Maps page elements and detects when a photo view is loaded
        binding.webViewSearch.webViewClient = object : WebViewClient() {
            // Unlike the simple view, these scripts run on every resource regardless of the Street
            // View flags.
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                view?.loadUrl("javascript:(function() { document.getElementById('titlecard').style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementById('image-header').style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementById('minimap').style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementById('QA0Szd').style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementById('interactive-hovercard').style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('lVIRpc UvFMse')[0].style.visibility = 'visible'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('n24Fc')[0].style.display = 'visible'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('Mr9zDe')[0].style.display = 'visible'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('scene-footer-container Hk4XGb')[0].style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('JLm1tf-bEDTcc-GWbSKc id-omnibox-container')[0].style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('gI5uEc DU5cWe Kq01hb')[0].style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('ZZQtJd Bao6')[0].style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('GFgdCf')[0].style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('WzvKIe FVxzpc')[0].style.visibility = 'hidden'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('app-center-widget-holder')[0].style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('onegoogle Hk4XGb app-sandbar-vasquette')[0].style.display = 'none'; })()")
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('Hk4XGb moveable-pane id-interactive-hovercard')[0].style.display = 'none'; })()")

                // A resource under the photo preview prefix marks that a photo view is open. Both
                // static flags move to the active state, and handleBack will then hide
                // webViewSimple.
                if (url!!.startsWith("https://www.google.com/maps/preview/photo")) {
                    photoLoaded = true
                    NavigationActivity.isStreetViewActive = true
                    NavigationActivity.isStreetViewPending = false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // pageFinished is set at most once: on the first finished page while Street View
                // is not active.
                if (!NavigationActivity.isStreetViewActive && !pageFinished) {
                    Log.d("vs89", "88")
                    pageFinished = true
                }
                super.onPageFinished(view, url)
            }
        }

        binding.backStreet.setOnClickListener { handleBack() }
        // Tapping the search bar hides the title and the bar itself and shows the SearchView.
        // searchActive then makes back presses collapse it first.
        binding.llSearch.setOnClickListener {
            searchActive = true
            binding.llSearch.visibility = View.GONE
            binding.titleStreet.visibility = View.GONE
            binding.searchStreet.visibility = View.VISIBLE
        }
        // Set up query text listener for SearchView
        binding.searchStreet.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {

            // Returning true marks the submit as handled. For an empty query only a toast is shown
            // and the search field stays open.
            override fun onQueryTextSubmit(query: String): Boolean {
                System.out.println("QueryTextSubmit")
                if (query == "" && query.isEmpty()) {
                    Toast.makeText(requireContext(), "2", Toast.LENGTH_SHORT).show()
                } else {
                    binding.streetLoading.visibility = View.VISIBLE
                    // The flags are set before any result arrives, so a back press during the
                    // lookup already takes the "active" branch of handleBack.
                    NavigationActivity.isStreetViewActive = true
                    NavigationActivity.isStreetViewPending = false
                    mapViewModel.geocodeAddress(query){ address ->
                        // The body StreetViewAddressCallback held: a found place has its panorama
                        // loaded and shown. The lookup calls back only with a match, so the
                        // not-found toast never shows; geocodeToLatLng below hides the spinner then.
                        if (address == null) {
                            Toast.makeText(requireContext(), "notfound", Toast.LENGTH_SHORT).show()
                        } else {
                            pendingLoad = true
                            binding.webViewSimple.loadUrl("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=${address.latitude},${address.longitude}")
                            binding.webViewSimple.visibility = View.VISIBLE
                            searchHandler?.postDelayed({ binding.streetLoading.visibility = View.GONE }, 3000)
                        }
                    }
                    // If the query geocodes to nothing, the spinner is hidden after 3000 ms. If it
                    // succeeds, the callback above hides it. Both paths close the search field.
                    val l = mapViewModel.geocodeToLatLng(query)
                    // geocodeToLatLng runs synchronously, apart from the asynchronous
                    // geocodeAddress call above. Both branches call resetSearchView, which does
                    // nothing if searchActive is already false.
                    if (l != null) {
                        resetSearchView()
                        Log.d("wx789", "ltlng search")
                        binding.titleStreet.visibility = View.VISIBLE
                    } else {
                        Log.d("wx789", "not found search")
                        searchHandler?.postDelayed(
                            {
                                binding.streetLoading.visibility = View.GONE
                            },
                            3000
                        )
                        resetSearchView()
                    }
                    // These lines collapse the field and restore the title and search bar even
                    // when resetSearchView was a no-op.
                    binding.searchStreet.clearFocus()
                    binding.titleStreet.visibility = View.VISIBLE
                    binding.searchStreet.onActionViewCollapsed()
                    binding.llSearch.visibility = View.VISIBLE
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                System.out.println("QueryTextChanged")
                return true
            }
        })

        // Clearing the background of AppCompat's search_plate removes the default underline behind
        // the query text.
        binding.searchStreet.findViewById<View>(androidx.appcompat.R.id.search_plate)
            ?.setBackgroundColor(Color.TRANSPARENT)
        binding.searchStreet.setOnSearchClickListener {
            searchActive = true
            binding.titleStreet.visibility = View.GONE
        }
        // Returning false lets the SearchView's own close handling run after the reset.
        binding.searchStreet.setOnCloseListener {
            resetSearchView()
            false
        }

    }

    /**
     * Does nothing unless searchActive is true, so repeated calls are harmless and only the first
     * one changes visibility.
     */
    fun resetSearchView() {
        if (searchActive) {
            searchActive = false
            binding.searchStreet.clearFocus()
            binding.searchStreet.onActionViewCollapsed()
            binding.llSearch.visibility = View.VISIBLE
            binding.searchStreet.visibility = View.GONE
            binding.titleStreet.visibility = View.VISIBLE
        }
    }

    /**
     * The checks run in priority order: a pending Street View, then an active one, then leaving
     * the fragment when no search is open, and otherwise collapsing the search. For example, after
     * a search, the first back press hides webViewSimple, and the next one with search closed
     * leaves the fragment.
     */
    fun handleBack() {
        if (NavigationActivity.isStreetViewPending) {
            NavigationActivity.isStreetViewPending = false
            searchActive = false
            binding.searchStreet.clearFocus()
            binding.searchStreet.onActionViewCollapsed()
            binding.llSearch.visibility = View.VISIBLE
            binding.searchStreet.visibility = View.GONE
            binding.titleStreet.visibility = View.VISIBLE
            binding.webViewSearch.visibility = View.VISIBLE
        } else if (NavigationActivity.isStreetViewActive) {
            NavigationActivity.isStreetViewActive = false
            binding.webViewSimple.visibility = View.INVISIBLE
            binding.webViewSearch.visibility = View.VISIBLE
            // If a photo view was opened in webViewSearch, a click on a page element is injected
            // to step that page back as well.
            if (photoLoaded) {
                Log.d("yes456", "entered")
                binding.llSearch.visibility = View.VISIBLE
                val jsCode =
                    "javascript:(function() { document.getElementsByClassName('oi7Fzc Hk4XGb')[0].click(); })()"
                binding.webViewSearch.loadUrl(jsCode)
            }
        } else if (!searchActive) {
            // isNavigating is cleared before the activity handles the back press.
            NavigationActivity.isNavigating = false
            (requireActivity() as NavigationActivity).onBackPressed()
        } else {
            searchActive = false
            binding.searchStreet.clearFocus()
            binding.searchStreet.onActionViewCollapsed()
            binding.llSearch.visibility = View.VISIBLE
            binding.searchStreet.visibility = View.GONE
            binding.titleStreet.visibility = View.VISIBLE
        }
    }

    /**
     * Attaching hides the action bar and locks the drawer, and onDetach undoes both. onResume
     * repeats the hide and lock on each return.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((activity as AppCompatActivity?)?.supportActionBar)?.hide()
        (activity as NavigationActivity?)?.lockDrawer()
    }

    override fun onDetach() {
        super.onDetach()
        ((activity as AppCompatActivity?)?.supportActionBar)?.show()
        (activity as NavigationActivity?)?.unlockDrawer()
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every pending callback on each handler. This cancels any spinner
        // hide still waiting, which is why onResume posts it again.
        mainHandler?.removeCallbacksAndMessages(null)
        streetHandler?.removeCallbacksAndMessages(null)
        searchHandler?.removeCallbacksAndMessages(null)
    }

    override fun onStop() {
        super.onStop()
        // The same removal as in onPause. Calling it a second time finds nothing left to remove.
        mainHandler?.removeCallbacksAndMessages(null)
        streetHandler?.removeCallbacksAndMessages(null)
        searchHandler?.removeCallbacksAndMessages(null)
    }
}
