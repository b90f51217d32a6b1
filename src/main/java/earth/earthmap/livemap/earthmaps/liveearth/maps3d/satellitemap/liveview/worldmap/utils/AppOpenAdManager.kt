/*
 * Keeps one app-open ad loaded and shows it when the app returns to the foreground on chosen
 * screens. The init block registers the manager for activity callbacks, which track
 * currentActivity, and for process lifecycle events, which drive onStart and onAppBackgrounded.
 * fetchAd starts a load only when the remote ad settings enable it, and its callback stores the ad
 * and its load time. showAdIfAvailable shows the stored ad on currentActivity, and after a
 * dismissal or a failed show it drops the ad and fetches a new one. appOpenAd, isAdLoading and
 * isShowingAd are shared by all these paths.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils

import app.address.MapDataRepository

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.module.appcommonsmodule.RemoteConfig.RemoteAdDetails
import com.module.appcommonsmodule.RemoteConfig.RemoteAdSettings

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.KoinApp
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.YoutubeActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.LiveTrafficFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.SevenWondersFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.StreetViewFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.VoiceNavigationFragment

import java.util.Date

import com.google.gson.Gson

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import storage.PreferenceStore

class AppOpenAdManager(private val application: KoinApp) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver, KoinComponent {

    /**
     * Injected lazily through Koin; it supplies the remote config string and the isUpdating flag
     * used in onStart.
     */
    private val mapDataRepository by inject<MapDataRepository>()

    /**
     * The single ready ad. It is set in onAdLoaded and set back to null after a dismissal or a
     * failed show.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * Set by the started and resumed callbacks, and cleared only when that same activity is
     * destroyed.
     */
    private var currentActivity: Activity? = null
    private var prefs: PreferenceStore? = null
    private var isShowingAd = false
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until the first load succeeds.
     */
    private var loadTime: Long = 0
    private val logTag = "AppOpenAdManager"
    /**
     * True from the AppOpenAd.load call until either load callback runs. onStart skips every show
     * decision while it is set.
     */
    private var isAdLoading = false


    /**
     * Creating the manager is enough to wire it in; nothing else has to be called for the
     * callbacks to start arriving.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        prefs = PreferenceStore(application)

    }

    /**
     * isAdAvailable is also true while a load is in flight with no ad yet, so the early return
     * below also keeps a second load from starting in parallel.
     */
    @Suppress("GrazieInspection")
    fun fetchAd() {
        // Check if ad exists already.
        if (isAdAvailable) {
            Log.d(logTag, "fetchAd isAdAvailable: $isAdAvailable ")
            return
        }
        // A new callback object is made on each call and kept in the field, so the !! below always
        // sees the one just assigned.
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                @Suppress("GrazieInspection")
                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Called when an ad has finished loading.
                    isAdLoading = false
                    appOpenAd = ad
                    loadTime = Date().time
                }

                @Suppress("GrazieInspection")
                /**
                 * Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Called when an ad has failed to load.
                    isAdLoading = false;
                }
            }
        val request = AdRequest.Builder().build()


            // The ad is requested only when the remote "app_ads_setting" JSON has an appOpenAd
            // entry with show set to true.
            val setting = Gson().fromJson(mapDataRepository.remoteConfig.getString("app_ads_setting"), RemoteAdSettings::class.java)
            // When the JSON holds no appOpenAd entry, appOpenSetting is null, no load starts and
            // isAdLoading stays false. Gson throws on malformed JSON, and that exception leaves
            // fetchAd.
            val appOpenSetting: RemoteAdDetails? = setting?.appOpenAd
            if (appOpenSetting != null && appOpenSetting.show){
                // Marked as loading only when a load really starts.
                isAdLoading = true
                // The ad unit ID comes from a string resource. The result arrives later through
                // loadCallback.
                AppOpenAd.load(application,  application.getString(R.string.Admob_App_Open_Ad),
                    request,
                    loadCallback!!)
            }

        }


    /**
     * Never shows on StartingActivity. When isAdAvailable is true only because a load is in
     * flight, appOpenAd is null, so both ?. calls do nothing and no new fetch is made.
     */
    fun showAdIfAvailable() {
        if (currentActivity is StartingActivity) {
            Log.d(logTag, "test2: ${StartingActivity.startFlag}")

            return
        }
        Log.d(logTag, "test: " + isShowingAd + ", " + isAdAvailable)
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable) {
            Log.d(logTag, "Will show ad.")

            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    /** Called when fullscreen content is dismissed. */
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        // Clearing this flag lets the next foreground event show an ad again.
                        isShowingAd = false

                        Log.d(logTag, "Open ad dismissed send new request ")

                        // Starts loading the next ad right away, so one can be ready for the next
                        // return to the foreground.
                        fetchAd()
                    }


                    /** Called when fullscreen content failed to show. */
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(logTag, "AdError: $adError")
                        // The ad that failed is dropped and the next one requested.
                        appOpenAd = null
                        // isShowingAd is left as it was here, because onAdShowedFullScreenContent
                        // has not run for this ad.
                        fetchAd()
                    }

                    /** Called when fullscreen content is shown. */
                    override fun onAdShowedFullScreenContent() {
                        // Set the flag to true to indicate that the app open ad is
                        // shown.
                        isShowingAd = true
                        Log.d(logTag, "open app display")
                    }
                }
            // The callback is attached before show so that the dismissal and failure handlers
            // above run for this ad.
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
            // Requires a resumed or started activity; currentActivity is null once the activity
            // it held is destroyed, and this then throws.
            appOpenAd?.show(currentActivity!!)
            Log.d(logTag, "open app show")

        } else {
            Log.d(logTag, "Can not show ad.")
            fetchAd()
        }
    }



    /**
     * Called on the process-wide ON_START event, that is, when the app as a whole comes to the
     * foreground, and not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        val isLastPausedAd = prefs?.getBoolean("isLastPausedAd")
        val dshown = prefs?.getBoolean("dShown")
        Log.d(
            logTag,
            "testing: $isLastPausedAd, $dshown, $isAdLoading"
        )
        if (!isAdLoading) {
            if (currentActivity is NavigationActivity && currentActivity !is AdActivity) {
                when (getCurrentFragment()) {
                    is StreetViewFragment, is LiveTrafficFragment, is VoiceNavigationFragment, is FamousPlacesFragment, is SevenWondersFragment, is NearbyFragment -> {
                        Log.d(logTag, "No ad for fragment")
                    }
                    else -> {
                        // showAdIfAvailable runs 500 ms later on the main thread and checks
                        // currentActivity as it is then, not as it is now.
                        Handler(Looper.getMainLooper()).postDelayed({ showAdIfAvailable() }, 500)
                        Log.d(logTag, "showAdIfAvailable")

                    }
                }
            }
            // Decides the second branch. LocationTrackerActivity and RouteFinderActivity never get
            // an ad. SavedRoutesActivity and MyTracksActivity do. YoutubeActivity gets one only
            // when isUpdating is false.
            if (currentActivity is LocationTrackerActivity
                || (currentActivity is RouteFinderActivity && currentActivity !is AdActivity)
            ) {
                Log.d(logTag, "No ad for activity" + currentActivity.toString())
            } else {
                var showAd = currentActivity is SavedRoutesActivity
                if (!showAd && currentActivity is YoutubeActivity) {
                    // A null isUpdating value is not equal to false, so YoutubeActivity gets no ad
                    // until the flag has been set to false.
                    showAd = mapDataRepository.isUpdating.value == false
                }
                if (!showAd) {
                    showAd = currentActivity is MyTracksActivity && currentActivity !is AdActivity
                }
                if (showAd) {
                    Handler(Looper.getMainLooper()).postDelayed({ showAdIfAvailable() }, 500)
                    Log.d(logTag, "showAdIfAvailable2")
                }
            }
        }
        // This local value is the default SharedPreferences and hides the PreferenceStore field
        // for the rest of the method.
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        val isFirstTimeRequestDone = prefs.getBoolean("isFirstTimeRequestDone", false)
        // Runs whether or not a load is in flight. After the flag is saved, new loads come only
        // from showAdIfAvailable, from its callbacks, or from other callers of fetchAd.
        if (!isFirstTimeRequestDone) {
            // For the first time, request an ad.
            Log.d(logTag, "first time req.")
            fetchAd()

            val prefsEditor: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
            prefsEditor.edit().putBoolean("isFirstTimeRequestDone", true).apply()
        }
        Log.d(logTag, "onStart")

    }


    /**
     * Requires the nav host fragment to exist under that ID and to have at least one child. A
     * missing host makes the cast throw, and an empty child list makes fragments[0] throw. It
     * returns the first child, not a search for the visible one.
     */
    fun getCurrentFragment(): Fragment? {
        if (currentActivity != null && currentActivity is NavigationActivity) {
            val currentFragmentManager =
                (currentActivity as NavigationActivity).supportFragmentManager
            val navHostFragment =
                currentFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment
            val childFragmentManager = navHostFragment.childFragmentManager
            val fragments = childFragmentManager.fragments
            return fragments[0]
        }
        return null
    }

    /**
     * Example: an ad loaded at time t and checked at t plus 3 hours gives 10,800,000 ms, which is
     * below 14,400,000, so it is available. At t plus 5 hours it is not, but the stale ad stays in
     * appOpenAd until a show path clears it.
     */
    @Suppress("GrazieInspection")
    private val isAdAvailable: Boolean
        /** Check if ad exists and can be shown.  */
        private get() {
            // A loaded ad is only used for four hours.
            return if (appOpenAd == null && isAdLoading) true else appOpenAd != null && Date().time - loadTime < 14400000
        }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Compares references with ===, so only the exact activity instance being held is cleared.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Only the activity held is forgotten; a later one may already be resumed.
        if (currentActivity === activity) currentActivity = null
    }

    /**
     * Records whether the activity being paused is the ad's own AdActivity.
     */
    override fun onActivityPaused(lastActivity: Activity) {
        Log.d("dn123", "Paused OpenAp ad")
        prefs?.putBoolean("isLastPausedAd", lastActivity is AdActivity)
    }

    /**
     * Both this and onActivityStarted make the latest activity the target for showing.
     */
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}


    /**
     * Called on the process-wide ON_STOP event, once the app is in the background. This class
     * writes the "inBackground" flag but never reads it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // App in background
        prefs?.putBoolean("inBackground", true)
        Log.d(logTag, "App in background")
    }
}
