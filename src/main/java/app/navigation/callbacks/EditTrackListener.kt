/*
 * Lets the user rename a track using the activity's own dialog instead of building a new one. It
 * closes the item popup, then finds the dialog's field, save, cancel and title views. It sets the
 * title and the current track name, wires cancel to FeatureClickListener and save to
 * SaveTrackNameListener. It then shows the dialog at 85% of the display width. Because the dialog
 * belongs to the activity, it must already exist with its content set before any tap.
 */
package app.navigation.callbacks

import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.runner.ViewUpdateRunnable
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity

class EditTrackListener(private val activity: MyTracksActivity, private val list: List<TracksData>, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.popupWindow?.dismiss()
        val mTracks = list as ArrayList<TracksData>
        // activity.dialog is shared across taps, so these settings and the listeners below are
        // applied again on every rename.
        activity.dialog?.setCancelable(false)

        activity.dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        // The !! on activity.dialog and on each lookup throws NullPointerException when the dialog
        // is null or lacks one of these ids.
        val editText = activity.dialog!!.findViewById<AppCompatEditText>(R.id.ed_route)!!
        editText.post(ViewUpdateRunnable(editText, 5))
        val tvSave = activity.dialog!!.findViewById<AppCompatTextView>(R.id.tv_save)!!
        val tvCancel = activity.dialog!!.findViewById<AppCompatTextView>(R.id.tv_cancel)!!
        val tvTitle = activity.dialog!!.findViewById<AppCompatTextView>(R.id.saveRoutTitle)!!

        // setOnClickListener replaces whatever listener an earlier rename left on the shared
        // views, so each one targets only the current position.
        tvCancel.setOnClickListener(FeatureClickListener(activity, 0))
        tvTitle.text = "Track Name"
        // The list must be an ArrayList and the position in range, or the cast or the index
        // throws.
        editText.setText("${mTracks!![position].name}")
        tvSave.setOnClickListener(SaveTrackNameListener(editText, activity, mTracks, position))
        try{
        // Reshowing the same dialog keeps the field contents set just above; for example, a 1080
        // px display yields a 918 px width.
        activity.dialog?.show()
        val dm = DisplayMetrics()
        val manager = activity.windowManager
        manager?.defaultDisplay?.getMetrics(dm)

        val width = dm.widthPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(activity.dialog?.window?.attributes)
        layoutParams.width = (width * 0.85f).toInt()

        activity.dialog?.window?.attributes = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
