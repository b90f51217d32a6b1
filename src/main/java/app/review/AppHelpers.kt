/*
 * Stateless helpers that Java calls as statics through @JvmStatic; they share no state. Image
 * loading passes each bitmap through the private RoundedCorners transformation. The other helpers
 * act directly on the window manager or start system intents, guarding against a missing mail app
 * or a finishing activity.
 */
package app.review

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * The app's small UI helpers: thumbnails, popup dimming, the feedback mail and the GPS prompt.
 */
object AppHelpers {

    /** Loads [url] into [imageView] with Picasso, its corners rounded by [radius] px. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String, radius: Int) {
        // Picasso caches transformed results under the transformation's key, so each radius gets
        // its own cache entry.
        Picasso.get().load(url).transform(RoundedCorners(radius)).into(imageView)
    }

    /** Dims the window behind a showing [popupWindow]. */
    @JvmStatic
    fun dimPopupWindow(popupWindow: PopupWindow) {
        // rootView is the view actually added to the window manager, which may be a wrapper around
        // the content view.
        val container = popupWindow.contentView.rootView
        val windowManager =
            popupWindow.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // If the popup is not showing, the root has no WindowManager params, and the method
        // returns without dimming.
        val params = container.layoutParams as? WindowManager.LayoutParams ?: return
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // dimAmount runs from 0 (no dim) to 1 (fully black); 0.4 darkens the background partway.
        params.dimAmount = 0.4f
        windowManager.updateViewLayout(container, params)
    }

    /** Opens a mail app with a feedback mail about this app. */
    @JvmStatic
    fun sendFeedbackEmail(activity: Activity) {
        val appName = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        // ACTION_SENDTO with a bare mailto: URI matches only mail apps, and no recipient is filled
        // in.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: $appName")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Without a mail handler, startActivity throws; a toast is shown instead of crashing.
            Toast.makeText(activity, "No mail app found", Toast.LENGTH_SHORT).show()
        }
    }

    /** Asks the user to turn GPS on, opening the location settings on yes. */
    @JvmStatic
    fun showGpsDialog(activity: Activity) {
        // Showing a dialog on a finishing activity can fail with a window token error, so the
        // prompt is skipped.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage("GPS is off. Turn it on to use your location?")
            .setCancelable(false)
            .setPositiveButton("Settings") { dialog, _ ->
                dialog.dismiss()
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Paints the source through a clamped BitmapShader into a new ARGB_8888 bitmap of the same
     * size, drawn as one rounded rect. For example, a 200x100 source with radius 16 keeps its full
     * area but has each corner cut to a 16 px arc.
     */
    private class RoundedCorners(private val radius: Int) : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
            Canvas(output).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
            // Picasso expects a transformation that returns a new bitmap to recycle its input.
            // createBitmap here always yields a new bitmap, so the source is recycled.
            if (output != source) source.recycle()
            return output
        }

        /**
         * The key must change with the radius, or Picasso could serve a bitmap cached with a
         * different radius.
         */
        override fun key(): String = "rounded($radius)"
    }
}
