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
import app.nativead.LanguageNativeAdPopulator
import ba.FragmentViewModelLazy
import app.location.ViewClickListener
import com.google.android.material.datepicker.q
import db.AdHolder
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import app.navigation.callbacks.ActionClickListener
import app.navigation.callbacks.AdLoadCallback
import app.navigation.callbacks.DialogClickListener
import app.navigation.callbacks.FeatureClickListener
import app.navigation.callbacks.MiscClickListener
import app.navigation.callbacks.NavigationClickListener
import app.navigation.callbacks.NavigationClickListener2
import i3.PreferenceStore
import app.viewmodel.PageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import l8.ToggleSearchListener
import org.koin.android.ext.android.inject
import s8.BackClickListener
import s8.BackClickListener2
import s8.BackClickListener3
import te.Analytics
import v5.AdData
import zb.FragmentDashboardBinding

/**
 * Home grid screen; assumes its host activity is a NavigationActivity, as every cast below throws
 * otherwise.
 */
class DashboardFragment : Fragment() {

    private val pageViewModelLazy = lazy { FragmentViewModelLazy.getViewModel(this, PageViewModel::class) }
    private lateinit var binding: FragmentDashboardBinding
    private var handler: Handler? = null
    private var preferences: PreferenceStore? = null
    private val mapDataRepository by inject<MapDataRepository>()



    private fun showNativeAd(it: AdData){

        Log.e("TESTING_APP5556", "adNativeBottom: $it", )
        binding.homeAdView.visibility = View.VISIBLE
        val homeAdView = binding.homeAdView
        // GlobalScope is not tied to this fragment, so population can run after the view is
        // destroyed.
        GlobalScope.launch(Dispatchers.Main) {

            LanguageNativeAdPopulator(homeAdView, it).populate()
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is a lateinit field and is not cleared when the view goes away.
        FragmentDashboardBinding.inflate(layoutInflater).also { binding = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posts to the main looper so deferred tasks run on the UI thread.
        handler = Handler(Looper.getMainLooper())
        preferences = activity?.let { PreferenceStore(it) }
        // Reuses a native ad the activity already holds, so returning to this screen shows it
        // without a new request.
        if ((activity as NavigationActivity).adLoader!=null)
        {
            showNativeAd((activity as NavigationActivity).adLoader!!)
            Log.e("TESTING_APP59","populate")
        }
        else
        {
            Log.e("TESTING_APP59","populat2")
            binding.homeAdView.visibility=View.GONE
            // Forced true just before the check below, so on this path only connectivity and
            // remote settings decide the load.
            NavigationActivity.isDefaultEnabled = true

            with((activity as NavigationActivity)) {
                Log.e("TESTING_APP5556", "adNativeBottom: 1, ${NavigationActivity.isDefaultEnabled}, ${preferences?.getBoolean(
                    "inBackground")}")
                Analytics.log("nativeStatus:: %s", NavigationActivity.isDefaultEnabled)
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // Network and flag are checked before reading remote settings; with no connection
                // the ad view just stays hidden.
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting && NavigationActivity.isDefaultEnabled) {
                    val adSettings = remoteConfigs.getAdSettings()
                    // A missing settings object or entry is treated as disabled.
                    if (adSettings?.homeBottomNative?.show == true) {
                        // The holder is stored on the activity, so the loaded ad outlives this
                        // fragment's view.
                        adHolder = AdHolder()
                        adHolder?.label = getString(R.string.Home_native_bottom)
                        adHolder?.callback = AdLoadCallback(this)
                        adHolder?.load(this, 0)
                    }
                }
            }
        }
        // The second constructor argument differs per card and is passed as shown; the same
        // listener class may serve several cards.
        binding.cvLiveCams.setOnClickListener(FeatureClickListener(this, 2))
        binding.cvLiveTraffic.setOnClickListener(BackClickListener2(this, 2))
        binding.cvStreetView.setOnClickListener(NavigationClickListener2(this, 1))
        binding.cvRouteFinder.setOnClickListener(q(this, 2))
        binding.cvVoiceNav.setOnClickListener(ToggleSearchListener(this, 2))
        binding.cvSavedRoute.setOnClickListener(BackClickListener(this, 3))
        binding.cvNearby.setOnClickListener(NavigationClickListener(this, 1))
        binding.cvMyTrack.setOnClickListener(BackClickListener3(this, 3))
        binding.cvLocationTrack.setOnClickListener(ActionClickListener(this, 1))
        binding.cvFamous.setOnClickListener(MiscClickListener(this, 1))
        binding.cvMyLocation.setOnClickListener(ViewClickListener(this, 2))
        binding.cvSevenWonders.setOnClickListener(DialogClickListener(this, 3))
    }

    fun getPageViewModel(): PageViewModel {
        return pageViewModelLazy.value
    }

    /**
     * The given delay goes into the task; the post itself always waits a fixed 100 ms. Does
     * nothing before onViewCreated creates the handler.
     */
    fun deferTask(view: View, delay: Int) {
        handler?.postDelayed(DeferredTask(this, view, delay), 100)
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        (activity as NavigationActivity).scrollToTop()
        Log.e("TESTING_APP5558", "adNativeBottom: on resume")

    }

}
