/*
 * Validates and saves a renamed track. An empty field keeps the shared activity dialog open and
 * shows an error. Non-empty text is sent to the page view model's updateTrackName with the track's
 * TrackId and a MyTracksItemChangedAction for the position. After that, the keyboard is hidden and
 * the activity dialog is dismissed.
 */
package app.navigation.callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity

class SaveTrackNameListener(private val editText: AppCompatEditText, private val activity: MyTracksActivity, private val tracks: ArrayList<TracksData>, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Only null or zero-length text is rejected, so a name of spaces passes, and the dialog
        // stays open until the check succeeds.
        if (editText.text.isNullOrEmpty()) {
            editText.error = "Please enter name."
            editText.requestFocus()
        } else {
            // The position indexes the list passed in; an out-of-range value throws before any
            // update is made.
            activity.pageViewModel.updateTrackName(tracks!![position].TrackId, "${editText.text}", MyTracksItemChangedAction(activity, position))
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken ?: View(activity).windowToken, 0)
            // This dismisses the shared activity dialog, which stays in activity.dialog so it can
            // be reused for the next rename.
            activity.dialog?.dismiss()
        }
    }
}
