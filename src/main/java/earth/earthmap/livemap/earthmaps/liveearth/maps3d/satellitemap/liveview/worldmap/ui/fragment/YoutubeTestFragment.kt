/*
 * Hosts a YouTube player that loads the video whose ID is passed in the "cameraId" argument, and
 * forces its host activity into landscape. onCreate switches orientation and calls the activity's
 * setupPlayerScreen before any view exists. onCreateView inflates the layout and checks that it
 * contains the player view before binding it. onViewCreated ties the player view to the fragment's
 * lifecycle and starts the video once the player reports it is ready. The host must be a
 * YoutubeActivity, since both onCreate and the ready listener cast to it.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FragmentYoutubeTestBinding

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.YoutubeActivity

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener


class YoutubeTestFragment : Fragment() {

    /**
     * Set in onCreateView and read in onViewCreated; it stays null until the view is created.
     */
    private var binding: FragmentYoutubeTestBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be a LinearLayout, because the cast further down throws a
        // ClassCastException for any other root type.
        val view = layoutInflater.inflate(R.layout.fragment_youtube_test, null, false)
        val vId = R.id.youtube_player_view
        val playerView: YouTubePlayerView? = view.findViewById(vId)
        // Checks the player view before binding, so that a layout without it fails here with the
        // resource name in the message.
        if (playerView == null) {
            val missingId = view.resources.getResourceName(vId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val root = view as LinearLayout
        binding = FragmentYoutubeTestBinding.bind(root)
        return root
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is requested before the cast below, so it is still applied when the host is
        // not a YoutubeActivity and the cast then throws.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val activity = requireActivity() as YoutubeActivity
        activity.setupPlayerScreen()
    }

    override fun onPause() {
        super.onPause()
        Log.e("LiveCam11", "playerPause")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the player view as an observer of the fragment's lifecycle, so that it
        // receives the fragment's lifecycle events.
        binding?.youtubePlayerView?.let { lifecycle.addObserver(it) }
        binding?.youtubePlayerView?.let {
            val playerListener = object : AbstractYouTubePlayerListener() {
                // Runs once the player can take commands. It calls setupPlayerScreen a second
                // time, then starts the video at 0 seconds; with no "cameraId" argument, nothing
                // is loaded.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    (requireActivity() as YoutubeActivity).setupPlayerScreen()
                    val videoId = arguments?.getString("cameraId")
                    if (videoId != null) {
                        youTubePlayer.loadVideo(videoId, 0f)
                    }
                }

            }
            it.addYouTubePlayerListener(playerListener)
        }


    }
}
