/*
 * Hosts the drawer-and-toolbar screen that every feature fragment lives in, wiring the toolbar,
 * drawer menu and NavController to one nav host, and starting a consent info update at creation.
 * Interstitials for the cards and live-cam slots are loaded through LoadingController only when a
 * network is active and the remote ad settings allow it, and loaded controllers are handed to
 * MapDataRepository. Back presses are routed by the current destination: a fragment's open panel
 * or navigation view is closed first, and only then does the normal back run. On other
 * destinations the back press closes the drawer, offers the rating dialog until the user has
 * rated, and then needs a second tap within three seconds to exit. The companion's static flags
 * are written by fragments and callbacks and read here. onCreate must run before any back press
 * because navController1 is only assigned there.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import timber.log.Timber

import app.adapter.MultiClickListener
import ads.LoadingController
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.base.BaseActivity
import app.navigation.callbacks.DrawerItemListener
import app.navigation.callbacks.ActivityLiveDataObserver
import app.navigation.callbacks.ExitAppClickListener
import app.navigation.callbacks.NavigationAdCallback
import app.navigation.callbacks.NavigationDenyClickListener
import app.navigation.callbacks.RatePromptFinishRatingListener
import consent.AdConsentManager
import consentcallbacks.ConsentInfoFailureListener
import consentcallbacks.ConsentInfoSuccessListener
import app.address.MapDataRepository
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.ActivityNavigationBinding
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.DialogBinding
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.RateUsDialogBinding
import nativead.AdHolder
import app.location.PermissionHelper
import storage.PreferenceStore
import app.viewmodel.AdSettingsViewModel
import app.viewmodel.PageViewModel

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.SevenWondersFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.StreetViewFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.VoiceNavigationFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

class NavigationActivity : BaseActivity() {

    /**
     * Reloaded from the stored "Rating" flag on every resume; while false, back on untreated
     * destinations opens the rating dialog instead of the tap-again exit.
     */
    @JvmField var isRated = false
    var pendingRequestCode = 0
    /**
     * Created in onCreate; onResume reads the rating flag from it, so it must not run before
     * onCreate.
     */
    @JvmField var preferences: PreferenceStore? = null
    var adNativeBottom: NativeAd? = null
    private var navMenu: Menu? = null
    /**
     * Holds the consent manager built in onCreate, for callbacks that need it later.
     */
    @JvmField var adInitializer: AdConsentManager? = null
    var adHolder: AdHolder? = null


    /**
     * Created once in onCreate and reused for every cards load; it stays null before onCreate, so
     * a load requested then does nothing.
     */
    private var cardsInterstitialAd: LoadingController? = null
    /**
     * Replaced by a fresh controller on each showLiveCamInterstitial call.
     */
    private var liveCamInterstitialAd: LoadingController? = null

    /**
     * Its ad settings gate each interstitial load; when the settings or the slot entry are null,
     * nothing is loaded.
     */
    val remoteConfigViewModel: AdSettingsViewModel by viewModel()
    /**
     * Receives each interstitial controller once its ad has loaded.
     */
    private val mapDataRepository: MapDataRepository by inject()

    val homeViewModel: PageViewModel by viewModel()
    /**
     * Inflated on first access, which setContentView in onCreate triggers; every later view lookup
     * goes through this same instance.
     */
    private val binding by lazy { ActivityNavigationBinding.inflate(layoutInflater) }
    /**
     * One rating layout, inflated once and reused by every rating dialog; its root is moved from
     * dialog to dialog.
     */
    val dialogsView by lazy { RateUsDialogBinding.inflate(layoutInflater) }

    /**
     * Assigned in onCreate from the nav host; onBackPressed reads the current destination from it.
     */
    lateinit var navController1: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    companion object {
        /**
         * While true, back on the famous, nearby and street view screens closes that fragment's
         * navigation view instead of leaving.
         */
        @JvmField
        var isNavigating = false
        /**
         * While true, back on the voice navigation and seven wonders screens hides the fragment's
         * panel and clears the flag instead of leaving.
         */
        @JvmField
        var isPanelVisible = false
        /**
         * On the famous screen a value of 1 makes back return the view pager to page 0 instead of
         * leaving.
         */
        @JvmField
        var fragmentMode = 0
        /**
         * Together with isStreetViewPending and isNavigating: if any is true, back on the street
         * view screen is handed to the fragment.
         */
        @JvmField
        var isStreetViewActive = false
        @JvmField
        var isStreetViewPending = false
        /**
         * Dashboard scroll offset written by saveScrollPosition.
         */
        @JvmField
        var savedScrollY = 0
        @JvmField
        var isDefaultEnabled = true

        /**
         * When set, back from traffic, saved routes, my location and street view scrolls the
         * dashboard to top.
         */
        @JvmField
        var isInterstitialPending = false
        /**
         * Consumed by onResume: with a failed live-cam load it triggers one reload and is cleared.
         */
        @JvmField
        var isAdResumePending = false

        /** The companion under the name the Java callbacks read. */
        @JvmField
        val COMPANION: Companion = this

        // Flags other screens set and read while their search or hint is open.
        @JvmField
        var voiceSearchOpened = false
        @JvmField
        var streetViewOpened = false
        @JvmField
        var streetViewHintClosed = false
        @JvmField
        var isSearchOpen = false

        /** The famous screen's list page: the same flag as fragmentMode. */
        var listMode: Int
            get() = fragmentMode
            set(value) {
                fragmentMode = value
            }
    }

    /**
     * Blocks new cards loads once an ad has loaded, until that ad is displayed or a load fails.
     */
    private var isBackAdEnabled = true

    var adReloadAction = "adReload"
    /**
     * Main-looper handler created in onCreate; it runs the delayed reset of the tap-again flag.
     */
    private var mainHandler: Handler? = null
    var drawerLayout: DrawerLayout? = null


    /**
     * Set by the first exit back press and reset 3000 ms later, so only a second press inside that
     * window finishes the activity.
     */
    private var isTapAgainPressed: Boolean = false

    /**
     * Loads a live-cam interstitial when the active network is connected or connecting; with no
     * network nothing changes, including the StartingActivity flag.
     */
    fun showLiveCamInterstitial() {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo

        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
            // Cleared before the settings check, so onCreate and onResume do not start another
            // load even when the settings turn the ad off.
            StartingActivity.shouldLoadCamInterstitial = false
            liveCamInterstitialAd = LoadingController(this)
            val controller = liveCamInterstitialAd!!
            val liveCamInterstitial = remoteConfigViewModel.getAdSettings()?.liveCamInterstitial
            if (liveCamInterstitial != null && liveCamInterstitial.show) {
                liveCamInterstitialAd?.loadAd(
                    getString(com.module.appcommonsmodule.R.string.livecam_Interstitial_ad),
                    object : LoadingController.Callback {
                        override fun onAdLoaded(ad: InterstitialAd?) {
                            Log.d("splashtest", "Cam Inter Loaded from Home")
                            // The loaded controller goes to the repository; the failure flag set
                            // on failure lets onResume retry when isAdResumePending is also set.
                            mapDataRepository.liveCamInterstitial = controller
                            StartingActivity.isCamInterstitialFailed = false
                        }

                        override fun onAdFailed(message: String) {
                            Log.d("splashtest", "Cam Inter Failed from Home")
                            StartingActivity.isCamInterstitialFailed = true
                        }

                        override fun onAdDisplayed() {
                            Log.d("splashtest", "onDisplayed")
                        }

                        override fun onAdDismissed() {
                            Log.d("splashtest", "onAdDismissed")
                        }
                    },
                    5
                )

            }
        }
    }

    /**
     * Loads a cards interstitial only with a connected or connecting network, while
     * isBackAdEnabled allows it, and when the remote settings show this slot.
     */
    fun showCardsInterstitial() {

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo

        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting && isBackAdEnabled) {
            val cardsInterstitial = remoteConfigViewModel.getAdSettings()?.cardsInterstitialAd
            if (cardsInterstitial != null && cardsInterstitial.show) {
                cardsInterstitialAd?.loadAd(
                    getString(com.module.appcommonsmodule.R.string.cards_Interstitial_ad),
                    object : LoadingController.Callback {
                        // After the ad closes, "isLastPausedAd" is cleared in the default shared
                        // preferences and the view model is told ads may resume.
                        override fun onAdDismissed() {
                            val sharedPref =
                                PreferenceManager.getDefaultSharedPreferences(this@NavigationActivity)
                            sharedPref.edit().putBoolean("isLastPausedAd", false).apply()
                            homeViewModel.updateAdState(true)
                        }

                        // A loaded ad pauses the view model's ad state, is stored in the
                        // repository, and blocks further loads until it is shown.
                        override fun onAdLoaded(ad: InterstitialAd?) {
                            homeViewModel.updateAdState(false)
                            mapDataRepository.cardsInterstitialAd = cardsInterstitialAd!!
                            isBackAdEnabled = false
                        }

                        override fun onAdFailed(message: String) {
                            // A failed load reopens loading so a later call can try again.
                            isBackAdEnabled = true
                        }

                        override fun onAdDisplayed() {
                            Log.d("displayed", "Home Cards")
                            // Once displayed, the next call may load a fresh ad.
                            isBackAdEnabled = true
                        }
                    },
                    2
                )
            }
        }
    }

    /**
     * Each destination branch either handles the press and returns, or falls through to
     * super.onBackPressed at the end. Example: on nav_nearby with isNavigating false, the
     * dashboard is scrolled to top and super pops the destination. A lookup that cannot cast the
     * nav host's first child fragment returns, so that press does nothing.
     */
    override fun onBackPressed() {
        when (navController1.currentDestination?.id) {
            // Defers to any enabled back callback, otherwise navigates up, then scrolls the
            // dashboard to top.
            R.id.nav_live_traffic, R.id.nav_saved_routes -> {
                if (onBackPressedDispatcher.hasEnabledCallbacks()) {
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    navController1.navigateUp()
                }
                if (isInterstitialPending) {
                    scrollToTop()
                }
                scrollToTop()
                return
            }

            // Same as traffic and saved routes, then asks the cards controller to show its
            // interstitial.
            R.id.nav_my_location -> {
                if (onBackPressedDispatcher.hasEnabledCallbacks()) {
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    navController1.navigateUp()
                }
                if (isInterstitialPending) {
                    scrollToTop()
                }
                scrollToTop()
                Log.d("splashtest", "Home Inter Showing")
                cardsInterstitialAd?.showAd(false, 2)
                return
            }

            R.id.nav_voice_nav -> {
                // The nav host's first child fragment is taken as the current screen.
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment
                val currentFragment =
                    navHostFragment.childFragmentManager.fragments[0] as? VoiceNavigationFragment
                if (currentFragment == null) {
                    return
                } else {
                    // An open panel is closed by restoring the main and action layouts, and the
                    // press ends there.
                    if (isPanelVisible) {
                        isPanelVisible = false
                        currentFragment.b.panelLayout.visibility = View.GONE
                        currentFragment.b.mainLayout.visibility = View.VISIBLE
                        currentFragment.b.actionsLayout.visibility = View.VISIBLE
                        return
                    } else {
                        scrollToTop()
                    }
                }
            }

            R.id.nav_seven_wonders -> {
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment
                val fragment =
                    navHostFragment.childFragmentManager.fragments[0] as? SevenWondersFragment
                        ?: return
                if (isPanelVisible) {
                    isPanelVisible = false
                    // The view is closed for good: its delayed show must not open it again.
                    fragment.handler?.removeCallbacksAndMessages(null)
                    fragment.b.mainLayout.visibility = View.VISIBLE
                    fragment.b.panelLayout.visibility = View.GONE
                    return
                } else {
                    scrollToTop()
                }
            }

            R.id.nav_famous -> {
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment
                val fragment =
                    navHostFragment.childFragmentManager.fragments[0] as? FamousPlacesFragment
                        ?: return
                // An open navigation view is closed by the fragment and the press ends there.
                if (isNavigating) {
                    fragment.closeNavigation()
                    return
                } else {
                    // On list page 1 the pager goes back to page 0 and the press ends; on any
                    // other page the press falls through to super.
                    if (fragmentMode == 1) {
                        if (fragmentMode == 1) {
                            fragment.b.viewPager.currentItem = 0
                        }
                        return
                    } else {
                        scrollToTop()
                    }
                }
            }

            R.id.nav_nearby -> {
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment
                val fragment =
                    navHostFragment.childFragmentManager.fragments[0] as? NearbyFragment
                        ?: return

                // An open navigation view is closed by the fragment; otherwise the press falls
                // through to super.
                if (isNavigating) {
                    fragment.closeDynamicView()
                    return
                } else {
                    scrollToTop()
                }
            }

            R.id.nav_street_view -> {
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment
                val fragment = navHostFragment.childFragmentManager.fragments[0] as? StreetViewFragment ?: return

                // Any active street view state is closed by the fragment; with none, the press
                // falls through to super.
                if (isNavigating || isStreetViewActive || isStreetViewPending) {
                    fragment.handleBack()
                    return
                } else {
                    if (isInterstitialPending) {
                        scrollToTop()
                    }
                }
            }

            else -> {
                // Every other destination, the dashboard included, lands here and always returns
                // before super. The order is: close an open drawer, else offer the rating dialog
                // while unrated, else the two-tap exit.
                Log.e("tag", "sdkfmksdm1, $isTapAgainPressed")
                val drawer = binding.drawerLayout
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    if (!isRated) {
                        Log.e("tag", "sdkfmksdm2")
                        Timber.d("dialog")
                        // A new AlertDialog is built on every press, around the single reused
                        // rating layout.
                        dialogsView.apply {
                            val rateDialogMainLayout = tvExit
                            val tvCancel = tvCancel
                            val ratingBar = barRating
                            val headingText = tvSub
                            val contentText = root

                            rateDialogMainLayout.visibility = View.VISIBLE

                            headingText.text = Html.fromHtml(
                                "<font color='#656565'>${getString(R.string.start_rating)}" +
                                        "</font> <font color='#212121'><b>${getString(R.string.give)} </b></font> " +
                                        "<font color='#656565'>${getString(R.string.live_street_rating)}</font>"
                            )
                            (contentText.parent as? ViewGroup)?.removeView(contentText)
                            val builder: AlertDialog.Builder = AlertDialog.Builder(this@NavigationActivity)
                            val dialog = builder.create()
                            if (dialog.window != null) {
                                dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_bg_main)
                            }
                            dialog.setView(contentText)
                            // The exit label gets the listener that handles leaving the app from
                            // the dialog.
                            rateDialogMainLayout.setOnClickListener(
                                ExitAppClickListener(
                                    dialog,
                                    this@NavigationActivity
                                )
                            )
                            tvCancel.setOnClickListener { view: View? ->
                                dialog.dismiss()

                            }
                            // Resets the stars so a rating left from an earlier dialog does not
                            // carry over.
                            ratingBar.rating = 0f
                            Log.e("tag", "sdkfmksdm3 :$dialog, ${dialog.isShowing}")

                            if (!dialog.isShowing) {
                                // show() can throw if the activity's window is no longer valid;
                                // the exception is only logged.
                                try {
                                    dialog.show()
                                } catch (e: Exception) {
                                    Timber.d("RATE:$e")
                                    Log.e("tag", "ex: $e")
                                }
                            }
                            val displayMetrics = DisplayMetrics()
                            windowManager.defaultDisplay.getMetrics(displayMetrics)
                            val width = displayMetrics.widthPixels
                            val layoutParams = WindowManager.LayoutParams()
                            layoutParams.copyFrom(dialog.window?.attributes)
                            // The dialog takes 85% of the screen width, e.g. 1080 px gives (1080 ×
                            // 0.85).toInt() = 918 px.
                            layoutParams.width = (width * 0.85f).toInt()
                            dialog.window?.attributes = layoutParams
                            // Choosing a rating is handed to the rating listener together with
                            // this dialog.
                            ratingBar.onRatingBarChangeListener =
                                RatePromptFinishRatingListener(this@NavigationActivity, dialog)
                        }

                    } else {
                        // The first press shows the tap-again toast and arms the flag; a second
                        // press within 3000 ms finishes, a later one starts over.
                        if (isTapAgainPressed) {
                            finish()
                        } else {
                            val textMessage = getString(R.string.tap_again)
                            Toast.makeText(this, textMessage, Toast.LENGTH_SHORT).show()
                            Log.e("tag", "sdkfmksdm")
                            isTapAgainPressed = true
                            mainHandler?.postDelayed({ isTapAgainPressed = false }, 3000)
                        }
                    }
                }
                return
            }
        }
        // Reached only by the fall-through branches, so the default back handling runs once the
        // fragment has nothing left to close.
        super.onBackPressed()
    }



    /**
     * Builds the screen and starts the consent request; navController1, cardsInterstitialAd,
     * preferences and mainHandler are all set here and read by the other methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The toolbar in the layout is the action bar, so the window must not bring its own.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)

        // A "SELECTED_LANGUAGE" extra stores that locale and relaunches this activity in a cleared
        // new task.
        val selectedLanguage = intent.getStringExtra("SELECTED_LANGUAGE")
        if (selectedLanguage != null) {
            // stored without recreating this instance, which is finished and relaunched below
            com.zeugmasolutions.localehelper.LocaleHelper.setLocale(this, Locale(selectedLanguage))

            // Relaunch activity so language applies
            finishAffinity() // close current stack

            // The rest of onCreate still runs for this instance after the relaunch is started.
            val intent = Intent(this, NavigationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        // Created before onResume, which reads the rating flag from it.
        preferences = PreferenceStore(this)
        mainHandler = Handler(Looper.getMainLooper())

        setContentView(binding.root)

        // The consent manager is kept in adInitializer; NavigationAdCallback gets this activity,
        // and the success and failure listeners both report to it.
        val consentManager = AdConsentManager(this)
        adInitializer = consentManager
        val navigationAdCallback = NavigationAdCallback(this)
        ConsentDebugSettings.Builder(consentManager.activity)
            .setDebugGeography(1)
            .build()
        // The request flags the user as not under the age of consent.
        val requestParameters = ConsentRequestParameters.Builder()
            .setAdMobAppId("ca-app-pub-0000000000000000~0000000000")
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentManager.consentInformation.requestConsentInfoUpdate(
            consentManager.activity,
            requestParameters,
            ConsentInfoSuccessListener(consentManager, navigationAdCallback),
            ConsentInfoFailureListener(navigationAdCallback)
        )

        // The layout's toolbar becomes the action bar that NavigationUI drives below.
        setSupportActionBar(binding.llBarNavigation.toolbar)

        drawerLayout = binding.drawerLayout
        val navigationView = binding.navView
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment
        val navController = navHostFragment.navController

        // Only the dashboard is top level, so it shows the drawer toggle and every other
        // destination shows an Up arrow.
        val topLevelDestinations = setOf(R.id.nav_dashboard)

        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(drawerLayout).build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(navigationView, navController)
        // With no tint list the drawer icons keep their own colors.
        navigationView.itemIconTintList = null

        supportActionBar?.show()

        val sh = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation) as NavHostFragment
        // The same controller the nav host exposes, kept for onBackPressed.
        this.navController1 = sh.navController

        // NavigationView holds one item listener, so this replaces the one setupWithNavController
        // installed; menu clicks now go through DrawerItemListener.
        navigationView.setNavigationItemSelectedListener(DrawerItemListener(this))
        navMenu = navigationView.menu

        // Navigation state changes from the repository are handed to the activity's observer for
        // as long as this activity's lifecycle is active.
        homeViewModel.repository.navigationState.observe(this, ActivityLiveDataObserver(this, 0))
        // Must exist before showCardsInterstitial or the my-location back press use it.
        cardsInterstitialAd = LoadingController(this)
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // The live-cam load at start runs only when StartingActivity asked for it.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting && StartingActivity.shouldLoadCamInterstitial) {
            showLiveCamInterstitial()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ad the holder's manager kept, if any.
        adHolder?.nativeAdManager?.nativeAd?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the live-cam ad when a reload is pending after a failed load, or when
        // StartingActivity still asks for one.
        if ((isAdResumePending && StartingActivity.isCamInterstitialFailed) || StartingActivity.shouldLoadCamInterstitial) {
            isAdResumePending = false
            showLiveCamInterstitial()
        }
        // Refreshes the rating state each resume; once rated, the drawer's rate item is hidden,
        // and nothing here shows it again.
        isRated = preferences?.getBoolean("Rating")!!
        val rateItem = navMenu?.findItem(R.id.nav_rate)
        if (isRated) {
            rateItem?.isVisible = false
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_navigation)
        // Lets NavigationUI handle Up with the same configuration (opening the drawer on the
        // dashboard); otherwise the default handling runs.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }


    /**
     * With location permission, grantedAction runs at once; otherwise a non-cancelable full-width
     * dialog lets the user choose, its buttons wrapping the two actions.
     */
    fun checkPermissions(grantedAction: () -> Unit, deniedAction: () -> Unit) {

        Log.e("TESTING_APP", "checkPermission1: ${PermissionHelper.hasLocationPermissions(this)}")
        if (!PermissionHelper.hasLocationPermissions(this)) {

            Log.e("TESTING_APP", "checkPermission2: $permissionDialog, ${permissionDialog?.isShowing}")
            // A new dialog is built when none exists or the last one is closed; while one is
            // showing the call does nothing, so dialogs never stack.
            if ((permissionDialog != null && !permissionDialog!!.isShowing) || permissionDialog?.isShowing == null) {
                permissionDialog = Dialog(this, R.style.MainDialog)
                val dialogItemBinding = DialogBinding.inflate(layoutInflater)
                permissionDialog?.setContentView(dialogItemBinding.root)
                permissionDialog?.setCancelable(false)
                permissionDialog?.window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.WHITE
                    )
                )

                dialogItemBinding.btnAllow.setOnClickListener(
                    MultiClickListener(
                        this,
                        { grantedAction() },
                        1
                    )
                )
                dialogItemBinding.btnDeny.setOnClickListener(NavigationDenyClickListener(this, { deniedAction() }))

                try {
                    val displayMetrics = DisplayMetrics()
                    windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(permissionDialog?.window?.attributes)
                    // Full screen width, e.g. 1080 px on a 1080 px wide display.
                    layoutParams.width = width
                    permissionDialog?.window?.attributes = layoutParams
                    permissionDialog?.let {
                        it.show()
                        // Marks in StartingActivity that the permission dialog was shown.
                        StartingActivity.isPermissionDialogShown = true
                        Log.d("xc45", "put:: ${StartingActivity.isPermissionDialogShown}")
                    }

                } catch (e: Exception) {
                    // A failure while sizing or showing is only printed, and grantedAction is not
                    // run.
                    e.printStackTrace()
                }
            }
        } else {
            grantedAction()
        }
    }


    /**
     * The last permission dialog built, kept so a later call can see whether it is still showing.
     */
    @JvmField var permissionDialog: Dialog? = null

    fun deleteFamous(url: String) {
        // Removes the famous entry with this URL through the view model's repository.
        homeViewModel.repository.deleteFamous(url)
    }

    fun unlockDrawer() {
        // Also brings the action bar back, since the drawer is opened from its toggle.
        supportActionBar?.show()
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun lockDrawer() {
        // Keeps the drawer closed and blocks opening it by swipe.
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun scrollToTop() {
        // Posted to the scroll view's queue, so the scroll runs after the work in progress, such
        // as a back navigation, has finished.
        binding.llBarNavigation.contentNavigation.scMain.post {
            binding.llBarNavigation.contentNavigation.scMain.scrollTo(0, 0)
        }
    }

    /** Runs before a dashboard card navigates: remembers where the dashboard was scrolled. */
    fun onNavigate() {
        saveScrollPosition()
    }

    /** The language picked in the drawer, applied through the locale helper. */
    fun setAppLocale(locale: Locale) {
        // Hands the locale to applyLocale.
        applyLocale(locale)
    }

    fun saveScrollPosition() {
        binding.llBarNavigation.contentNavigation.scMain.scrollX
        // Only the vertical offset is kept, in the companion, where it outlives this instance.
        savedScrollY = binding.llBarNavigation.contentNavigation.scMain.scrollY
    }
}
