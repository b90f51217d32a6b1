/*
 * Handles taps in NavigationActivity's drawer menu and returns whether the item was handled.
 * Privacy opens a browser page if any app can show it, home only closes the drawer, and share
 * hands a link built from the package name to MessageDisplay.shareText. Rate us and language each
 * build and show a dialog sized to 85% of the screen width. The rating dialog reuses the
 * activity's shared dialogsView, while the language dialog inflates a fresh layout each time.
 */
package app.navigation.callbacks

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.util.DisplayMetrics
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

import com.google.android.material.navigation.NavigationView

import app.location.ActionClickListener
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import kotlin.jvm.internal.Ref
import messages.MessageDisplay
import timber.log.Timber

/**
 * NavigationActivity's drawer: privacy link, home, rate us, language and share.
 */
class DrawerItemListener(private val activity: NavigationActivity) :
    NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Non-checkable, so a tapped entry does not stay shown as checked in the drawer.
        item.isCheckable = false
        when (item.itemId) {
            R.id.nav_privacy -> {
                activity.drawerLayout?.closeDrawers()
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data =
                    Uri.parse("https://apps.example/2022/02/street-view-privacy-policy.html")
                // resolveActivity returns null when no installed app handles the VIEW intent;
                // starting it then would throw, so a toast is shown instead.
                if (browserIntent.resolveActivity(activity.packageManager) == null) {
                    Toast.makeText(activity, "Not Found", Toast.LENGTH_SHORT).show()
                } else activity.startActivity(browserIntent)
            }
            R.id.nav_home -> {
                activity.drawerLayout?.closeDrawers()
            }
            R.id.nav_rate -> {
                activity.drawerLayout?.closeDrawers()
                Timber.d("rating Drawer")
                // These views belong to the activity's single dialogsView, so every rating dialog
                // shares them, along with the state left by the previous one.
                val exitText = activity.dialogsView.tvExit
                val cancelText = activity.dialogsView.tvCancel
                val ratingBar = activity.dialogsView.barRating
                val subtitleText = activity.dialogsView.tvSub
                // Three string resources, in grey, bold blue and grey, make up the subtitle.
                subtitleText.text = Html.fromHtml(
                    "<font color='#656565'>" + activity.getString(R.string.start_rating) + "</font>" +
                            " <font color='#4e7ff8'><b>" + activity.getString(R.string.give) + " </b></font> " +
                            "<font color='#656565'>" + activity.getString(R.string.live_street_rating) + "</font>"
                )
                // The dialog's root may still sit in the previous dialog: take it out of its parent
                // so it can be shown again.
                val rateDialogRoot = activity.dialogsView.root
                (rateDialogRoot.parent as? ViewGroup)?.removeView(rateDialogRoot)
                // A new AlertDialog is built each time; only the view is reused.
                val alertDialog = AlertDialog.Builder(activity).create()
                val window: Window? = alertDialog.window
                window?.setBackgroundDrawableResource(R.drawable.dialog_bg_main)
                alertDialog.setView(rateDialogRoot)
                // setOnClickListener replaces the listener bound to any earlier dialog, so cancel
                // acts on this one.
                cancelText.setOnClickListener(ActionClickListener(alertDialog, 1))
                exitText.visibility = View.GONE
                // Each opening starts at zero stars; the new rating listener is attached only at
                // the end.
                ratingBar.rating = 0.0f
                if (!alertDialog.isShowing) {
                    try {
                        // Showing can fail if the activity window is gone; the failure is logged
                        // instead of crashing.
                        alertDialog.show()
                    } catch (e: Exception) {
                        Timber.d("RATE:$e")
                    }
                }
                // Width is 85% of the display width, truncated: a 1080 px display gives 918 px;
                // the other window attributes are copied unchanged and applied after show().
                val displayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(alertDialog.window?.attributes)
                layoutParams.width = (displayMetrics.widthPixels * 0.85f).toInt()
                alertDialog.window?.attributes = layoutParams
                ratingBar.onRatingBarChangeListener = RatePromptRatingListener(activity, alertDialog)
            }
            R.id.nav_language -> {
                activity.drawerLayout?.closeDrawers()
                // A Ref holder, so the item listener and the cancel lambda both reach the same
                // dialog.
                val dialogRef = Ref.ObjectRef<Dialog>()
                dialogRef.element = Dialog(activity)
                val view: View = activity.layoutInflater.inflate(R.layout.language_dialog, null)
                val languages: Array<String> = activity.resources.getStringArray(R.array.choice_items)
                val listLanguages = view.findViewById<ListView>(R.id.listview)!!
                val cancel: AppCompatTextView = view.findViewById(R.id.cancel)!!
                dialogRef.element.window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
                listLanguages.choiceMode = ListView.CHOICE_MODE_SINGLE
                listLanguages.adapter = ArrayAdapter(activity, R.layout.list_row_dialog, languages)
                // The stored row index, 0 when there is no preference or value, is both scrolled
                // to and checked in single-choice mode.
                val lastChecked = activity.preferences?.sharedPreferences?.getInt("last_checked", 0) ?: 0
                listLanguages.setSelection(lastChecked)
                listLanguages.setItemChecked(lastChecked, true)
                // LanguageItemClickListener receives the language labels and the dialog holder.
                listLanguages.onItemClickListener = LanguageItemClickListener(activity, languages, dialogRef)
                cancel.setOnClickListener { dialogRef.element.dismiss() }
                dialogRef.element.setContentView(view)
                try {
                    // A finishing activity gets no dialog, yet the window width is still set; any
                    // exception in this block is printed and the handler still returns true.
                    if (!activity.isFinishing) {
                        dialogRef.element.show()
                    }
                    val displayMetrics = DisplayMetrics()
                    val display: Display? = activity.windowManager?.defaultDisplay
                    display?.getMetrics(displayMetrics)
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(dialogRef.element.window?.attributes)
                    // Same 85% width rule as the rating dialog.
                    layoutParams.width = (displayMetrics.widthPixels * 0.85f).toInt()
                    dialogRef.element.window?.attributes = layoutParams
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            R.id.nav_share -> {
                // The share text ends with a link built from the package name; the drawer closes
                // after the share is started.
                MessageDisplay.shareText(
                    activity,
                    "Hey!I found this awesome app:\n https://play.google.com/store/apps/details?id=" + activity.packageName + " "
                )
                activity.drawerLayout?.closeDrawers()
            }
            else -> return false
        }
        // Every matched item reports handled; only unknown ids fall through to false.
        return true
    }
}
