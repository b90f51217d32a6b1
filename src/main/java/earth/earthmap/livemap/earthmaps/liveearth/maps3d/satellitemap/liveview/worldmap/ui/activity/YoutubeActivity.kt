/*
 * Hosts the live-cam navigation graph and manages one player-back interstitial ad around it. Cam
 * and favourite taps call prepareForNavigation, which requests the ad only when a network is up,
 * none has loaded yet and the remote ad settings allow it. A loaded ad's controller goes into
 * PageViewModel, and a back press on the youtube destination reads it from there to show the ad.
 * Back presses on the home destination can instead go to HomeFragment, depending on the shared
 * backMode. onCreate must run first, since it sets the nav controller and the loading controller
 * that these paths use.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ads.LoadingController
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment
import app.viewmodel.AdSettingsViewModel
import app.viewmodel.LocationSearchViewModel
import app.viewmodel.PageViewModel
import com.google.android.gms.ads.interstitial.InterstitialAd
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.ActivityYoutubeBinding

class YoutubeActivity : AppCompatActivity() {

    private val tag = "LiveCam11"
    /**
     * Set in onCreate; a back press before that would throw, as the property is lateinit.
     */
    lateinit var navController1: NavController

    /**
     * Becomes true once an ad loads and false only on a failed load, so after one success later
     * calls to loadInterstitialAd request nothing more for this activity instance.
     */
    private var isLoaded = false
    var loadingController: LoadingController? = null
    /**
     * Resolved through Koin on first use, not at construction.
     */
    private val locationViewModel: LocationSearchViewModel by lazy {
        getViewModel<LocationSearchViewModel>()
    }
    private val pageViewModel: PageViewModel by lazy { getViewModel<PageViewModel>() }
    private val adSettingsViewModel: AdSettingsViewModel by lazy {
        getViewModel(
            clazz = AdSettingsViewModel::class
        )
    }
    private val binding by lazy {
        ActivityYoutubeBinding.inflate(layoutInflater)
    }

    /**
     * Home with backMode 1 and any destination other than home or youtube end here without super;
     * home with another backMode and youtube fall through to the default back handling.
     */
    override fun onBackPressed() {
        val itemId = navController1.currentDestination?.id
        when (itemId) {
            R.id.navigation_home -> {
                Log.d(tag, "Navigation Home")
                // backMode lives in the companion, so its value is shared by every instance of
                // this activity.
                if (backMode == 1) {
                    val navHostFragment=this.supportFragmentManager.findFragmentById((R.id.nav_host_fragment_activity_youtube)) as NavHostFragment
                    val childFragment=navHostFragment.childFragmentManager.fragments
                    // Only the first child fragment of the nav host is checked; if it is not a
                    // HomeFragment the press is still consumed.
                    if (childFragment[0] is HomeFragment)
                    {
                        (childFragment[0] as HomeFragment).handleBackPress()
                    }
                    return
                }
            }
            R.id.navigation_youtube-> {
                // The ad is shown, or not, before super.onBackPressed leaves the screen; a null
                // controller in the view model skips the ad.
                Log.d(tag, "Navigation youtube")

                (pageViewModel.getInterstitialAd() as LoadingController?)?.showAd(false, 3)
            }
            else -> {
                // Any other destination consumes the back press
                return
            }
        }
        super.onBackPressed()
    }

    companion object {
        var backMode = 0

        /**
         * The HomeFragment pager tab on screen: 0 the cams, 1 the favourites. The search and the
         * list/grid popup act on the list of this tab.
         */
        @JvmField
        var selectedTab = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val navHostFragments =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_youtube) as NavHostFragment
        navController1 =navHostFragments.navController
        // Must exist before loadInterstitialAd, whose null-safe call otherwise requests nothing.
        loadingController = LoadingController(this)
        Log.e("YOUTUBE_TEST", "youTubePlayerView: $navHostFragments")
    }

    /** The player screen (YoutubeTestFragment) plays full screen: the system bars are hidden. */
    fun setupPlayerScreen() {
        hideSystemUi()
    }

    /**
     * A cam was tapped and the player opens next: the player-back interstitial is requested now,
     * so that it can show on back from the player.
     */
    fun prepareForNavigation() {
        loadInterstitialAd()
    }

    /** A favourite was tapped: the same preparation as a cam tap before the player opens. */
    fun releasePlayer() {
        prepareForNavigation()
    }

    private fun loadInterstitialAd() {
        Log.d(tag, "isLoaded:: $isLoaded")
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Needs all three: an active network, connected or connecting, and no ad loaded yet.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting && !isLoaded) {
            val adSettings = adSettingsViewModel.getAdSettings()
            // Missing settings or a missing ytPlayerBackInterstitial entry count as off, so
            // nothing loads.
            if (adSettings?.ytPlayerBackInterstitial?.show == true) {
                loadingController?.loadAd(
                    getString(
                        R.string.playerback_Interstitial_ad
                    ), object : LoadingController.AdListener {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            isLoaded = true
                            // Handing the controller to the view model is what lets onBackPressed
                            // find the ad later.
                            pageViewModel.setInterstitialAd(loadingController!!)
                            Log.d(tag, "Ad loaded yt")
                        }

                        override fun onAdFailed(message: String) {
                            isLoaded = false
                            Log.d(tag, "Ad failed yt")
                        }

                        override fun onDisplayed() {
                            Log.d(tag, "onDisplayed")
                        }

                        override fun onAdDismissed() {
                            // Clears the view model's ad-showing state once the user closes the
                            // ad.
                            pageViewModel.setAdShowing(false)
                            Log.d(tag, "onAdDismissed")
                        }
                    }, 3
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(tag, "yt Activity destroy")
    }

    override fun onPause() {
        super.onPause()
        Log.d(tag, "yt Activity pause")
    }

    override fun onStop() {
        super.onStop()
        Log.d(tag, "yt Activity stop")
    }

    private fun hideSystemUi() {
        // Immersive sticky: a swipe brings the bars back briefly, then they hide again without app
        // code.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}
