/*
 * Listens for the result of a permission request. A denial writes "dDeny" = true to the default
 * SharedPreferences, clears the shared in-flight flag on PermissionHelper and posts true to the
 * repository's isReady. A grant clears the same flag and runs the onGranted action.
 */
package app.location;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.address.MapDataRepository;
import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionCallback implements PermissionListener {

    public final Activity activity;

    public final Function0<Unit> onGranted;

    /**
     * Resolved only when first needed, so the repository is created only when a denial arrives.
     */
    public final Lazy<MapDataRepository> viewModelLazy;

    public PermissionCallback(Function0<Unit> v, Activity activity2, Lazy<MapDataRepository> lazy) {
        onGranted = v;
        activity = activity2;
        viewModelLazy = lazy;
    }

    @Override
    public final void onPermissionDenied(List<String> deniedPermissions) {
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "appContext");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(appContext)");
        // apply writes the preference in the background and does not wait for disk.
        defaultSharedPreferences.edit().putBoolean("dDeny", true).apply();
        PermissionHelper.permissionRequestInFlight = false;
        this.viewModelLazy.getValue().isReady.postValue(true);
    }

    @Override
    public final void onPermissionGranted() {
        // The request is over either way: the in-flight flag is cleared before onGranted runs.
        PermissionHelper.permissionRequestInFlight = false;
        try {
            // Exceptions from onGranted are printed and not passed on, so the permission library
            // never sees them.
            this.onGranted.invoke();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
