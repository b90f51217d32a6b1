/*
 * Shows a small popup with edit, share and delete actions next to a tapped saved-route row. The
 * popup is stored in the activity's `popupWindow` rather than a local variable. After it is shown
 * it is dimmed, made focusable and dismissible by outside touches. Each action gets its own
 * listener, built from the same list `p` and row index `i`.
 */
package app.navigation.callbacks

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.adapter.RouteClickListener
import app.adapter.SavedPlacesAdapter
import app.review.AppHelpers
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.SavedRoutesActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R

class SavedRouteMenuListener(private val activity: SavedRoutesActivity, val p: List<SavedPlacesData>) : SavedPlacesAdapter.OnItemClickListener {

    override fun onItemClick(i: Int, layout: View) {

        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        val layoutInflater =
            activity.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate =
            layoutInflater.inflate(R.layout.edit_layout, null)

        // Converts 80dp to pixels for the popup width. At a density of 2.0 this gives 160 px.
        val pixel = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            80f,
            activity.resources.displayMetrics
        ).toInt()
        // The height -2 equals WRAP_CONTENT. The popup starts non-focusable and is made focusable
        // after it is shown.
        activity.popupWindow = PopupWindow(inflate, pixel, -2, false)
        // Anchored below `layout` and aligned to its end edge.
        activity.popupWindow?.showAsDropDown(layout, 0, 0, Gravity.END)
        // `!!` holds because `popupWindow` was assigned just above.
        AppHelpers.dimPopupWindow(activity.popupWindow!!)
        activity.setFinishOnTouchOutside(true)
        activity.popupWindow?.isFocusable = true
        activity.popupWindow?.isOutsideTouchable = true
        // setIsClippedToScreen exists only from API 29, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.popupWindow?.setIsClippedToScreen(false)
        }
        // The interceptor sees touch events on the popup before they are dispatched.
        activity.popupWindow?.setTouchInterceptor(
            SavedRoutesDismissTouchListener(
                activity
            )
        )
        // `!!` throws if edit_layout lacks any of these three ids.
        val editView = inflate.findViewById<TextView>(R.id.tv_edit)!!
        val shareView = inflate.findViewById<TextView>(R.id.tv_share)!!
        val deleteView = inflate.findViewById<TextView>(R.id.tv_delete)!!
        editView.setOnClickListener(EditRouteListener(activity, p, i))
        // Share reuses RouteClickListener with mode 1.
        shareView.setOnClickListener(RouteClickListener(activity, p, i, 1))
        deleteView.setOnClickListener(DeleteRouteListener(activity, p, i))
    }
}
