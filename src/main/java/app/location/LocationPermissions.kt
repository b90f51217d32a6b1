/*
 * Gates location features on both fine and coarse location being granted.
 * requestLocationPermissions runs the caller's callback at once when they are granted. Otherwise
 * it starts TedPermissionActivity with a PermissionCallback that holds the callback, the activity
 * and a lazily fetched repository. The companion flag permissionRequestInFlight is shared by every
 * caller, so while one request is open, further calls start nothing and return false.
 */
package app.location
import app.address.MapDataRepository
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import com.gun0912.tedpermission.util.ObjectUtils
import com.gun0912.tedpermission.TedPermissionActivity
import androidx.core.content.ContextCompat
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R

/**
 * Location permission checks and requests.
 */
class PermissionHelper {
    companion object {
        /**
         * Set just before the permission screen starts; while it is true, requests from any screen
         * are dropped and their callbacks are not kept.
         */
        @JvmField
        var permissionRequestInFlight = false

        /**
         * hasLocationPermissions demands every entry, so approximate-only access (coarse granted,
         * fine denied) counts as not granted.
         */
        @JvmField
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * Runs the callback when location access is already granted; otherwise starts the
         * permission request unless one is already in progress.
         *
         * @return true if the permissions were already granted
         */
        @JvmStatic
        fun requestLocationPermissions(activity: Activity, callback: () -> Unit): Boolean {
            // Granted: the callback runs synchronously on the calling thread before true is
            // returned.
            return if (hasLocationPermissions(activity)) {
                callback.invoke()
                true
            } else {
                if (!permissionRequestInFlight) {
                    // lazy defers fetching the repository until the listener first reads it;
                    // building the listener fetches nothing.
                    val viewModel = lazy { ViewModelLazy(activity).invoke() as MapDataRepository }
                    val permissionListener = PermissionCallback(callback, activity, viewModel)
                    permissionRequestInFlight = true
                    val closeText = activity.getString(R.string.tedpermission_close)
                    val confirmText = activity.getString(R.string.tedpermission_confirm)
                    val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    if (ObjectUtils.isEmpty(permissions)) {
                        throw IllegalArgumentException("You must setPermissions() on TedPermission")
                    }
                    // The extras configure the permission screen: null rationale and deny titles,
                    // a fixed deny message pointing to the settings, a settings button, and the
                    // app's own close and confirm labels.
                    val intent = Intent(activity, TedPermissionActivity::class.java)

                    intent.putExtra("permissions", permissions)
                    intent.putExtra("rationale_title", null as CharSequence?)
                    intent.putExtra("rationale_message", null as CharSequence?)
                    intent.putExtra("deny_title", null as CharSequence?)
                    intent.putExtra("deny_message", "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]" as CharSequence?)
                    intent.putExtra("package_name", activity.packageName)
                    intent.putExtra("setting_button", true)
                    intent.putExtra("denied_dialog_close_text", closeText as CharSequence?)
                    intent.putExtra("rationale_confirm_text", confirmText as CharSequence?)
                    intent.putExtra("setting_button_text", null as CharSequence?)
                    intent.putExtra("screen_orientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // FLAG_ACTIVITY_NO_USER_ACTION keeps this launch from triggering the calling
                    // activity's onUserLeaveHint.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                    // The permission screen keeps the listener and tells it the result.
                    TedPermissionActivity.startActivity(activity, intent, permissionListener)
                    // Runs right after the screen is started, not on its result: each requested
                    // permission gets IS_FIRST_REQUEST_<permission> set to false in
                    // PREFS_NAME_PERMISSION.
                    for (permission in permissions) {
                        activity.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE).edit()
                            .putBoolean("IS_FIRST_REQUEST_$permission", false)
                            .apply()
                    }
                }
                // Both a started request and a dropped one return false; when a request was
                // started, the callback can only run later through PermissionCallback.
                false
            }
        }

        @JvmStatic
        fun hasLocationPermissions(activity: Activity): Boolean {
            // Stops at the first permission not granted; true only when both checks pass.
            for (i in 0 until LOCATION_PERMISSIONS.size) {
                if (ContextCompat.checkSelfPermission(activity, LOCATION_PERMISSIONS[i])
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }
    }
}
