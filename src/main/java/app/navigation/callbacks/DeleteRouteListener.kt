/*
 * Asks the user to confirm deleting one saved route when its menu entry is tapped. It builds a new
 * dialog each time from the shared confirmation layout and gives it a route-specific title. The
 * "no" view just dismisses the dialog. The "yes" view gets a DeleteSavedPlaceClickListener with
 * this dialog, the activity, the list and the item position. After it is shown, the dialog is
 * widened, and the activity's popup menu is closed last.
 */
package app.navigation.callbacks

import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity

class DeleteRouteListener(private val activity: SavedRoutesActivity, private val list: List<SavedPlacesData>, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast needs the list to be an ArrayList at runtime; otherwise it throws
        // ClassCastException before any dialog is built.
        val mTracks = list as ArrayList<SavedPlacesData>

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.confirmation_dialog)
        if (dialog.window != null) dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
        // Back presses and outside taps do not close the dialog, so it closes only through its own
        // views.
        dialog.setCancelable(false)
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        // The !! asserts that confirmation_dialog contains all three ids; a missing view throws
        // NullPointerException here.
        val tvYes = dialog.findViewById<AppCompatTextView>(R.id.tv_yes)!!
        val tvNo = dialog.findViewById<AppCompatTextView>(R.id.tv_no)!!
        val tvTitle = dialog.findViewById<AppCompatTextView>(R.id.saveRoutTitle)!!

        tvTitle.text = activity.getString(R.string.delete_route)
        tvNo.setOnClickListener {
            dialog.dismiss()
        }
        tvYes.setOnClickListener(
            DeleteSavedPlaceClickListener(
                dialog,
                activity,
                mTracks,
                position
            )
        )
        try {
            dialog.show()
            // The window's current attributes are copied so that only the width changes; for
            // example, a 1080 px wide display gives (1080 * 0.85).toInt() = 918 px.
            val dm = DisplayMetrics()
            val manager = activity.windowManager
            manager?.defaultDisplay?.getMetrics(dm)

            val width = dm.widthPixels
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = (width * 0.85f).toInt()

            dialog.window?.attributes = layoutParams
        } catch (e: java.lang.Exception) {
            // Any failure while showing or resizing is printed and swallowed, so the tap never
            // crashes the activity.
            e.printStackTrace()
        }

        // activity.popupWindow is the item menu opened from the list, and the safe call skips this
        // step when none is stored.
        activity.popupWindow?.dismiss()
    }
}
