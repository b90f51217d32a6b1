/*
 * Lets the user rename a saved route through a new dialog built from save_track_layout. It closes
 * the item popup first, then fills the text field with the route's current name. Cancel is wired
 * to ActionClickListener and save to SaveRouteNameListener, which receives the list, the position,
 * the field and the dialog. The dialog cannot be cancelled, asks for the soft keyboard to stay
 * visible, and is widened to 85% of the display after it is shown.
 */
package app.navigation.callbacks

import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.runner.ViewUpdateRunnable
import app.location.ActionClickListener
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity

class EditRouteListener(private val activity: SavedRoutesActivity, private val list: List<SavedPlacesData>, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        // The popup menu is closed before the dialog opens, unlike the delete flow, which closes
        // it afterwards.
        activity.popupWindow?.dismiss()
        // The list must be an ArrayList at runtime, and the position must be a valid index, or the
        // name lookup below throws.
        val mTracks = list as ArrayList<SavedPlacesData>
        val dialog = Dialog(activity)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.save_track_layout)
        if (dialog.window != null) dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
        dialog.setCancelable(false)
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        val editText = dialog.findViewById<AppCompatEditText>(R.id.ed_route)!!
        // post() queues the runnable on the field's message queue, so it runs after this method
        // returns and the dialog has been shown.
        editText.post(ViewUpdateRunnable(editText, 5))
        val tvSave = dialog.findViewById<AppCompatTextView>(R.id.tv_save)!!
        val tvCancel = dialog.findViewById<AppCompatTextView>(R.id.tv_cancel)!!

        tvCancel.setOnClickListener(ActionClickListener(dialog, 3))
        // The string template turns the name into text, so a null name would appear as the literal
        // "null".
        editText.setText("${mTracks[position].name}")
        // The save listener reads the field's text when it is tapped, not now, so the user's edits
        // are what get saved.
        tvSave.setOnClickListener(SaveRouteNameListener(activity, mTracks, position, editText, dialog))
        try{
        // After show(), the width is set from copied attributes; a 1440 px display gives 1224 px.
        dialog.show()

        val dm = DisplayMetrics()
        val manager = activity.windowManager
        manager?.defaultDisplay?.getMetrics(dm)

        val width = dm.widthPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = (width * 0.85f).toInt()

        dialog.window?.attributes = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
