/*
 * Adapts one target object to three callbacks: closing a search view, choosing a navigation drawer
 * item, and the analytics connector becoming available. Each callback casts target to the type it
 * needs, so an instance serves only the callbacks whose type matches its target: a HomeFragment or
 * StreetViewFragment for the search close, a NavigationActivity for the drawer, and an
 * AnalyticsProxy for analytics. The drawer callback closes the drawer and then opens a browser
 * page, a rating dialog, a language dialog or a share sheet. The analytics callback registers one
 * message listener with the connector. Under the proxy's lock it then moves the proxy's pending
 * listeners into a new registry, which the listener and the proxy share.
 */
package app.analytics.bridge

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView

import com.google.android.material.datepicker.q
import com.google.android.material.navigation.NavigationView

import app.navigation.callbacks.LanguageItemClickListener
import app.navigation.callbacks.RatePromptRatingListener
import app.location.ActionClickListener
import app.util.AppHelper

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.YoutubeActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.StreetViewFragment

import holder.AddressHolder
import sharing.MessageDisplay
import tracking.Analytics
import connector.AnalyticsConnector
import deferred.AnalyticsDeferred
import deferred.AnalyticsProvider
import events.AnalyticsListenerAdapter
import actions.ConnectorAction
import nearby.groups.EventHandlerRegistry

import java.util.concurrent.TimeUnit

// The kind selects the search-close behaviour: 2 for the home fragment, anything else for the street view fragment.
class SearchCloseListener(@JvmField val target: Any, @JvmField val kind: Int) :
    AnalyticsDeferred.AnalyticsListener, NavigationView.OnNavigationItemSelectedListener, SearchView.l_2 {

    // Restores the non-search layout once the search view is closed.
    override fun c() {
        // Only kind 2 takes the home-fragment branch. Any other value, for example 0 or 1, casts
        // target to StreetViewFragment, and a target of the other type throws a
        // ClassCastException.
        when (kind) {
            2 -> {
                val fragment = target as HomeFragment
                // Swaps the search bar back for the toolbar, menu and favourite buttons; binding
                // has to be non-null here, or each !! throws.
                fragment.isSearchActive = false
                fragment.binding!!.toolbar.setVisibility(View.VISIBLE)
                fragment.binding!!.searchBar.setVisibility(View.GONE)
                fragment.binding!!.menuButton.setVisibility(View.VISIBLE)
                fragment.binding!!.favouriteButton.setVisibility(View.VISIBLE)
                // The shown list is reset only when YoutubeActivity.clearQueryInDetails is 0: the
                // adapter gets the full allCams list back and the empty view hides. Any other
                // value leaves the current list as it is.
                if (YoutubeActivity.clearQueryInDetails == 0) {
                    val cams = fragment.allCams
                    if (fragment.camAdapter != null) {
                        // allCams has to be non-null whenever the adapter exists, or the !!
                        // throws.
                        fragment.camAdapter!!.cams = cams!!
                        fragment.camAdapter!!.notifyDataSetChanged()
                    }
                    fragment.binding!!.emptyView.setVisibility(View.GONE)
                }
                // The argument is 0 when the stored "fav1" value is 1, and 1 when it holds any
                // other value or preferences is null; for example, fav1 = 0 gives
                // observeFavourites(1).
                fragment.observeFavourites(
                    if (fragment.preferences != null && (fragment.preferences!!.value as SharedPreferences).getInt(
                            "fav1",
                            0
                        ) == 1
                    ) 0 else 1
                )
            }
            else -> {
                val fragment = target as StreetViewFragment
                fragment.searchActive = false
                // Clears the activity-wide pending flag as well as the fragment's own flag, then
                // restores the toolbar and title and hides the search view.
                NavigationActivity.isStreetViewPending = false
                (fragment.b.toolbarLayout as LinearLayoutCompat).visibility = View.VISIBLE
                (fragment.b.searchView as SearchView).visibility = View.GONE
                (fragment.b.searchView as SearchView).e()
                (fragment.b.titleView as AppCompatTextView).visibility = View.VISIBLE
            }
        }
    }


    /**
     * Handles drawer taps when target is a NavigationActivity. It returns true for the five
     * handled ids (privacy, home, rate, language, share) and false for any other, so the caller
     * treats that item as unhandled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as NavigationActivity
        item.isCheckable = false
        when (item.itemId) {
            R.id.nav_privacy -> {
                // drawerLayout may be null, so every branch that closes the drawer calls e(false)
                // behind this same check.
                if (activity.drawerLayout != null) activity.drawerLayout!!.e(false)
                val browserintent = Intent("android.intent.action.VIEW")
                browserintent.data =
                    Uri.parse("https://apps.example/2022/02/street-view-privacy-policy.html")
                // A null from resolveActivity means no installed app can open the page, so a short
                // toast replaces a startActivity call that would throw.
                if (browserintent.resolveActivity(activity.packageManager) == null) {
                    Toast.makeText(activity, "Not Found", Toast.LENGTH_SHORT).show()
                } else activity.startActivity(browserintent)
            }
            R.id.nav_home -> {
                if (activity.drawerLayout != null) activity.drawerLayout!!.e(false)
            }
            R.id.nav_rate -> {
                if (activity.drawerLayout != null) activity.drawerLayout!!.e(false)
               Analytics.logEvent("rating Drawer")
                // These views come from the activity's single dialogsView binding, reused on each
                // opening, so their state from an earlier opening is reset below before showing.
                val tapYesApp = activity.dialogsView.tvExit
                val cancelApp = activity.dialogsView.tvCancel
                val rateLater = activity.dialogsView.barRating
                val ratingEvent = activity.dialogsView.tvSub
                // The subtitle joins three string resources as HTML, with the middle one bold and
                // in a second colour.
                ratingEvent.text = Html.fromHtml(
                    "<font color='#656565'>" + activity.getString(R.string.start_rating) + "</font>" +
                            " <font color='#4e7ff8'><b>" + activity.getString(R.string.give) + " </b></font> " +
                            "<font color='#656565'>" + activity.getString(R.string.live_street_rating) + "</font>"
                )
                // The root may still sit in the previous dialog: it leaves that parent first.
                val firstAppRateDialog = activity.dialogsView.root.parent as ViewGroup?
                firstAppRateDialog?.removeView(activity.dialogsView.root)
                val alertDialog = AlertDialog.Builder(activity).create()
                if (alertDialog.getWindow() != null) {
                    val window: Window? = alertDialog.getWindow()
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.drawable.dialog_bg_main)
                    }
                }
                alertDialog.setView(activity.dialogsView.root)
                cancelApp.setOnClickListener(ActionClickListener(alertDialog, 1))
                // The confirm view is hidden and the rating set back to 0 on every opening, since
                // the reused views keep their state between openings.
                tapYesApp.visibility = View.GONE
                rateLater.rating = 0.0f
                if (!alertDialog.isShowing()) {
                    try {
                        // show() can throw, for example when the activity window is gone; the
                        // exception is only logged as an event and setup goes on.
                        alertDialog.show()
                    } catch (e: Exception) {
                        Analytics.logEvent("RATE:$e")
                    }
                }
                // The width is set after show(): the dialog takes 85% of the screen width, so 1080
                // px gives 918 px, with the other window attributes copied from the current ones.
                val displayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val displayWidth = displayMetrics.widthPixels
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(if (alertDialog.getWindow() != null) alertDialog.getWindow()!!
                    .attributes else null)
                layoutParams.width = (displayWidth * 0.85f).toInt()
                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow()!!.attributes = layoutParams
                }
                // A new RatePromptRatingListener bound to this activity and dialog replaces any
                // listener left from an earlier opening.
                rateLater.onRatingBarChangeListener =
                    RatePromptRatingListener(activity, alertDialog)
            }
            R.id.nav_language -> {
                if (activity.drawerLayout != null) activity.drawerLayout!!.e(false)
                // The dialog sits in an AddressHolder, so the item-click and cancel listeners,
                // created before it is shown, share one reference to it.
                val s = AddressHolder<Dialog>()
                s.value = Dialog(activity)
                val view: View = activity.layoutInflater.inflate(R.layout.language_dialog, null)
                val languages: Array<String?> = activity.resources.getStringArray(R.array.choice_items)
                val listLanguages = view.findViewById<ListView>(R.id.listview)
                val ok: AppCompatTextView = view.findViewById(R.id.select)
                val cancel: AppCompatTextView = view.findViewById(R.id.cancel)
                var alertDialog = (s.value as Dialog).window
                if (alertDialog != null) {
                    alertDialog.setBackgroundDrawableResource(R.drawable.dialog_bg)
                }
                // Single choice mode keeps exactly one language row checked.
                listLanguages.choiceMode = ListView.CHOICE_MODE_SINGLE
                val adapter: ArrayAdapter<*> = ArrayAdapter(
                    activity,
                    R.layout.list_row_dialog,
                    languages
                )
                listLanguages.adapter = adapter
                // Reads the saved row index from "last_checked", which defaults to 0 when the key
                // is absent; that row is both scrolled to and checked.
                val lastChecked: Int? =
                    if (activity.preferences != null) (activity.preferences!!.value as SharedPreferences)
                        .getInt("last_checked", 0) else null
                listLanguages.setSelection(lastChecked!!)
                listLanguages.setItemChecked(lastChecked, true)
                listLanguages.onItemClickListener = LanguageItemClickListener(activity, languages, s)
                cancel.setOnClickListener(q(s, 1))
                (s.value as Dialog).setContentView(view)
                try {
                    // show() is skipped while the activity is finishing, so no dialog is shown on
                    // a closing window.
                    if (!activity.isFinishing) {
                        (s.value as Dialog).show()
                    }
                    // Uses the same 85% width rule as the rating dialog, reading display metrics
                    // only when the window manager and display exist.
                    val displayMetrics = DisplayMetrics()
                    if (activity.windowManager != null) {
                        val display: Display? = activity.windowManager.defaultDisplay
                        if (display != null) {
                            display.getMetrics(displayMetrics)
                        }
                    }
                    val width = displayMetrics.widthPixels
                    alertDialog = (s.value as Dialog).window
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(if (alertDialog != null) alertDialog.attributes else null)
                    layoutParams.width = (width * 0.85f).toInt()
                    alertDialog = (s.value as Dialog).window
                    if (alertDialog == null) {
                        return true
                    }
                    alertDialog.attributes = layoutParams
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Every path through the language branch returns true, including a null window or
                // an exception that is only printed.
                return true
            }
            R.id.nav_share -> {
                // The share text ends with a store link built from the app's package name; the
                // drawer is closed after the share call.
                MessageDisplay.shareText(
                    activity,
                    "Hey!I found this awesome app:\n https://play.google.com/store/apps/details?id=" + activity.packageName + " "
                )
                if (activity.drawerLayout != null) activity.drawerLayout!!.e(false)
            }
            else -> return false
        }
        // Reached by the privacy, home, rate and share branches; language has already returned.
        return true
    }


    override fun onAnalyticsAvailable(provider: AnalyticsProvider) {
        val proxy = target as AnalyticsProxy
        AppHelper.logger.logDebug("AnalyticsConnector now available.")
        val firebase = provider.get() as AnalyticsConnector
        // ConnectorAction with code 17 wraps the connector; it becomes the forwarder behind the
        // AnalyticsListenerAdapter built below.
        val forwarder = ConnectorAction(firebase, 17)
        val listeners = AnalyticsMessageListener()
        // Registers under the "clx" origin first; a null result means that registration was
        // refused.
        var registration = firebase.registerListener("clx", listeners)

        // Fall back to the "crash" origin if the "clx" registration failed.
        if (registration == null) {
            // The debug message is written only when the Crashlytics tag allows debug-level
            // logging.
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null as Throwable?
                )
            }
            registration = firebase.registerListener(
                "crash",
                listeners
            )
            // A successful registration under "crash" logs a warning that advises updating the
            // analytics SDK.
            if (registration != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null as Throwable?
                )
            }
        }
        // Listeners are wired only after a registration succeeds. Otherwise a warning is logged
        // and the proxy's fields and pending list stay unchanged.
        if (registration != null) {
            AppHelper.logger.logDebug("Registered Firebase Analytics listener.")
            val safeEventService = EventHandlerRegistry()
            val timeUnit = TimeUnit.MILLISECONDS
            val analyticsHandler = AnalyticsListenerAdapter(forwarder)
            // Holding the proxy lock makes the transfer of pending listeners and the swap of
            // eventLogger and analyticsHandler one step for any code that locks the proxy.
            synchronized(proxy) {
                // Each pending listener joins the new registry before the registry is published,
                // so none of them is dropped in the switch.
                for (listener in proxy.pendingEvents) {
                    safeEventService.register(listener)
                }
                // The message listener and the proxy hold the same registry and the same adapter
                // instance.
                listeners.appListener = safeEventService
                listeners.clxListener = analyticsHandler
                proxy.eventLogger = safeEventService
                proxy.analyticsHandler = analyticsHandler
            }
        } else {
            AppHelper.logger.logWarning(
                "Could not register Firebase Analytics listener; a listener is already registered.",
                null as Exception?
            )
        }
    }
}
