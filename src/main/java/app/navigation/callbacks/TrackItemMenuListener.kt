/*
 * Opens a small popup menu next to a tapped track row, offering edit, share and delete. The popup
 * is stored in activity.popupWindow, which is how the three entry handlers later dismiss it. Its
 * content comes from edit_layout, its width is 90 dp and its height wraps its content. It is
 * dimmed and touchable outside, and a MyTracksTouchListener intercepts its touches. Each entry
 * gets a listener built from the same activity, track list and tapped position.
 */
package app.navigation.callbacks

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import app.adapter.TracksAdapter
import app.review.AppHelpers
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.TracksData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity

class TrackItemMenuListener(private val activity: MyTracksActivity, private val tracks: List<TracksData>) : TracksAdapter.OnTrackClickListener {
    override fun onItemClick(position: Int, v: View) {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        val inflater = activity.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No parent is passed when inflating, so the size comes from the PopupWindow constructor
        // rather than from the layout root.
        val menuView = inflater.inflate(R.layout.edit_layout, null)

        val pixels = 90.toFloat()
        // The 90 dp value becomes the popup width; for example, at density 2.0 it converts to 180
        // px.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            pixels,
            activity.resources.displayMetrics
        )

        // Assigning this replaces any popup stored earlier; the false argument creates it as not
        // focusable.
        activity.popupWindow = PopupWindow(
            menuView,
            height.toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT,
            false
        )

        // The popup drops below the tapped row, aligned to its end edge with no offset.
        activity.popupWindow?.showAsDropDown(v, 0, 0, Gravity.END)

        // The !! is safe here only because the popup was assigned two statements earlier.
        AppHelpers.dimPopupWindow(activity.popupWindow!!)

        activity.setFinishOnTouchOutside(true)

        activity.popupWindow?.isOutsideTouchable = true
        activity.popupWindow?.isTouchable = true

        // A background drawable is set so that taps outside the popup can be handled together with
        // isOutsideTouchable.
        activity.popupWindow?.setBackgroundDrawable(BitmapDrawable())

        // setIsClippedToScreen exists only from API 29, so older devices keep the default
        // clipping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) activity.popupWindow?.setIsClippedToScreen(false)

        activity.popupWindow?.setTouchInterceptor(MyTracksTouchListener(activity))

        val tvEdit = menuView.findViewById<TextView>(R.id.tv_edit)!!
        val tvShare = menuView.findViewById<TextView>(R.id.tv_share)!!
        val tvDelete = menuView.findViewById<TextView>(R.id.tv_delete)!!

        // Every entry shares the same list and position, so the position must stay valid until an
        // entry is tapped.
        tvEdit.setOnClickListener(EditTrackListener(activity, tracks, position))
        tvShare.setOnClickListener(TrackInfoClickListener(activity, tracks, position))
        tvDelete.setOnClickListener(DeleteTrackListener(activity, tracks, position))
    }
}
