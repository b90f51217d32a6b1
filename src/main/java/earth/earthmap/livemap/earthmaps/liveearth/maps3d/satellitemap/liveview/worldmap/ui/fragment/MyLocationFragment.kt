/*
 * Shows the device's current position as an address, city, country, postal code, dialling code and
 * coordinates, with buttons that copy or share a text summary. Each onResume checks the network
 * and GPS, shows a settings dialog while GPS is off, asks for location permission when it is
 * missing, and then calls requestCurrentLocation. That method either gets a fix through
 * LocationRequester or, without permission, registers a LiveDataDispatcher on the repository's
 * isReady LiveData. A second path, locationListener, is driven by a LocationTracker that
 * startLocationUpdates creates. Both paths pass a LatLng to reverseGeocode and, when an Address
 * comes back, write its fields into the binding and replace the copy and share listeners with ones
 * that hold that address.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import app.address.MapDataRepository
import app.listeners.MyLocationRefreshAction
import app.location.LiveDataDispatcher
import app.location.LocationRequester
import app.location.LocationResultListener
import app.location.LocationTracker
import app.location.PermissionHelper
import app.viewmodel.LocationSearchViewModel
import app.viewmodel.PageViewModel

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentMyLocationBinding
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity

import androidx.appcompat.app.AppCompatActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MyLocationFragment : Fragment() {
    private lateinit var binding: FragmentMyLocationBinding
    /**
     * Both view models are resolved through Koin on first use, so nothing is looked up until a
     * location result or the back button needs them.
     */
    private val pageViewModel : PageViewModel by lazy { getViewModel<PageViewModel>() }
    private val  geocoder  : LocationSearchViewModel by lazy {
        getViewModel<LocationSearchViewModel>()
    }
    /**
     * In this class the repository is only used for its isReady LiveData, which the no-permission
     * branch of requestCurrentLocation observes.
     */
    val mapDataRepository: MapDataRepository by inject()
    companion object {
        const val DEFAULT_CODE = 0

    }

    @JvmField
    var isLocationRequested = false
    /**
     * Holds the last fix from the LocationRequester path; receivedLocation plays the same part for
     * the LocationTracker path.
     */
    private var currentLocation: Location? = null

    /**
     * Runs on every onResume and again from fetchLocation, so it must tolerate repeated calls.
     * With permission it asks LocationRequester for a fix; the reply is reverse geocoded and
     * drives the UI update.
     */
    private fun requestCurrentLocation() {
        if (PermissionHelper.hasLocationPermissions(requireActivity())) {
            LocationRequester(requireContext(), true, object : LocationResultListener {
                @SuppressLint("MissingPermission")
                override fun onLocationResult(locationResult: LocationResult?) {
                    if (locationResult!!.equals(null)) return
                    // Latitude and longitude are copied out here and captured by the callbacks
                    // below, so the coordinates label shows this fix even if currentLocation
                    // changes later.
                    currentLocation = locationResult.lastLocation
                    val latitude = currentLocation?.latitude
                    val longitude = currentLocation?.longitude
                    currentLocation?.let {
                        try {

                            // Builds a LatLng only when both coordinates are present, otherwise
                            // latLng stays null and no geocode request is made.
                            val latLng =
                                currentLocation?.latitude?.let { it1 ->
                                    currentLocation?.longitude?.let {
                                        LatLng(it1, it)
                                    }
                                }

                            latLng?.let { geocoder.reverseGeocode(it) { address -> // Update UI with address details
                                if (address != null) {
                                    try {
                                        // The first address line is split on commas and later
                                        // rejoined with ",", which gives back the same text: "1
                                        // Main St, Town, Land" becomes ["1 Main St", " Town", "
                                        // Land"] and joins back to "1 Main St, Town, Land".
                                        var addressDetail = address.getAddressLine(0).split(",")
                                        val city = address?.locality
                                        val street = address.featureName
                                        val country = address?.countryName
                                        val pinCode = address.postalCode
                                        val countryCode = address.countryCode
                                            binding.tvCityDetail?.setText(city)
                                            binding.tvCDetail?.setText(country)
                                            // A missing postal code is shown as the literal text
                                            // "Not Found" rather than left blank.
                                            if(pinCode == null){
                                                binding.tvPostalDetail?.setText("Not Found")
                                            }else {
                                                binding.tvPostalDetail?.setText(pinCode)
                                            }
                                        // An address without a country code shows no dialling code.
                                        binding.tvIsdDetail?.setText(getCountryDialCode(countryCode ?: ""))
                                        // The raw Double values are printed without rounding, for
                                        // example "51.5, -0.12", unlike the six-decimal format
                                        // used by locationListener.
                                        binding.tvLatLng.setText("$latitude, $longitude")
                                        // These listeners replace the empty ones set in
                                        // onViewCreated, so Copy only does something once an
                                        // address has arrived. Each new result replaces them
                                        // again, so they always copy the most recent address.
                                        binding.btCopy.setOnClickListener {
                                            val textToCopy = "Address : " + addressDetail.joinToString(",") + "\n" +
                                                    street.toString() +"," + city + "," + country
                                            val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                            val clipData = ClipData.newPlainText("Text", textToCopy)
                                            clipboardManager.setPrimaryClip(clipData)
                                        }
                                        // Share sends the same text as Copy through a chooser,
                                        // both as EXTRA_TEXT and under an extra key named
                                        // "Location Data".
                                        binding.btShare.setOnClickListener {
                                            val textToCopy = "Address : " + addressDetail.joinToString(",") + "\n" +
                                                    street.toString() +"," + city + "," + country
                                            val intent = Intent(Intent.ACTION_SEND)
                                            intent.type = "text/plain"
                                            intent.putExtra(Intent.EXTRA_TEXT, textToCopy)
                                            intent.putExtra("Location Data", textToCopy)
                                            startActivity(Intent.createChooser(intent, "Share To:"))
                                        }
                                        binding?.tvV?.setText(address?.getAddressLine(0))
                                        // The loading spinner is hidden only on this path once an
                                        // address is shown; locationListener leaves it alone.
                                        binding.pbLoading.visibility = View.GONE

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            });
        } else{
            // Old observers are removed first so that each call, which happens on every resume,
            // leaves exactly one dispatcher on isReady instead of stacking them.
            mapDataRepository.isReady.removeObservers(this)
            mapDataRepository.isReady.observe(this, LiveDataDispatcher(this, 1))
        }
    }


    /**
     * Handles fixes from the LocationTracker created in startLocationUpdates. It reverse geocodes
     * the last location into the same views as requestCurrentLocation, but its copy and share text
     * starts with coordinates formatted to six decimals.
     */
    private val locationListener: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            receivedLocation = locationResult.lastLocation
            if(receivedLocation != null) {
                try {
                    var lat = receivedLocation!!.latitude
                    var long = receivedLocation!!.longitude

                    geocoder.reverseGeocode(LatLng(lat,long)){address ->
                        if (address != null) {


                            try {
                                val city = address?.locality
                                val street = address?.featureName
                                val country = address?.countryName
                                val pinCode = address?.postalCode
                                val countryCode = address.countryCode
                                binding.tvCityDetail?.setText(city)
                                binding.tvCDetail?.setText(country)
                                if(pinCode == null){
                                    binding.tvPostalDetail?.setText("Not Found")
                                }else {
                                    binding.tvPostalDetail?.setText(pinCode)
                                }
                                binding.tvIsdDetail?.setText(getCountryDialCode(countryCode))
                                binding.btCopy.setOnClickListener {
                                    // "%.6f" rounds to six decimals, so 51.5 becomes "51.500000"
                                    // and -0.1278 becomes "-0.127800", using the default locale's
                                    // decimal separator.
                                    val textToCopy = "Coordinates :  "+ "%.6f".format(lat)  + "," + "%.6f".format(long) + "\n" +
                                            "Address : " + street.toString() +"," + city + "," + country
                                    val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val clipData = ClipData.newPlainText("Text", textToCopy)
                                    clipboardManager.setPrimaryClip(clipData)
                                }
                                binding.btShare.setOnClickListener {
                                    val textToCopy = "Coordinates :  "+ "%.6f".format(lat) + "," + "%.6f".format(long) + "\n" +
                                            "Address : " + street.toString() +"," + city + "," + country
                                    val intent = Intent(Intent.ACTION_SEND)
                                    intent.type = "text/plain"
                                    intent.putExtra(Intent.EXTRA_TEXT, textToCopy)
                                    intent.putExtra("Location Data", textToCopy)
                                    startActivity(Intent.createChooser(intent, "Share To:"))
                                }
                                binding?.tvV?.setText(address?.getAddressLine(0))
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
            // Called after every result, whether or not a location was present, so each update
            // round is handled once and the tracker is then told to stop.
            locationHelper?.removeUpdates()
        }
    }

    /**
     * Built once in onViewCreated and reused by every onResume; isGpsDialogShown keeps a second
     * show from stacking on a dialog that is already visible.
     */
    private var gpsDialog: Dialog? = null
    private var isGpsDialogShown = false

    /** What MyLocationRefreshAction runs once the permission is granted: ask for the location again. */
    fun fetchLocation() = requestCurrentLocation()

    /**
     * Null until the first call to startLocationUpdates.
     */
    private var locationHelper: LocationTracker? = null
    private var receivedLocation: Location? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMyLocationBinding.inflate(layoutInflater);

        return binding.root;

    }

    /**
     * The first call creates the tracker with locationListener; later calls reuse it and call
     * onConnected(null) on it instead of building a new one.
     */
    fun startLocationUpdates() {
        val helper = locationHelper
        if (helper == null) {
            locationHelper = LocationTracker(requireActivity(), locationListener)
        } else {
            helper.onConnected(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("TESTING_APP","MyLocationFragment")
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        gpsDialog = Dialog(
            requireContext(),
            R.style.DialogTheme
        )
        // Back resets the shared page state to 0 and leaves the screen.
        binding.backLocation?.setOnClickListener { pageViewModel.tab.value = 0; requireActivity().onBackPressed() }
        // Placeholder listeners: clicks do nothing until a geocoded address installs the real
        // ones.
        binding.btCopy.setOnClickListener {
        }
        binding.btShare.setOnClickListener {

        }




    }

    /**
     * Scans the CountryCodes string array, where each entry is read as "dial code, country code"
     * and needs at least two comma-separated fields. An entry such as "44,GB" matches "GB" and
     * gives "+44". The first match wins, and if nothing matches the result is an empty string.
     */
    fun getCountryDialCode(country: String): String {
        val countryArray = resources.getStringArray(R.array.CountryCodes)
        for (s in countryArray) {
            val strArr = s.split(",").toTypedArray()
            // The trim removes any character up to and including space, so " GB" still matches
            // "GB". The comparison is case-sensitive.
            if (strArr[1].trim { it <= ' ' } == country) {
                return "+" + strArr[0]
            }
        }
        return ""
    }


    /**
     * While attached, the host's action bar is hidden and its drawer locked; onDetach undoes both,
     * and onResume repeats them after returning from another screen.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("jk", "onattach")
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as NavigationActivity?)?.lockDrawer()
    }


    override fun onDetach() {
        super.onDetach()
        Log.d("jk", "ondetach")
        (activity as AppCompatActivity?)?.supportActionBar?.show()
        (activity as NavigationActivity?)?.unlockDrawer()
    }

    override fun onResume() {
        super.onResume()
        Log.d("jk", "onresume")
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        (activity as NavigationActivity?)?.lockDrawer()
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // activeNetworkInfo is null when there is no network, and the == true comparison treats
        // that as not connected.
        val networkInfo = connectivityManager.activeNetworkInfo

        val isConnected = networkInfo?.isConnectedOrConnecting == true

        // Going offline only shows a toast and hides the spinner; the location request at the end
        // of onResume still runs.
        if (!isConnected) {
            Toast.makeText(
                requireContext(), getString(R.string.internet_check),
                Toast.LENGTH_SHORT
            ).show()
            binding.pbLoading.visibility = View.GONE
        }

        val locationManager: LocationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so network-only location still counts as off and
        // brings up the dialog.
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!isGpsEnabled) {
            // The flag stops the dialog from being rebuilt and shown again on every resume while
            // GPS stays off.
            if (!isGpsDialogShown) {
                val v = layoutInflater.inflate(R.layout.gps_layout_2, null)
                gpsDialog?.setContentView(v)
                val allow = v.findViewById<AppCompatButton>(R.id.bt_allow)!!
                val notNow = v.findViewById<AppCompatButton>(R.id.bt_notnow)!!
                gpsDialog?.setCancelable(false)
                allow.setOnClickListener {
                    val packageName: String = getActivity()!!.getPackageName()

                    val pm: PowerManager =
                        getActivity()!!.getSystemService(Context.POWER_SERVICE) as PowerManager
                    // On API 23 and later, if the app is not exempt from battery optimizations,
                    // Allow opens the battery-optimization settings first. Otherwise, including on
                    // older versions, it opens the location source settings.
                    when {
                        ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && !pm.isIgnoringBatteryOptimizations(
                            packageName
                        )) -> {
                            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                            startActivity(intent)

                        }

                        else -> {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    }
                }
                // Not now starts an activity for the action string below and does not dismiss the
                // dialog, which cannot be cancelled.
                notNow.setOnClickListener {
                    val intent =
                        Intent("com.google.location.settings.ENABLE_ALWAYS_SCANNING")
                    startActivity(intent)

                }
                if (gpsDialog?.getWindow() != null) {
                    gpsDialog?.getWindow()!!.setBackgroundDrawableResource(R.drawable.dialog_bg1)

                }
                try {
                    if (gpsDialog != null && isAdded) {
                        if (!isGpsDialogShown) {
                            isGpsDialogShown = true
                            gpsDialog?.show()
                        }
                    }
                    // The width is set after show so the dialog spans the full display width,
                    // copying the window's other attributes unchanged.
                    val displayMetrics = DisplayMetrics()
                    requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
                    val displayWidth = displayMetrics.widthPixels
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(gpsDialog?.getWindow()?.getAttributes())
                    layoutParams.width = displayWidth
                    gpsDialog?.getWindow()?.setAttributes(layoutParams)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        } else {
            // Once GPS is on, a dialog left open from an earlier resume is dismissed and the flag
            // is cleared, so it can appear again if GPS is turned off later.
            if (isGpsDialogShown && gpsDialog != null) {
                isGpsDialogShown = false
                gpsDialog?.dismiss()
            }
            // Permission is requested only when GPS is on, and MyLocationRefreshAction later calls
            // fetchLocation to retry the request.
            if (!PermissionHelper.hasLocationPermissions(requireActivity())) {
                PermissionHelper.requestLocationPermissions(
                    requireActivity(),
                    MyLocationRefreshAction(this@MyLocationFragment)
                )
            }
        }
        // Runs on every resume whatever the GPS and network checks found. Without permission it
        // falls back to the isReady observer.
        requestCurrentLocation()
    }

}
