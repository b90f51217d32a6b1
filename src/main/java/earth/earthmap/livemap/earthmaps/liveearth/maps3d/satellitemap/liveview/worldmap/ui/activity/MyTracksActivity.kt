/*
 * Lays out the screen, prepares one rename dialog and subscribes to the track list for as long as
 * the activity lives; onDestroy closes any dialog or popup still showing.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TracksAdapter
import app.base.BaseActivity
import app.navigation.callbacks.TracksObserver
import app.viewmodel.PageViewModel
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.ActivityMyTracksBinding
import org.koin.android.ext.android.inject

/**
 * My tracks: the saved tracks newest first (tracksDao orders them, TracksObserver builds the
 * adapter); "View" opens a track on LocationTrackerActivity (TrackDetailClickListener), the row
 * menu renames, shares and deletes it (TrackItemMenuListener).
 */
class MyTracksActivity : BaseActivity() {
    /**
     * Lazy, so the layout is inflated on first use, which setContentView in onCreate triggers.
     */
    val binding by lazy { ActivityMyTracksBinding.inflate(layoutInflater) }

    val pageViewModel: PageViewModel by inject()

    @JvmField
    var adapter: TracksAdapter? = null

    @JvmField
    var popupWindow: PopupWindow? = null

    /** The rename dialog (save_track_layout), filled in by EditTrackListener. */
    var dialog: Dialog? = null

    fun getViewModel(): PageViewModel = pageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Built here with no title bar, the save_track_layout content and a dialog_bg background,
        // but not shown.
        dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.save_track_layout)
            window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.ivBack.setOnClickListener { onBackPressed() }
        val observer = TracksObserver(this)
        // Observed with the activity as lifecycle owner, so updates stop at destroy; a null list
        // becomes empty, and the observer always receives a fresh non-null ArrayList separate from
        // the LiveData's own list.
        pageViewModel.repository.tracksDao.favourites.observe(this) { list ->
            observer.onChanged(ArrayList(list.orEmpty()))
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps a still-open popup or dialog from outliving its window when the
        // activity is destroyed.
        popupWindow?.dismiss()
        dialog?.dismiss()
        super.onDestroy()
    }
}
