/*
 * Runs the splash screen: with consent stored it requests ads and restarts the inherited timer,
 * and without consent it shows the policy text and a Get Started button. callForAds is the single
 * ad path, reached from onCreate or through loadAds. It initializes MobileAds, may show the
 * first-run language dialog, and loads the splash and live-cam interstitials through
 * LoadingController. Each onTick rereads consent and, once only, either schedules
 * ActivityTaskRunnable after a loaded splash ad, routes through the language-dialog path, or opens
 * NavigationActivity. Companion flags are shared process-wide with the callback classes, and
 * onResume/onPause register this activity on KoinApp.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import ads.LoadingController
import app.navigation.callbacks.SplashInterstitialCallback
import app.navigation.callbacks.StartingAdCallback
import app.navigation.callbacks.StartingNativeAdListener
import com.google.android.gms.ads.MobileAds
import dialog.LanguageDialog
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.KoinApp
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.ActivitySplashBinding
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils.AppOpenAdManager
import app.ui.clicks.ToggleSearchListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import storage.PreferenceStore
import app.address.MapDataRepository
import app.runner.ActivityTaskRunnable
import timer.TimedActivity
import com.google.android.gms.ads.nativead.NativeAd
import app.viewmodel.AdSettingsFetchListener
import app.viewmodel.AdSettingsViewModel
import app.viewmodel.AdsViewModel
import app.viewmodel.PageViewModel
import com.google.android.ump.ConsentInformation

class StartingActivity : TimedActivity() {

    /**
     * Cached application object, used only to register and unregister this screen as
     * KoinApp.activity.
     */
    private var app: KoinApp? = null
    @JvmField
    var preferenceStore: PreferenceStore? = null
    @JvmField
    var loadingController: LoadingController? = null
    /**
     * Read once in onCreate; onTick rereads the store instead, because consent can be saved after
     * the screen opens.
     */
    private var consentUser: Boolean? = null
    @JvmField
    var liveCamLoadingController: LoadingController? = null
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * These flags live on the class rather than the instance, so they survive recreation of this
     * activity and are shared by every callback that reads them.
     */
    companion object {
        var isSplashStarted = false
        @JvmField
        var isSplashAdLoaded = false
        var isNoConnection = false
        var isSplashPending = false

        /** One app-open ad manager per process, made on the first start with a network. */
        var appOpenManager: AppOpenAdManager? = null
        @JvmField
        var isCamInterstitialFailed = false
        @JvmField
        var shouldLoadCamInterstitial = false
        @JvmField
        var isPermissionDialogShown = false
        @JvmField
        var startFlag = false
        @JvmField
        var isActive = false
        @JvmField
        var launchedFromStart = false
        @JvmField
        var locationDialogShowing = false
    }


    @JvmField
    var consentInformation: ConsentInformation? = null

    /**
     * Without by, inject returns a Lazy holder, so callers must read .value to get the repository.
     */
    @JvmField
    val mapDataRepository = inject<MapDataRepository>()
    private val adsViewModel by viewModel<AdsViewModel>()
    private val adSettingsViewModel by viewModel<AdSettingsViewModel>()
    /**
     * Like mapDataRepository, this field is a Lazy holder, so the view model is only created when
     * .value is read.
     */
    @JvmField
    val pageViewModel = viewModel<PageViewModel>()
    /**
     * Gates the language dialog in callForAds; isLanguageDialogDue does not read it.
     */
    private var isLanguageDialogEnabled=true
    private val logTag = "sp123"
    /**
     * Cleared only on the direct hand-off to NavigationActivity in onTick.
     */
    var isSplashActive = true
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        app = applicationContext as KoinApp

        //PreferenceStore prefrences initialization
        preferenceStore = PreferenceStore(this)

        // Reset on every start; onTick sets it to true only when the loaded splash ad path is
        // taken.
        preferenceStore!!.putBoolean("splashShown", false)

        //Checking if user consent is available for ads or not
        consentUser = preferenceStore!!.getBoolean("consentuser")

        // Only an explicit false shows the policy screen; any other value takes the ad path
        // straight away.
        if (consentUser == false) {
            val myHtmlString: String = getResources().getString(R.string.agree_policy_link)

            // Html.fromHtml(String) is deprecated from API 24 (N), so the flag overload is used
            // there and the one-argument form below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tv1.text = Html.fromHtml(myHtmlString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tv1.setText(Html.fromHtml(myHtmlString))
            }

            // Without LinkMovementMethod the links in the policy text would render but not respond
            // to taps.
            binding.tv1.setMovementMethod(LinkMovementMethod.getInstance())
            binding.animation.visibility = View.GONE
            binding.tvTermsAndCondition.visibility = View.VISIBLE
            binding.tvGetStart.visibility = View.VISIBLE
        } else {
            binding.animation.visibility = View.VISIBLE
            binding.tvTermsAndCondition.visibility = View.GONE
            binding.tvGetStart.visibility = View.GONE
            callForAds()
        }

        // Registered in both branches, but the button is only visible when consent is missing.
        binding.tvGetStart.setOnClickListener(ToggleSearchListener(this, 1))

        //Manage task when action is main
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action!!.startsWith(Intent.ACTION_MAIN)
        ) {
            Log.d(logTag, "Action main")
            finish()
            return
        }

        // Each flag is reset in its own apply(); all four writes happen only on the non-finishing
        // path.
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .putBoolean("isFirstTimeRequestDone", false)
            .apply()

        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .putBoolean("comingFromSplash", true)
            .apply()

        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .putBoolean("adReload", false)
            .apply()

        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .putBoolean("stopDBInter", false)
            .apply()


        preferenceStore?.putBoolean("inBackground", false)

        // The remote ad settings fetch runs on every start, whether or not consent exists;
        // AdSettingsFetchListener handles the result.
        adsViewModel.getRemoteSettings().addOnCompleteListener(AdSettingsFetchListener(adsViewModel) as com.google.android.gms.tasks.OnCompleteListener<Boolean>)


    }

    /**
     * Nothing happens until consent is stored and the inherited active flag is false, and setting
     * active in both ad branches stops a later tick from starting the hand-off twice.
     */
    public override fun onTick() {
        val consentValue = preferenceStore?.getBoolean("consentuser")
        Log.e(
            "TAG",
            "runAgain 2: " + consentUser.toString() + ", " + consentValue + " " + active
        )
        if (consentValue == true && !active) {
            if (isSplashAdLoaded) {
                preferenceStore?.putBoolean("splashShown", true)
                binding.rvLoadingAnimation.visibility = View.VISIBLE
                active = true
                // Shows the loading animation, then runs ActivityTaskRunnable with code 5 after
                // 1300 ms on the main thread.
                Handler(Looper.getMainLooper()).postDelayed(
                    ActivityTaskRunnable(
                        this,
                        5
                    ), 1300
                )
            } else {
                Log.e("TAG", "ad not loaded ")

                // On the first run with a network the language dialog comes first, as it does
                // after a splash ad closes; confirming it opens NavigationActivity.
                if (isLanguageDialogDue()) {
                    // Reuses the ad-closed callback so the no-ad path and the ad-closed path reach
                    // the language dialog the same way.
                    active = true
                    StartingAdCallback(this).onAdClosed()
                    return
                }
                // No ad and no dialog due: go straight to NavigationActivity and close the splash.
                startActivity(Intent(this, NavigationActivity::class.java))
                isSplashActive = false
                finish()
            }


        }
    }


    private fun callForAds() {
        binding.animation.visibility = View.VISIBLE
        binding.tvGetStart.visibility = View.GONE
        binding.tvTermsAndCondition.visibility = View.GONE
        binding.progressBar.visibility = View.GONE

        //Checking for internet connection
        val cm =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network exists, and isConnectedOrConnecting also
        // accepts a connection still being set up.
        val activeNetwork = cm.activeNetworkInfo
        val isMobileNetworkAvailable = activeNetwork != null && activeNetwork.isConnectedOrConnecting


        if (isMobileNetworkAvailable) {


            // MobileAds is initialized only when a network is present, so with no network no ad is
            // requested and only the consent check at the end runs.
            MobileAds.initialize(KoinApp.instance!!.applicationContext) { }


            KoinApp.instance?.let {
                if (appOpenManager == null) appOpenManager = AppOpenAdManager(it)
            }


            // if is there is internet show language selection dialog at first
            // time open
            if (preferenceStore?.getBoolean("showLang_seletion", false) == false) {

                val cm =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo

                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {

                    if (isLanguageDialogEnabled){
                        val dialog = LanguageDialog()
                        dialog.message = getString(R.string.Lang_Select_Native_Bottom)
                        dialog.listener =
                            StartingNativeAdListener(this)
                        // The dialog is shown as soon as the network check passes, before the
                        // splash interstitial request below is made.
                        dialog.show(this,2)
                    }



                }
            }


            // A new controller replaces any earlier one each time callForAds runs, and the splash
            // interstitial request uses mode 1.
            loadingController = LoadingController(this)
            loadingController!!.loadAd(
                getString(R.string.Splash_Interstitial_ad),
                StartingAdCallback(
                    this
                ), 1
            )


            val cm1 =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork1 = cm1.activeNetworkInfo
            val isMobileNetwork1 = activeNetwork1 != null && activeNetwork1.isConnectedOrConnecting
            // Checks the network again; isNoConnection records the result of this second check
            // only.
            if (isMobileNetwork1) {
                isNoConnection = false

                liveCamLoadingController= LoadingController(this)
                val adSettings=adSettingsViewModel.getAdSettings()
                // The live-cam interstitial loads only if the settings are present and their
                // liveCamInterstitial entry has show set; a null at either step skips it.
                adSettings?.liveCamInterstitial?.let { liveCamInterstitial ->
                    if (liveCamInterstitial.show){
                        liveCamLoadingController?.loadAd(
                            getString(R.string.livecam_Interstitial_ad),
                            SplashInterstitialCallback(this),
                            4
                        )
                    }
                }
            } else {
                isNoConnection = true
            }

        }
        val consentValue = preferenceStore?.getBoolean("consentuser",false);
        Log.e(
            "TAG",
            " callForAds: $consentValue"
        )
        // The timer is restarted only after consent is saved; otherwise onTick would have nothing
        // to act on.
        if (consentValue==true) {
            Log.e(
                "TAG",
                " MOTION COMPLETE"
            )
            restartTimer()
        }
    }


    /**
     * Identity comparison keeps this screen from clearing a registration that another activity has
     * since made.
     */
    private fun clearAppActivity() {
        if (app!!.activity === this) {
            app!!.activity = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearAppActivity()
    }

    override fun onPause() {
        super.onPause()
        clearAppActivity()
    }

    override fun onResume() {
        super.onResume()
        // Re-registers on every resume, since onPause clears it.
        if (app != null) app!!.activity = this
    }

    /** Set by the Get Started button. */
    @JvmField
    var getStartedClicked: Boolean? = null
    @JvmField
    var nativeAdFailed = false
    @JvmField
    var isAdShowing = false
    @JvmField
    var isLanguageDialogShown = false
    /** True until the splash hands over to NavigationActivity (after the splash ad closes). */
    @JvmField
    var pendingNavigation = true

    /** The language dialog shows once per install, and only with a network. */
    private fun isLanguageDialogDue(): Boolean {
        // Unlike callForAds, this check ignores isLanguageDialogEnabled.
        val activeNetwork = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting &&
                preferenceStore?.getBoolean("showLang_seletion", false) == false
    }

    /** Requests the ads and restarts the splash timer once consent is stored. */
    fun loadAds() = callForAds()

    /**
     * Allows 8000 ms between ticks with a network, to give the ads time to load, and 3000 ms
     * without one; for example, offline the first tick comes after 3 s and goes straight to
     * NavigationActivity.
     */
    override fun getIntervalMillis(): Long {
        val cm =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        val isMobileNetworkAvailable = activeNetwork != null && activeNetwork.isConnectedOrConnecting
        return if (isMobileNetworkAvailable) {
            8000
        } else {
            3000
        }

        //Time is in milliseconds
    }
}
