/*
 * Runs the app's launch screen and decides what comes after it. First-run users see a policy and
 * Get Started view and, when online, a language native-ad dialog. Returning users see an
 * animation, and proceedAfterSplash either shows the splash interstitial or opens
 * NavigationActivity. The interstitial listener built in initializeAds reports through the
 * companion flags, which proceedAfterSplash reads later. When the ad is dismissed, the listener
 * opens a one-time language picker or moves on, and isSplashActive stops either path from running
 * after the screen has finished.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.adapter.LanguageAdapter

import com.airbnb.lottie.LottieAnimationView

import storage.PreferenceStore

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.KoinApp
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentSelectLanguageDialogBinding

import com.google.android.gms.ads.interstitial.InterstitialAd

import app.base.BaseSplashActivity

import app.navigation.callbacks.SplashClickListener

import ads.LoadingController

import dialog.LanguageDialog

import com.google.android.gms.ads.nativead.NativeAd

import app.nativead.populateLanguageNativeAd

import app.navigation.callbacks.LiveCamAdListener
import app.navigation.callbacks.SplashAdsListener

import app.navigation.callbacks.LanguageConfirmListener

import kotlin.jvm.internal.Ref

import app.navigation.callbacks.LanguageSelectionCallback

import app.runner.SplashDelayRunnable

import androidx.lifecycle.lifecycleScope
import app.address.MapDataRepository
import app.viewmodel.AdSettingsFetchListener
import app.viewmodel.AdSettingsViewModel
import app.viewmodel.AdsViewModel
import app.viewmodel.PageViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseSplashActivity() {
    /**
     * These flags are shared by every instance in the process and survive recreation of the
     * activity; the ad listener writes isSplashInterstitialLoaded and proceedAfterSplash reads it.
     */
    companion object {
        var isFirstLaunchHandled = false
        var isSplashInterstitialLoaded = false
        var isOffline = false
        var isInterstitialShown = false
    }

    var app: KoinApp? = null
    var prefs: PreferenceStore? = null
    val adsServiceLazy = inject<MapDataRepository>()
    val splashViewModelLazy = viewModel<AdsViewModel>()
    val remoteSettingsLazy = viewModel<AdSettingsViewModel>()
    val adDisplayControllerLazy = viewModel<PageViewModel>()

    var isLanguageAdAllowed = true
    val logTag = "sp123"
    /**
     * Set to false just before each finish, so an interstitial dismissed afterwards neither opens
     * the language dialog nor starts NavigationActivity again.
     */
    var isSplashActive = true

    // Add view cache to prevent repeated findViewById calls
    val viewCache = mutableMapOf<Int, View>()
    var splashInterstitial: LoadingController? = null
    /**
     * Stays null until onCreate reads the stored value; proceedAfterSplash acts only when it is
     * true, so first-run users move on through the Get Started click instead.
     */
    var isGetStartedShown: Boolean? = null
    var liveCamInterstitial: LoadingController? = null

    var nativeAdPresenter: LanguageDialog? = null
    var langNativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        nativeAdPresenter = LanguageDialog()
        app = applicationContext as KoinApp
        prefs = PreferenceStore(this)

        // Reset on every launch and set to true only when the splash interstitial is about to be
        // shown.
        prefs?.putBoolean("splashShown", false)
        isGetStartedShown = prefs?.getBoolean("isGetStartedShown", false)
        // A missing key reads as false, so a fresh install takes this first-run branch.
        if (isGetStartedShown == false) {
            // Set policy text
            val policyText = resources.getString(R.string.agree_policy_link)
            // The overload that takes flags exists only from API 24, so older devices use the
            // deprecated single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewCached<TextView>(R.id.tv1)!!.text =
                    Html.fromHtml(policyText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                findViewCached<TextView>(R.id.tv1)!!.text = Html.fromHtml(policyText)
            }
            // Without LinkMovementMethod the links in the policy HTML would be drawn but would not
            // respond to taps.
            findViewCached<TextView>(R.id.tv1)!!.movementMethod =
                LinkMovementMethod.getInstance()

            findViewCached<LottieAnimationView>(R.id.animation)!!.visibility = View.GONE
            findViewCached<TextView>(R.id.tvGetStart)!!.visibility = View.VISIBLE
            findViewCached<ConstraintLayout>(R.id.tvTermsAndCondition)!!.visibility = View.VISIBLE

            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            // activeNetworkInfo is null when there is no default network; a network that is still
            // connecting also counts as online here.
            val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
            if (isConnected && isLanguageAdAllowed) {
                nativeAdPresenter?.apply {
                    message = getString(R.string.Lang_Select_Native_Bottom)

                    listener = SplashAdsListener(this@SplashActivity)

                    this.show(this@SplashActivity, 2)
                }
            }
        } else {
            findViewCached<LottieAnimationView>(R.id.animation)!!.visibility = View.VISIBLE
            findViewCached<TextView>(R.id.tvGetStart)!!.visibility = View.GONE
            findViewCached<ConstraintLayout>(R.id.tvTermsAndCondition)!!.visibility = View.GONE
        }

        // Set click listener
        findViewCached<TextView>(R.id.tvGetStart)!!.setOnClickListener(SplashClickListener(this, 1))

        // Handle incorrect launch action
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null && intent.action?.startsWith(Intent.ACTION_MAIN) == true
        ) {
            // A launcher intent that lands on a task that is not at its root is dropped, and the
            // return skips ad setup and the preference resets below.
            Log.d(logTag, "Action main")
            finish()
            return
        }

        // Initialize ads after UI is set up
        initializeAds()

        // These default-preference flags are reset on each launch before later screens read them;
        // each call opens its own editor and applies asynchronously.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putBoolean("isFirstTimeRequestDone", false).apply()
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putBoolean("comingFromSplash", true).apply()
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putBoolean("adReload", false).apply()
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putBoolean("stopDBInter", false).apply()
        prefs?.putBoolean("inBackground", false)

        val viewModel = splashViewModelLazy.value
        // The result of the remote-settings fetch is handled by AdSettingsFetchListener, which is
        // given the same view model.
        viewModel.getRemoteSettings().addOnCompleteListener(AdSettingsFetchListener(viewModel) as com.google.android.gms.tasks.OnCompleteListener<Boolean>)
    }

    /**
     * Only returning users take action here. With a loaded interstitial the loading overlay
     * appears and SplashDelayRunnable runs 1300 ms later; with no loaded interstitial,
     * NavigationActivity starts at once.
     */
    override fun proceedAfterSplash() {
        if (isGetStartedShown == true) {
            // Handle ad display on splash end
            if (isSplashInterstitialLoaded) {
                prefs?.putBoolean("splashShown", true)
                findViewCached<RelativeLayout>(R.id.rv_loading_animation)!!.visibility = View.VISIBLE

                // The 1300 ms delay keeps the loading overlay on screen before the runnable
                // continues.
                Handler().postDelayed(SplashDelayRunnable(this, 2), 1300L)
            } else {
                startActivity(Intent(this@SplashActivity, NavigationActivity::class.java))
                isSplashActive = false
                finish()
            }


        }
    }

    /**
     * Starts loading the splash interstitial at once, then loads the live-cam interstitial only
     * when online and allowed by remote settings, and records the offline state otherwise.
     */
    private fun initializeAds() {
        // Initialize splash interstitial ad
        splashInterstitial = LoadingController(this).apply {
            load(getString(R.string.Splash_Interstitial_ad), object : LoadingController.AdListener {
                override fun onAdLoaded(ad: InterstitialAd?) {
                    // The currentActivity check only decides whether to log; the loaded flag is
                    // set in every case.
                    if (app?.currentActivity == this@SplashActivity) {
                        Log.d("splashtest", " Splash Inter Loaded 1")
                    }
                    isSplashInterstitialLoaded = true

                }

                override fun onAdFailed(error: String) {
                    // A failed load leaves proceedAfterSplash on its direct-navigation branch.
                    isSplashInterstitialLoaded = false
                }

                // Hides the overlay shown in proceedAfterSplash, then either opens the language
                // picker or moves on, but only while this screen is still active.
                override fun onAdDismissed() {
                    findViewCached<RelativeLayout>(R.id.rv_loading_animation)!!.visibility = View.GONE
                    if (isSplashActive) {
                        // The flag is stored as soon as it is read as false, so the picker appears
                        // once per stored preference set and every later dismissal takes the
                        // navigation branch.
                        if (!prefs?.getBoolean("showLang_seletion", false)!!) {
                            prefs?.putBoolean("showLang_seletion", true)
                            isLanguageDialogShown = true
                        val nativeAd = langNativeAd
                        // Inflate the language dialog binding
                        val binding = FragmentSelectLanguageDialogBinding.inflate(layoutInflater)
                        val dialog = Dialog(this@SplashActivity, R.style.LangDialogTheme)

                        // Set the view
                        dialog.setContentView(binding.root)

                        // Setup dialog properties
                        dialog.setCancelable(false)
                        // Without a native ad the dialog still opens, just without ad content.
                        if (nativeAd != null) {

                            populateLanguageNativeAd(this@SplashActivity.lifecycleScope, binding.langAdView, nativeAd)

                        }

                        // The window width is set to the full display width before showing; the
                        // catch keeps a failure here from crashing the app, and the list setup
                        // below still runs.
                        try {
                            val displayMetrics = DisplayMetrics()
                            windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                            val displayW = displayMetrics.widthPixels
                            val layoutParams = WindowManager.LayoutParams()
                            layoutParams.copyFrom(dialog.window?.attributes)
                            layoutParams.width = displayW
                            dialog.window?.attributes = layoutParams
                            Log.e("TESTING_APP", "dialog: ${dialog.isShowing}")

                            if (!dialog.isShowing) dialog.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Set up RecyclerView
                        val languageNames = resources.getStringArray(R.array.choice_items)
                        val languageListAdapter = LanguageAdapter(this@SplashActivity, languageNames)
                        // Ref.ObjectRef holders are shared, so the choice
                        // LanguageSelectionCallback writes is the value LanguageConfirmListener
                        // reads when confirm is tapped.
                        val selectedLang = Ref.ObjectRef<String>()
                        // English with code "en" is the selection confirmed when the user picks
                        // nothing.
                        selectedLang.element = "English"
                        val selectedLangCode = Ref.ObjectRef<String>()
                        selectedLangCode.element = "en"

                        binding.recyclerView.adapter = languageListAdapter

                        // Setup click listeners for adapter and confirm button
                        languageListAdapter.listener = LanguageSelectionCallback(selectedLang, selectedLangCode)

                        binding.confirmLanguage.setOnClickListener(
                            LanguageConfirmListener(selectedLangCode, this@SplashActivity, dialog, 1)
                        )

                        } else{
                            startActivity(Intent(this@SplashActivity, NavigationActivity::class.java))
                            isSplashActive = false
                            finish()
                        }

                    }

                    // Runs on every dismissal, whether the picker opened, navigation happened or
                    // the screen was no longer active.
                    adDisplayControllerLazy.value.setAdFinished(true)
                }

                override fun onDisplayed() {
                    Log.d("displayed", "Splash")
                }
            }, 1)
        }

        // Load other ads based on connectivity
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting

        if (isConnected) {
            isOffline = false

            // Initialize livecam interstitial
            liveCamInterstitial = LoadingController(this)
            // A missing settings object or a missing live-cam entry evaluates to false, so the ad
            // is skipped.
            val isLIVECamInterstitialAllowed = remoteSettingsLazy.value.getAdSettings()?.liveCamInterstitial?.show == true
            if (isLIVECamInterstitialAllowed) {
                liveCamInterstitial?.load(
                    getString(R.string.livecam_Interstitial_ad), LiveCamAdListener(this), 4,
                )
            }
        } else {
            // The offline flag is recomputed on every call, so a later online launch clears it.
            isOffline = true
        }
    }

    /**
     * The identity check keeps this activity from clearing a reference that another activity has
     * already claimed in its onResume.
     */
    fun clearAppActivityRef() {
        if (app!!.currentActivity === this) {
            app!!.currentActivity = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        clearAppActivityRef()
    }

    override fun onPause() {
        super.onPause()
        clearAppActivityRef()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with clearAppActivityRef in onPause and onDestroy, so the reference points here
        // only while this screen is resumed.
        app?.currentActivity = this
    }

    // Optimize view access by caching views
    fun <T : View> findViewCached(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache[id] as? T ?: run {
            val view = findViewById<T>(id)
            if (view != null) {
                viewCache[id] = view
            }
            view
        }
    }

    /**
     * The splash waits 8000 ms when a network is present and 3000 ms without one.
     */
    override fun getSplashDelayMillis(): Long {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting

        return if (isConnected) 8000L else 3000L
    }
}
