package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.view.Window
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseActivity
import app.location.LocationRequester
import app.location.LocationResultListener
import app.location.PermissionHelper
import app.navigation.callbacks.SaveRouteClickListener
import app.viewmodel.LocationSearchViewModel
import app.viewmodel.PageViewModel
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.ActivityRouteFinderBinding
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Route finder: the origin is the current location (a fix, geocoded) or a typed place, the
 * destination a typed place; "find route" loads the Google Maps directions between the two in the
 * WebView, and "save route" stores the pair as a SavedPlacesData (SaveRouteClickListener).
 */
class RouteFinderActivity : BaseActivity() {
    val binding by lazy { ActivityRouteFinderBinding.inflate(layoutInflater) }

    /** The binding under the name the Java listeners use (getB()). */
    val b: ActivityRouteFinderBinding
        get() = binding

    @JvmField
    val viewModelLazy: Lazy<PageViewModel> = inject()

    /** Geocodes the typed places and the current fix. */
    val geocoder: LocationSearchViewModel by inject()

    val TAG = "RouteFinderActivity"
    var handler: Handler? = null

    /** The search input (etSearch) is open for one of the two fields. */
    var isSearching = false

    /** The navigation panel is showing. */
    var isSearchActive = false
    /**
     * Set true together with routeLoaded when a route URL is loaded.
     */
    var isRouteShown = false

    /** The origin field holds the geocoded current location (originLatLng), not a typed place. */
    var isAddressFromGps = false

    /** Geocode both typed places before loading the route. */
    var useCoordinates = true
    var originLatLng: LatLng? = null
    var destinationLatLng: LatLng? = null
    var routeLoaded = false
    var currentUrl: String? = null
    private var locationRequester: LocationRequester? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        handler = Handler(Looper.getMainLooper())
        binding.webView.settings.javaScriptEnabled = true
        // With a WebViewClient set, page navigation stays inside this WebView instead of opening a
        // browser.
        binding.webView.webViewClient = WebViewClient()
        // A tap on a field selects it for the search input; a typed place goes in on "done".
        binding.tvCurr.setOnClickListener { selectField(this, binding.cl11, 30) }
        binding.tvDestination.setOnClickListener { selectField(this, binding.clDestination, 30) }
        // Returns true for every editor action, so the action is consumed even when the input is
        // empty and nothing changes. A typed origin clears isAddressFromGps so findRoute geocodes
        // the text instead of reusing originLatLng.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            val place = binding.etSearch.text.toString().trim()
            if (place.isNotEmpty()) {
                if (selectionMode == 1) {
                    binding.tvCurr.text = place
                    isAddressFromGps = false
                } else {
                    binding.tvDestination.text = place
                }
                binding.etSearch.setText("")
            }
            true
        }
        binding.ivCurrentLocation.setOnClickListener { prepareApiClientHelper() }
        binding.btnFindRoute.setOnClickListener { handleActionClick(this) }
        // After a swap, the origin text is no longer the GPS address. findRoute will therefore
        // geocode it, and the old originLatLng is ignored.
        binding.btnSwap.setOnClickListener {
            val origin = binding.tvCurr.text
            binding.tvCurr.text = binding.tvDestination.text
            binding.tvDestination.text = origin
            isAddressFromGps = false
        }
        binding.btnClear.setOnClickListener {
            binding.tvCurr.text = ""
            binding.tvDestination.text = ""
            isAddressFromGps = false
        }
        binding.btnSaveRoute.setOnClickListener { showSaveDialog() }
        // On start the location is only fetched when permission is already granted; no prompt is
        // shown here.
        if (PermissionHelper.hasLocationPermissions(this)) requestLocation()
    }

    /** Asks for the location permission if needed, then fills the origin with the current location. */
    fun prepareApiClientHelper() {
        if (PermissionHelper.hasLocationPermissions(this)) {
            requestLocation()
        } else {
            PermissionHelper.requestLocationPermissions(this) { requestLocation(); Unit }
        }
    }

    /** One fix: its coordinates become the origin and its address the origin's text. */
    fun requestLocation() {
        // Stops any earlier requester so repeated taps do not leave several running.
        stopLocationUpdates()
        locationRequester = LocationRequester(this, true, object : LocationResultListener {
            override fun onLocationResult(locationResult: LocationResult?) {
                // A result with no location is ignored and the requester stays registered until a
                // real fix arrives.
                val location = locationResult?.lastLocation ?: return
                // One fix is enough; updates stop before geocoding.
                stopLocationUpdates()
                val latLng = LatLng(location.latitude, location.longitude)
                // Set before the reverse geocode. If no address comes back, the text and
                // isAddressFromGps are left as they were, while originLatLng already holds the new
                // fix.
                originLatLng = latLng
                geocoder.reverseGeocode(latLng) { address ->
                    runOnUiThread {
                        if (address != null) {
                            binding.tvCurr.text = address.getAddressLine(0)
                            isAddressFromGps = true
                        }
                    }
                    Unit
                }
            }
        })
    }

    private fun stopLocationUpdates() {
        // The requester is itself the listener that gets removed from its client.
        locationRequester?.let { it.client?.removeUpdates(it) }
        locationRequester = null
    }

    /**
     * Checks both fields and the connection, geocodes the typed places and loads the directions
     * between them; a place that cannot be found loads nothing and says so.
     */
    fun findRoute() {
        val origin = binding.tvCurr.text.toString().trim()
        val destination = binding.tvDestination.text.toString().trim()
        if (origin.isEmpty() || destination.isEmpty()) {
            Toast.makeText(this, "Please enter valid address", Toast.LENGTH_SHORT).show()
            return
        }
        val networkInfo = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // No active network, or one that is neither connected nor connecting, stops here before
        // any geocoding.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting) {
            Toast.makeText(this, "Check Connection", Toast.LENGTH_SHORT).show()
            return
        }
        binding.progressBar.visibility = View.VISIBLE
        // The fix's coordinates are reused only while the origin text came from it; otherwise the
        // typed origin is geocoded.
        val source = if (isAddressFromGps && originLatLng != null) originLatLng else lookUp(origin)
        // With useCoordinates false, the destination is the last destinationLatLng. If that is
        // null, this reports "Location not found".
        val target = if (useCoordinates) lookUp(destination) else destinationLatLng
        if (source == null || target == null) {
            // The progress bar is hidden on this failure path as well as after loading.
            binding.progressBar.visibility = View.GONE
            Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show()
            return
        }
        originLatLng = source
        destinationLatLng = target
        // Example: origin 51.5,-0.12 and destination 48.85,2.35 give
        // ...?api=1&origin=51.5,-0.12&destination=48.85,2.35.
        val url = "https://www.google.com/maps/dir/?api=1&origin=" + source.latitude + ',' + source.longitude +
            "&destination=" + target.latitude + ',' + target.longitude
        Log.d(TAG, "route: $url")
        routeLoaded = true
        isRouteShown = true
        currentUrl = url
        binding.webView.loadUrl(url)
        binding.progressBar.visibility = View.GONE
        binding.resultLayout.visibility = View.VISIBLE
    }

    /** The coordinates of a typed place, or null when the geocoder does not know it. */
    private fun lookUp(place: String): LatLng? = try {
        // Any exception from the geocoder becomes null, so findRoute shows "Location not found"
        // instead of failing.
        geocoder.geocodeToLatLng(place)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Speech input for the selected field; the result arrives in onActivityResult. */
    fun startForResult(requestCode: Int) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        try {
            // Without a speech recognizer, starting the intent throws, and the exception is turned
            // into a toast.
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            Toast.makeText(this, "Speech input is not available", Toast.LENGTH_SHORT).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first, best-ranked result is used. requestCode is not compared, so any OK
        // result carrying EXTRA_RESULTS fills the selected field.
        val spoken = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        if (resultCode == Activity.RESULT_OK && spoken != null) {
            if (selectionMode == 1) {
                binding.tvCurr.text = spoken
                isAddressFromGps = false
            } else {
                binding.tvDestination.text = spoken
            }
        }
    }

    /** The name dialog of "save route"; its Save is SaveRouteClickListener (type 0). */
    private fun showSaveDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.save_track_layout)
        // The !! calls throw if save_track_layout lacks any of these ids. The title is replaced
        // with the route-name string.
        dialog.findViewById<AppCompatTextView>(R.id.saveRoutTitle)!!.text = getString(R.string.f_route_name)
        val editText = dialog.findViewById<AppCompatEditText>(R.id.ed_route)!!
        dialog.findViewById<AppCompatTextView>(R.id.tv_save)!!.setOnClickListener(SaveRouteClickListener(editText, this, dialog, 0))
        dialog.findViewById<AppCompatTextView>(R.id.tv_cancel)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onDestroy() {
        stopLocationUpdates()
        // Drops pending callbacks so nothing posted to the handler runs after destruction.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * selectionMode is static, so it is shared by every instance and keeps its value across
     * recreation within the process. It starts at 1, the origin.
     */
    companion object {
        /** The field the search and speech inputs fill: 1 the origin, 2 the destination. */
        @JvmField
        var selectionMode = 1

        /** selectionMode under the names the Kotlin listeners use. */
        var mode: Int
            get() = selectionMode
            set(value) { selectionMode = value }
        /**
         * All three aliases read and write the same selectionMode.
         */
        var selectedField: Int
            get() = selectionMode
            set(value) { selectionMode = value }
        var searchTarget: Int
            get() = selectionMode
            set(value) { selectionMode = value }

        /** Marks field (cl11 = origin, clDestination = destination) as selected, raised by elevation dp. */
        @JvmStatic
        fun adjustLayout(activity: RouteFinderActivity, field: View, elevation: Int) {
            // An identity check: any view other than cl11 counts as the destination.
            val origin = field === activity.binding.cl11
            selectionMode = if (origin) 1 else 2
            // View.elevation takes pixels, so the value is applied as pixels without a dp
            // conversion. The unselected field drops to 0.
            activity.binding.cl11.elevation = if (origin) elevation.toFloat() else 0f
            activity.binding.clDestination.elevation = if (origin) 0f else elevation.toFloat()
        }

        @JvmStatic
        fun selectField(activity: RouteFinderActivity, field: View, elevation: Int) = adjustLayout(activity, field, elevation)

        /** The "find route" button. */
        @JvmStatic
        fun handleActionClick(activity: RouteFinderActivity) = activity.findRoute()

        /** The save time of a route (SavedPlacesData.time). */
        @JvmStatic
        fun saveTime(): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())

        /** The save date of a route (SavedPlacesData.date). */
        @JvmStatic
        fun saveDate(): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
    }
}
