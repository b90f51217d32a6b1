/*
 * Shows the dashboard's feature cards and a bottom native ad, and runs card navigation after a
 * short delay. When the view is created, an ad the host activity already loaded is shown at once;
 * otherwise one is requested when online and the remote ad settings allow, and the callback later
 * hands it to updateAd. Each card gets a listener built from this fragment and a number, and those
 * listeners call back through navigate, navigateTo or the view-model and preferences getters.
 * Navigation goes through deferTask, which posts a DeferredTask on a main-thread handler, so
 * onViewCreated must have run first. The fragment assumes NavigationActivity as its host and casts
 * to it.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment

import app.task.DeferredTask
import app.address.MapDataRepository
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.nativead.populateLanguageNativeAd
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.location.ViewClickListener
import app.navigation.callbacks.DashboardCardClickListener
import nativead.AdHolder
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import app.navigation.callbacks.ActionClickListener
import app.navigation.callbacks.AdLoadCallback
import app.navigation.callbacks.DialogClickListener
import app.navigation.callbacks.FeatureClickListener
import app.navigation.callbacks.DispatchingClickListener
import app.navigation.callbacks.NavigationClickListener
import app.navigation.callbacks.NavigationClickListener2
import storage.PreferenceStore
import app.viewmodel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.clicks.ToggleSearchListener
import org.koin.android.ext.android.inject
import timber.log.Timber
import com.google.android.gms.ads.nativead.NativeAd
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentDashboardBinding

class DashboardFragment : Fragment() {

    /**
     * Resolved through Koin only on the first getPageViewModel call.
     */
    private val pageViewModelLazy = lazy { getViewModel<PageViewModel>() }
    private lateinit var binding: FragmentDashboardBinding
    /**
     * Created in onViewCreated; deferTask posts nothing while this is null.
     */
    private var handler: Handler? = null
    /**
     * Null until onViewCreated builds it from the host activity.
     */
    @JvmField var preferences: PreferenceStore? = null
    /**
     * Koin inject resolves the repository lazily on first access.
     */
    val mapDataRepository by inject<MapDataRepository>()



    /**
     * Makes the ad container visible first, then fills it in a coroutine on the main dispatcher,
     * so the population runs after the current callback returns.
     */
    private fun showNativeAd(it: NativeAd){

        Log.e("TESTING_APP5556", "adNativeBottom: $it", )
        binding.homeAdView.visibility = View.VISIBLE
        val homeAdView = binding.homeAdView
        GlobalScope.launch(Dispatchers.Main) {

            populateLanguageNativeAd(this, homeAdView, it)
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentDashboardBinding.inflate(layoutInflater).also { binding = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler(Looper.getMainLooper())
        preferences = activity?.let { PreferenceStore(it) }
        // A non-null ad already held by the activity is reused, so no new request is made.
        if ((activity as NavigationActivity).adNativeBottom!=null)
        {
            showNativeAd((activity as NavigationActivity).adNativeBottom!!)
            Log.e("TESTING_APP59","populate")
        }
        else
        {
            Log.e("TESTING_APP59","populat2")
            binding.homeAdView.visibility=View.GONE
            // Set just before the check below, so whether to load comes down to the network state
            // and the remote ad settings.
            NavigationActivity.isDefaultEnabled = true

            with((activity as NavigationActivity)) {
                Log.e("TESTING_APP5556", "adNativeBottom: 1, ${NavigationActivity.isDefaultEnabled}, ${preferences?.getBoolean(
                    "inBackground")}")
                Timber.d("nativeStatus:: %s", NavigationActivity.isDefaultEnabled)
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // Needs an active network that is connected or connecting.
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting && NavigationActivity.isDefaultEnabled) {
                    val adSettings = remoteConfigViewModel.getAdSettings()
                    // Missing settings or a missing homeBottomNative entry mean no request; the
                    // container stays hidden.
                    if (adSettings?.homeBottomNative?.show == true) {
                        adHolder = AdHolder()
                        adHolder?.label = getString(R.string.Home_native_bottom)
                        // The callback gets the activity; a loaded ad reaches this screen through
                        // updateAd.
                        adHolder?.callback = AdLoadCallback(this)
                        adHolder?.load(this, 0)
                    }
                }
            }
        }
        // Listeners of the same class are told apart only by the number they are given.
        binding.cvLiveCams.setOnClickListener(FeatureClickListener(this, 2))
        binding.cvLiveTraffic.setOnClickListener(DashboardCardClickListener(this, 0))
        binding.cvStreetView.setOnClickListener(NavigationClickListener2(this, 1))
        binding.cvRouteFinder.setOnClickListener(DashboardCardClickListener(this, 1))
        binding.cvVoiceNav.setOnClickListener(ToggleSearchListener(this, 2))
        binding.cvSavedRoute.setOnClickListener(DashboardCardClickListener(this, 2))
        binding.cvNearby.setOnClickListener(NavigationClickListener(this, 1))
        binding.cvMyTrack.setOnClickListener(DashboardCardClickListener(this, 3))
        binding.cvLocationTrack.setOnClickListener(ActionClickListener(this, 1))
        binding.cvFamous.setOnClickListener(DispatchingClickListener(this, 1))
        binding.cvMyLocation.setOnClickListener(ViewClickListener(this, 2))
        binding.cvSevenWonders.setOnClickListener(DialogClickListener(this, 3))
    }

    /**
     * Every view-model getter below ends here, so all of them share one instance.
     */
    fun getPageViewModel(): PageViewModel {
        return pageViewModelLazy.value
    }

    /**
     * The given destination id goes into the task; the post always waits a fixed 100 ms. Does
     * nothing before onViewCreated creates the handler.
     */
    fun deferTask(view: View, destinationId: Int) {
        handler?.postDelayed(DeferredTask(this, view, destinationId), 100)
    }

    /** The preferences under the names the card listeners read. */
    val preferenceStore: PreferenceStore?
        get() = preferences
    val prefs: PreferenceStore?
        get() = preferences

    /** The card listeners' names for deferTask: navigates to a destination or action id. */
    fun navigate(view: View, destinationId: Int) {
        deferTask(view, destinationId)
    }

    fun navigateTo(view: View, destinationId: Int) {
        deferTask(view, destinationId)
    }

    /** The page view model under the names the card listeners use. */
    fun getSharedViewModel(): PageViewModel = getPageViewModel()
    val controller: PageViewModel
        get() = getPageViewModel()

    /** Shows a native ad that loaded after this screen was created (AdLoadCallback). */
    fun updateAd(adData: NativeAd) {
        showNativeAd(adData)
    }

    companion object {
        private const val INITIAL_VALUE = 0
        /**
         * REQUEST_CODE is 0, taken from INITIAL_VALUE.
         */
        const val REQUEST_CODE = INITIAL_VALUE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        // Each time the dashboard resumes, the host activity scrolls back to the top.
        super.onResume()
        (activity as NavigationActivity).scrollToTop()
        Log.e("TESTING_APP5558", "adNativeBottom: on resume")

    }

}
