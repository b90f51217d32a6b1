/*
 * Records a location track through a foreground service while a WebView shows the map. When
 * launched with a "StartLoc" extra, it instead shows a saved route's figures and loads directions
 * between two coordinates. On each resume, getCurrentLocation checks permission and then calls
 * requestLocationUpdates. Each fix from the LocationRequester loads the map page (until webLoaded
 * is true) and starts an address lookup. The Start and Stop buttons call toggleTracking, which
 * starts or stops the service. Stopping opens showSaveTrackDialog, whose Save button leads to
 * saveTrack and the repository's addTrack. The @JvmField fields and the binding()/routeViewModel()
 * accessors are how observers, listeners and runnables built with this activity read and change
 * the tracking state. savePending guards that state while the dialog is open.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope

import app.address.MapDataRepository
import app.base.BaseActivity
import app.listeners.LocationDenyClickListener
import app.listeners.LocationPermissionClickListener
import app.location.ActionClickListener
import app.location.CancelClickListener
import app.location.DistanceObserver
import app.location.LiveDataDispatcher
import app.location.LocationModel
import app.location.LocationRequester
import app.location.LocationResultListener
import app.location.LocationSettingsClickListener
import app.location.NetworkDialogListener
import app.location.ObserverCallback
import app.location.PermissionHelper
import app.location.SaveTrackAction
import app.location.SaveTrackClickListener
import app.location.TimerObserver
import app.location.ViewClickListener
import app.review.AppHelpers
import app.runner.ActivityTaskRunnable
import app.runner.ClickRunnable
import app.runner.ViewUpdateRunnable
import app.service.ServiceState
import storage.PreferenceStore
import app.viewmodel.LocationSearchViewModel
import app.viewmodel.PageViewModel

import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.ActivityLocationTracker2Binding
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.DialogBinding
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * One onClick handles every view registered with this listener in onCreate. Only the start, stop
 * and current-location ids have branches, so a click on any other registered view does nothing.
 */
class LocationTrackerActivity : BaseActivity(), View.OnClickListener {
    private val pageViewModel: PageViewModel by inject()
    private val routerViewModel: LocationSearchViewModel by inject()
    /**
     * Inflated without a parent on first access, which normally is setContentView in onCreate.
     */
    private val binding by lazy {
        ActivityLocationTracker2Binding.bind(layoutInflater.inflate(R.layout.activity_location_tracker2, null, false))
    }

    /** The binding, for the Java observers and runnables. */
    fun binding() = binding

    /** The repository, for the Java save and discard actions. */
    fun routeViewModel() = routeViewModel

    /**
     * True while the save-track dialog is open: the recorded track and the figures on screen stay
     * until it is saved or dropped, even when the stopped service asks for a reset (isError).
     */
    @JvmField
    var savePending = false

    /** The fix listener started on resume, stopped on pause. */
    private var locationRequester: LocationRequester? = null


    /**
     * Null means nothing recorded. toggleTracking and resetTracking both set it to null.
     * showSaveTrackDialog treats null or an empty list as nothing to save. saveTrack reads its
     * first element for the start coordinates.
     */
    @JvmField
    var trackPoints: ArrayList<LocationModel>? = null
    /**
     * Stays null until the first fix arrives. The current-location button only acts while it is
     * null.
     */
    var lastLocation: Location? = null
    /**
     * Zeroed when a recording starts and in resetTracking.
     */
    @JvmField
    var distance = 0.0
    /**
     * Set to 0 when a recording starts and in resetTracking.
     */
    @JvmField
    var trackingState: Int = 0
    /**
     * Created only when onCreate finds no connection.
     */
    var internetDialog: AlertDialog? = null

    /**
     * Only resetTracking writes it in this class.
     */
    @JvmField
    var avgSpeed = 0.0

    /**
     * Replaced on every fix that carries a location.
     */
    var currentLatLng: LatLng? = null
    /**
     * saveTrack fills these two just before building TracksData, so they hold the moment of
     * saving, not the start of recording.
     */
    private var startTime: String? = null
    private var startDate: String? = null

    /**
     * Created in onCreate. showSaveTrackDialog reads the track counter from its preferences under
     * the key startLabel.
     */
    @JvmField
    var helper: PreferenceStore? = null

    /**
     * Rebuilt on every toggleTracking call, so the stop intent is always freshly made.
     */
    var serviceIntent: Intent? = null

    /**
     * Holds the delayed map runnables. onPause removes all of its pending tasks.
     */
    var urlHandler: Handler? = null
    /**
     * Holds the button re-enable tasks. onStop removes all of them.
     */
    var clickHandler: Handler? = null

    /**
     * Only read in this class. While it is false, every fix in tracking mode loads the map page
     * again and posts another ActivityTaskRunnable.
     */
    @JvmField
    var webLoaded = false
    /**
     * Its LiveData items, selectedItem, isError, isReady and trackData are observed or written in
     * this class.
     */
    private val routeViewModel : MapDataRepository by inject()

    /**
     * One Dialog reused for the permission prompt, so its isShowing state can block a second
     * prompt.
     */
    private var locationDialog: Dialog? = null
    /**
     * Once true, requestLocationUpdates never shows the GPS prompt again for this activity
     * instance; this class does not reset it.
     */
    @JvmField
    var gpsDialogShown = false

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Log.e("TESTING_APP", "LocationTrackerActivity")
        // Must exist before onResume calls getCurrentLocation, which reads it.
        locationDialog = Dialog(this, R.style.MainDialog)
        // Keeps the display on for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Handler() with no Looper binds to the current thread's looper, here the main thread, so
        // posted runnables can touch views.
        urlHandler = Handler()
        clickHandler = Handler()

        binding.ivZoomIn.setOnClickListener(this)
        binding.ivZoomOut.setOnClickListener(this)
        binding.ivCurrent.setOnClickListener(this)
        binding.ivMapType.setOnClickListener(this)
        binding.btStartTracking.setOnClickListener(this)

        binding.btStopTracking.setOnClickListener(this)


        // activeNetworkInfo is null with no default network. A network that is still connecting
        // counts as connected.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        val isConnected = (activeNetwork != null
                && activeNetwork.isConnectedOrConnecting)
        if (!isConnected) {

            // Not cancelable, so only the Ok button and its NetworkDialogListener close it.
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Please check your internet connection")
                .setCancelable(false)
                .setPositiveButton("Ok", NetworkDialogListener(this))
            internetDialog = builder.create()
            internetDialog?.show()
        }
        helper = PreferenceStore(this)

        // The "StartLoc" extra marks route review mode. In that mode the tracking and My Tracks
        // buttons are hidden; onResume hides them again.
        if (intent.getStringExtra("StartLoc") != null) {
            binding.clButtons.visibility = View.GONE
            binding.btMyTracks.visibility = View.GONE
        }

        binding.ivBackTracker.setOnClickListener(ActionClickListener(this, 0))
        binding.webviewTracker.getSettings().setJavaScriptEnabled(true)
        binding.webviewTracker.getSettings().setGeolocationEnabled(true)
        binding.webviewTracker.settings.setLoadWithOverviewMode(true)
        // Every page request carries this fixed desktop browser user agent.
        binding.webviewTracker.settings.setUserAgentString("Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0")
        // onLoadResource fires for each resource the page loads, so these scripts run many times
        // per page. Each loadUrl is a separate evaluation, so one script failing because its
        // element is missing does not stop the others.
        binding.webviewTracker.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)

                // Hide the Google Maps page elements that lie over the map
                view?.loadUrl("javascript:(function() { document.getElementById('titlecard').style.display = 'none'; })()");
                view?.loadUrl("javascript:(function() { document.getElementById('image-header').style.display = 'none'; })()");
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('scene-footer-container Hk4XGb')[0].style.display = 'none'; })()");

                view?.loadUrl("javascript:(function() { document.getElementsByClassName('gI5uEc DU5cWe Kq01hb')[0].style.display = 'none'; })()");
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('app-horizontal-widget-holder Hk4XGb')[0].style.display = 'none'; })()");
                view?.loadUrl("javascript:(function() { document.getElementById('minimap').style.display = 'none'; })()");
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('onegoogle Hk4XGb app-sandbar-vasquette')[0].style.display = 'none'; })()");
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('Hk4XGb moveable-pane id-interactive-hovercard')[0].style.display = 'none'; })()");
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('JLm1tf-bEDTcc-GWbSKc id-omnibox-container')[0].style.display = 'none'; })()");
                view?.loadUrl("javascript:(function() { document.getElementsByClassName('GFgdCf')[0].style.display = 'none'; })()");
                view?.loadUrl("javascript:(function() { document.getElementById('QA0Szd').style.display = 'none'; })()");
                Log.d("update", "" + view?.url)
            }
        }

        // LiveData observers tied to this activity only receive values while it is at least
        // started, and they are removed when it is destroyed.
        routeViewModel.items.observe(this, DistanceObserver(this))

        routeViewModel.selectedItem.observe(this,TimerObserver(this))

        routeViewModel.isError.observe(this, ObserverCallback(this,INDEX))

        binding.btMyTracks.setOnClickListener(ViewClickListener(this, INDEX))
    }


    /**
     * Runs on every return to the foreground. This restarts the location updates that onPause
     * stopped and, in review mode, reloads the directions page each time.
     */
    override fun onResume() {
        super.onResume()
        getCurrentLocation()

        val start1 = intent.getStringExtra("StartLoc")
        val end1 = intent.getStringExtra("desti")
        // Missing coordinate extras default to 0.0.
        val lat1 = intent.getDoubleExtra("startLat", 0.0)
        val lng1 = intent.getDoubleExtra("startLng", 0.0)
        val lat2 = intent.getDoubleExtra("destiLat", 0.0)
        val lng2 = intent.getDoubleExtra("destiLng", 0.0)
        val speed1 = intent.getStringExtra("speed")
        val duration1 = intent.getStringExtra("duration")
        val distance1 = intent.getStringExtra("distance")
        Log.d(logTag, "start:: $start1")
        Log.d(logTag, "end:: $end1")
        Log.d(logTag, "speed11:: $speed1")
        Log.d(logTag, "duration11:: $duration1")
        Log.d(logTag, "distance11:: $distance1")
        if (intent.getStringExtra("StartLoc") != null) {

            binding.clButtons.visibility = View.GONE
            binding.btMyTracks.visibility = View.GONE
            binding.tvDuration.text = duration1
            binding.tvSpeed.text = speed1
            binding.tvDistance.text = distance1
            val latLng1 = LatLng(lat1, lng1)
            val latLng2 = LatLng(lat2, lng2)
            Log.d(logTag, "startLatlng:: $latLng1")
            Log.d(logTag, "endLatlng:: $latLng2")

            // The raw doubles go straight into the URL; for example 12.5, 77.25 to 13.0, 77.5
            // gives origin=12.5,77.25&destination=13.0,77.5.
            val endLoc = "https://www.google.com/maps/dir/?api=1&origin=$lat1,$lng1&destination=${lat2},${lng2}"
            Log.d(logTag, "url:: $endLoc")
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            val isConnected = (activeNetwork != null
                    && activeNetwork.isConnectedOrConnecting)
            if (isConnected) {

                binding.webviewTracker.loadUrl(endLoc)

            }
            // Posted even when offline. If onPause comes within 4000 ms, it is removed before it
            // runs.
            urlHandler?.postDelayed(ViewUpdateRunnable(this, 2), 4000)
        }
    }

    /**
     * Only the GPS provider is checked. Any earlier requester's updates are removed before a new
     * one is made, so two listeners never deliver fixes at once.
     */
    fun requestLocationUpdates() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (gpsEnabled) {
            locationRequester?.let { it.client?.removeUpdates(it) }
            locationRequester = LocationRequester(this, true, object : LocationResultListener {
                override fun onLocationResult(locationResult: LocationResult?) {
                    lastLocation = locationResult?.lastLocation
                    Log.d("ck789", "webLoaded:: $webLoaded")

                    // The map page follows the user only in tracking mode; review mode keeps the
                    // directions page.
                    if (intent.getStringExtra("StartLoc") == null) {
                        if (!webLoaded) {
                            val currentLoc =
                                "https://www.google.com/maps/@" + lastLocation?.latitude + "," + lastLocation?.longitude + ",17z"
                            Log.d("ck789", "WEBVIEW FIRST ")

                            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                            val activeNetwork = cm.activeNetworkInfo
                            val isConnected = (activeNetwork != null
                                    && activeNetwork.isConnectedOrConnecting)
                            if (isConnected) {

                                binding.webviewTracker.loadUrl(currentLoc)

                            }

                            // Posted on every fix while webLoaded is false, so several of these
                            // tasks can be queued at once.
                            urlHandler?.postDelayed(ActivityTaskRunnable(this@LocationTrackerActivity, 4), 4000)

                        }
                    }
                    // Each fix starts a new address lookup, so the address line refreshes as the
                    // user moves.
                    lastLocation?.let {
                        currentLatLng = LatLng(it.latitude, it.longitude)
                        fetchAddress(it.latitude, it.longitude)
                    }
                }
            })
        } else {
            if (!gpsDialogShown) {
                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                builder.setCancelable(false)
                builder.setPositiveButton("Yes", LocationSettingsClickListener(this))
                builder.setNegativeButton("No", CancelClickListener(this))
                val alert = builder.create()
                // The repeated check and the flag set before show keep the prompt to a single
                // showing.
                if (!gpsDialogShown) {
                    gpsDialogShown = true
                    alert.show()
                }
            }
        }

    }

    /**
     * getFromLocation blocks, so it runs on the IO dispatcher and only the view update returns to
     * Main. A null result becomes an empty list and leaves the text unchanged. Only IOException is
     * caught. The coroutine belongs to the lifecycle scope and is cancelled when the activity is
     * destroyed.
     */
    fun fetchAddress(lat: Double, lng: Double) {
        val geocoder = Geocoder(this, Locale.getDefault())
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            try {
                val addresses = geocoder.getFromLocation(lat, lng, 1) ?: emptyList()
                withContext(Dispatchers.Main) {
                    if (addresses.isNotEmpty()) {
                        // INDEX is 0, so this takes the first address and its first line. The four
                        // parts are joined with single spaces.
                        val address: String? = addresses[INDEX].getAddressLine(INDEX)
                        val area: String? = addresses[INDEX].locality
                        val city: String? = addresses[INDEX].adminArea
                        val country: String? = addresses[INDEX].countryName
                        binding.tvV.text = "$address $area $city $country"
                        binding.tvV.isSelected = true
                    }

                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Called from onResume, from the start button without permission, and from the
     * current-location button before any fix. With permission it goes straight to
     * requestLocationUpdates.
     */
    fun getCurrentLocation() {
        if (PermissionHelper.hasLocationPermissions(this)) {
            requestLocationUpdates()
        } else {
            Log.e("TESTING_APP", "dialogLocation in getCurrentLocation ${locationDialog?.isShowing}")

            // The prompt is shown only when it is not already showing. Allowing leads to
            // requestLocationUpdates; denying runs an empty callback.
            locationDialog?.let {
                if (!it.isShowing) {
                    locationDialog?.let { it1 ->
                        showLocationPermissionDialog(this, it1, { requestLocationUpdates() }) {}
                    }
                }
            }

            // Each time permission is missing the observer is replaced, so one LiveDataDispatcher
            // observes the LiveData for this owner.
            routeViewModel.isReady.removeObservers(this)
            routeViewModel.isReady.observe(this, LiveDataDispatcher(this, 0))
        }
    }
    /**
     * ServiceState.isServiceRunning picks between start and stop. The start branch sets it true
     * only after the service call returns. The stop branch leaves it true, and resetTracking is
     * what clears it.
     */
    fun toggleTracking() {
        try {
            serviceIntent = Intent(
                this,
                LocationTrackingService::class.java
            )
            if (!ServiceState.isServiceRunning) {
                binding.pbLoading.visibility = View.VISIBLE
                // A new recording counts from zero.
                distance = 0.0
                trackingState = 0
                trackPoints = null
                // The action string tells the service which command this intent carries; the stop
                // branch uses its own.
                serviceIntent!!.action = "gpsroutefinder.maps.navigation.start"

                // From API 26 the service is started as a foreground service, which has to promote
                // itself with startForeground shortly afterwards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    ContextCompat.startForegroundService(this, serviceIntent!!)
                else startService(serviceIntent)
                binding.btStartTracking.visibility = View.GONE
                binding.btStopTracking.visibility = View.VISIBLE
                binding.btMyTracks.visibility = View.GONE
                ServiceState.isServiceRunning = true
            } else {
                serviceIntent!!.action = "gpsroutefinder.maps.navigation.stop"
                stopService(serviceIntent)
                binding.btStartTracking.visibility = View.VISIBLE
                binding.btStopTracking.visibility = View.GONE
                binding.btMyTracks.visibility = View.VISIBLE
                // Offers to save what was recorded.
                showSaveTrackDialog()
            }
        } catch (e: Exception) {
            // Any failure, such as the service refusing to start, is only printed. The flag and
            // buttons then keep whatever state they had reached.
            e.printStackTrace()
        }
    }

    /**
     * Also clears the service flag, so the next toggleTracking starts a new recording. It changes
     * only the start button's visibility and leaves the stop and My Tracks buttons as they are.
     */
    @SuppressLint("SetTextI18n")
    fun resetTracking() {
        // While the save dialog is open, a reset request is ignored so the figures and points the
        // dialog will save survive. The dialog's Cancel handler clears savePending first for this
        // reason.
        if (savePending) return
        ServiceState.isServiceRunning = false
        binding.btStartTracking.visibility = View.VISIBLE
        binding.tvSpeed.text = "0.00"
        binding.tvDistance.text = "0.00"
        binding.tvDuration.text = "00:00"
        avgSpeed = 0.0
        distance = 0.0
        trackingState = 0
        trackPoints = null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btStartTracking -> {
                // The button is disabled while the request is handled and ClickRunnable is posted
                // to run two seconds later; that stops a double tap from starting the service
                // twice. onStop clears clickHandler and makes the buttons clickable itself.
                v.isClickable = false
                // Without permission, the tap only asks for it; tracking starts on a later tap.
                if (!PermissionHelper.hasLocationPermissions(this)) {
                    Log.e("TESTING_APP", "onclick")
                    getCurrentLocation()
                } else {
                    val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    if (!gpsEnabled) {
                        AppHelpers.showGpsDialog(this)
                    } else {
                        toggleTracking()
                    }
                }
                // Each start-button path posts the re-enable task, so the button comes back after
                // two seconds even when nothing started.
                clickHandler?.postDelayed(ClickRunnable(v, 2), 2000)
            }
            R.id.btStopTracking -> {
                v.isClickable = false
                toggleTracking()
                clickHandler?.postDelayed(ClickRunnable(v, 2), 2000)
            }
            R.id.iv_current -> {
                // Once any fix has arrived, this button does nothing.
                if (lastLocation == null) {
                    Toast.makeText(this, "Getting location please wait...", Toast.LENGTH_SHORT)
                        .show()
                    getCurrentLocation()
                }
            }
        }
    }


    /**
     * Returns true for every item, so any menu selection counts as handled; only the home item
     * acts.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }


    /**
     * Stops pending map runnables and location updates. Nulling the requester makes the next
     * requestLocationUpdates build a fresh one.
     */
    override fun onPause() {
        super.onPause()
        urlHandler?.removeCallbacksAndMessages(null)
        locationRequester?.let { it.client?.removeUpdates(it) }
        locationRequester = null
    }
    override fun onStop() {
        super.onStop()
        clickHandler?.removeCallbacksAndMessages(null)
        // The re-enable tasks just removed would have made the buttons clickable again.
        binding.btStartTracking.isClickable = true
        binding.btStopTracking.isClickable = true
    }


    companion object {
        /**
         * Used as the list and address-line index and passed to the observers and click listeners
         * built in onCreate.
         */
        private const val INDEX = 0
        // A leftover constant that the Java observers read.
        const val STABLE = 0

        /**
         * Static so Java code, such as SaveTrackClickListener, can call it with the dialog's
         * shared references. It writes the activity's start fields and hands the finished
         * TracksData to the repository.
         */
        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun saveTrack(
            edTitle: AppCompatEditText,
            activity: LocationTrackerActivity,
            startLocation1: Ref.ObjectRef<String>,
            endLocation: Ref.ObjectRef<String>,
            latLngEnd: Ref.ObjectRef<LatLng>,
            trackRecord: Ref.ObjectRef<Int>,
            dialog: Dialog,
        ) {
            // An empty or null name shows an error and keeps the dialog open; nothing is saved.
            if (edTitle.text.isNullOrEmpty()) {
                edTitle.error = "Please enter name."
                edTitle.requestFocus()
            } else {
                val date: String?
                val time: String?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val current = LocalDateTime.now()
                    val simpleDateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                    val simpleTimeFormat = DateTimeFormatter.ofPattern("hh:mm:ss a")
                    date = current.format(simpleDateFormat)
                    time = current.format(simpleTimeFormat)
                } else {
                    val date2 = Date()
                    // Both formatters use the default locale.
                    val formatterDate: DateFormat = SimpleDateFormat("MMM dd yyyy")
                    val formatterTime: DateFormat = SimpleDateFormat(" HH:mma")
                    date = formatterDate.format(date2)
                    time = formatterTime.format(date2)
                }

                activity.startDate = date
                activity.startTime = time

                val viewModel = activity.pageViewModel

                // Start coordinates come from the first element of the unfiltered trackPoints,
                // while the end comes from latLngEnd. Duration, distance and speed are saved as
                // the exact text shown on screen. SaveTrackAction receives the counter and the
                // dialog for what follows the insert.
                viewModel.repository.addTrack(
                    TracksData(
                        0,
                        startLocation1.element,
                        endLocation.element,
                        activity.trackPoints?.firstOrNull()?.latitude,
                        activity.trackPoints?.firstOrNull()?.longitude,
                        latLngEnd.element.latitude,
                        latLngEnd.element.longitude,
                        activity.binding.tvDuration.text.toString(),
                        activity.binding.tvDistance.text.toString(),
                        activity.binding.tvSpeed.text.toString(),
                        activity.startTime,
                        activity.startDate,
                        edTitle.text.toString()
                    ), SaveTrackAction(activity, trackRecord, dialog)
                )
            }
        }
    }


    /**
     * Preference key of the saved-track counter that showSaveTrackDialog reads.
     */
    @JvmField
    val startLabel = "track"
    private val logTag = "afterIntent"

    /**
     * The save-track dialog shown on Stop: the name typed, the first fix as start and the last as
     * end (their addresses, or their coordinates when the geocoder has none). Save runs saveTrack
     * through SaveTrackClickListener, Cancel drops the track.
     */
    fun showSaveTrackDialog() {
        // Only points with both coordinates count. With none, the track is reset and no dialog
        // appears; savePending is still false here, so the reset runs.
        val points = trackPoints?.filter { it.latitude != null && it.longitude != null }
        if (points.isNullOrEmpty()) {
            resetTracking()
            return
        }
        val first = points.first()
        val last = points.last()
        val startLocation = Ref.ObjectRef<String>()
        // Both lookups run on the calling thread before the dialog is built, so showing it waits
        // for the geocoder.
        startLocation.element = addressOf(first.latitude!!, first.longitude!!)
        val endLocation = Ref.ObjectRef<String>()
        endLocation.element = addressOf(last.latitude!!, last.longitude!!)
        val latLngEnd = Ref.ObjectRef<LatLng>()
        latLngEnd.element = LatLng(last.latitude!!, last.longitude!!)
        val trackRecord = Ref.ObjectRef<Int>()
        // The counter defaults to 0 and the name field proposes the next number; a stored 4 gives
        // "Track 5".
        trackRecord.element = helper?.sharedPreferences?.getInt(startLabel, 0) ?: 0
        // Set before the dialog shows, so any resetTracking call during the dialog returns early.
        savePending = true
        val dialog = Dialog(this)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.save_track_layout)
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
        // Not cancelable, so only Save or Cancel close it.
        dialog.setCancelable(false)
        val edTitle = dialog.findViewById<AppCompatEditText>(R.id.ed_route)!!
        edTitle.setText("Track " + (trackRecord.element!! + 1))
        dialog.findViewById<View>(R.id.tv_save)!!.setOnClickListener(
            SaveTrackClickListener(edTitle, this, startLocation, endLocation, latLngEnd, trackRecord, dialog)
        )
        // savePending must be cleared before resetTracking, or the reset would return early and
        // the old figures would stay.
        dialog.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            dialog.dismiss()
            routeViewModel.trackData.value = null
            savePending = false
            resetTracking()
        }
        dialog.show()
    }

    /**
     * Returns the first address line, or "lat,lng" when the result is null or empty, the line is
     * null, or an IOException is thrown; for example 48.85, 2.35 gives "48.85,2.35".
     */
    private fun addressOf(lat: Double, lng: Double): String = try {
        Geocoder(this, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()?.getAddressLine(0)
    } catch (e: IOException) {
        null
    } ?: "$lat,$lng"
    /**
     * Fills the given dialog with the permission layout, stretches it to the full screen width and
     * shows it if it is not showing yet. The listeners receive this activity, not the activity
     * argument.
     */
    fun showLocationPermissionDialog(
        activity: Activity,
        dialog: Dialog,
        function: () -> Unit,
        function2:()->Unit,
    ) {

        // The local lazy binding is inflated from the activity's inflater at its first use, on the
        // next line.
        val binding by lazy { DialogBinding.inflate(activity.layoutInflater) }

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        binding.btnAllow.setOnClickListener(LocationPermissionClickListener(this, dialog, function, 2))
        binding.btnDeny.setOnClickListener(LocationDenyClickListener(this, function2, dialog, 2))

        try {

            val metrics = DisplayMetrics()
            activity.windowManager?.defaultDisplay?.getMetrics(metrics)
            val mDisplayWidth = metrics.widthPixels
            val layoutParam = WindowManager.LayoutParams()
            // Copying the window's current attributes first means only the width changes.
            layoutParam.copyFrom(dialog.window?.attributes)
            layoutParam.width = mDisplayWidth
            dialog.window?.attributes = layoutParam

            Log.e("TESTING_APP", "dialog: ${dialog.isShowing}")
            if (!dialog.isShowing) dialog.show()

        } catch (e: Exception) {
            // A failure while sizing or showing the dialog is only printed, and the dialog may
            // then stay hidden.
            e.printStackTrace()
        }
    }
}
