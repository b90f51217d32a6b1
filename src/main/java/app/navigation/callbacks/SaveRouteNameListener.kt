/*
 * Saves the new name typed into the route rename dialog. It passes the route's id, the field text
 * and a SavedRoutesItemChangedAction for this position to the page view model. It then hides the
 * keyboard, dismisses the dialog and closes any stored popup menu.
 */
package app.navigation.callbacks

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity

class SaveRouteNameListener(
    private val activity: SavedRoutesActivity,
    private val list: ArrayList<SavedPlacesData>,
    private val position: Int,
    private val editText: AppCompatEditText,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The text is read before the dialog is dismissed, and the change action carries the
        // position so the list item can be refreshed.
        activity.pageViewModel.updateName(list[position].id, "${editText.text}", SavedRoutesItemChangedAction(activity, position))
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view's window token is used to hide the keyboard; when nothing has focus, a
        // new View's token is passed instead.
        imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken ?: View(activity).windowToken, 0)
        dialog.dismiss()

        activity.popupWindow?.dismiss()
    }
}
