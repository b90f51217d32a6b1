/*
 * Asks the user to confirm deleting one recorded track when its menu entry is tapped. It builds a
 * fresh non-cancelable dialog from the shared confirmation layout and titles it with the
 * delete_track string. "No" dismisses the dialog. "Yes" gets a DeleteTrackClickListener with this
 * dialog, the activity, the track list and the position. The dialog is then shown at 85% of the
 * display width, and the activity's popup menu is dismissed.
 */
package app.navigation.callbacks

import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity

class DeleteTrackListener(private val activity: MyTracksActivity, private val list: List<TracksData>, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The list must be an ArrayList at runtime or this cast throws; the position is passed on
        // unchecked.
        val mTracks = list as ArrayList<TracksData>
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.confirmation_dialog)
        if (dialog.window != null) dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
        dialog.setCancelable(false)
        val tvYes = dialog.findViewById<AppCompatTextView>(R.id.tv_yes)!!
        val tvNo = dialog.findViewById<AppCompatTextView>(R.id.tv_no)!!
        // The view ids come from confirmation_dialog, which the route delete flow also uses; only
        // the title text differs.
        val tvTitle = dialog.findViewById<AppCompatTextView>(R.id.saveRoutTitle)!!

        tvTitle.text = activity.getString(R.string.delete_track)
        tvNo.setOnClickListener {
            dialog.dismiss()
        }
        tvYes.setOnClickListener(
            DeleteTrackClickListener(
                dialog,
                activity,
                mTracks,
                position
            )
        )
        try {
            // Resizing follows show(), and the 85% rule makes a 720 px display give a 612 px
            // dialog.
            dialog.show()
            val dm = DisplayMetrics()
            val manager = activity.windowManager
            manager?.defaultDisplay?.getMetrics(dm)

            val width = dm.widthPixels
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = (width * 0.85f).toInt()

            dialog.window?.attributes = layoutParams
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Runs after the try block, so the menu closes even if showing the dialog failed.
        activity.popupWindow?.dismiss()
    }
}
