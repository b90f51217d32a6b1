/*
 * Completes the location settings check for a LocationTracker. When the settings are satisfied, it
 * starts fused location updates with the tracker's request and callback. When the check fails with
 * status 6, it casts the exception to ResolvableApiException and launches its resolution from the
 * tracker's activity so that the result returns with the tracker's request code. Status 8502 is
 * only logged, and other failures are dropped.
 */
package app.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Looper;
import android.util.Log;

import timber.log.Timber;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class LocationTaskListener implements OnCompleteListener<LocationSettingsResponse> {
    public final LocationTracker owner;

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        LocationTracker owner = this.owner;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        try {

            // getResult rethrows the task's failure as ApiException, which sends control to the
            // status-code switch below.
            LocationSettingsResponse response = task.getResult(ApiException.class);
            Timber.d(String.valueOf(response != null ? response.getLocationSettingsStates() : null));
            FusedLocationProviderClient client = owner.fusedClient;
            if (client != null) {
                LocationRequest locationRequest = owner.locationRequest;
                Intrinsics.checkNotNull(locationRequest);
                LocationCallback locationCallback = owner.locationCallback;
                Intrinsics.checkNotNull(locationCallback);
                // Updates arrive on the current thread's Looper. A thread without one makes
                // checkNotNull throw, and the generic catch at the end only prints that exception.
                Looper myLooper = Looper.myLooper();
                Intrinsics.checkNotNull(myLooper);
                client.requestLocationUpdates(locationRequest, locationCallback, myLooper);
            }
        } catch (ApiException e) {
            switch (e.getStatusCode()) {
                case 6:
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // activityRef must still yield an activity here; a null makes checkNotNull
                        // throw, and the inner catch swallows it, so no resolution is shown.
                        Activity activity = (Activity) owner.activityRef.get();
                        Intrinsics.checkNotNull(activity);
                        Activity activity2 = activity;
                        int requestCode = owner.requestCode;
                        PendingIntent pendingIntent = resolvable.getResolution();
                        if (pendingIntent != null) {
                            Preconditions.checkNotNull(pendingIntent);
                            // The activity receives the outcome through onActivityResult under
                            // owner.requestCode, so that code has to match what the activity
                            // checks.
                            activity2.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
                            return;
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                case 8502:
                    Log.e("chanel", "8502");
                    return;
                default:
                    return;
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    public LocationTaskListener(LocationTracker locationTracker2) {
        this.owner = locationTracker2;
    }
}
