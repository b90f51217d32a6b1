/*
 * Callback contract for handing a fused-location LocationResult to an implementer.
 */
package app.location;

import com.google.android.gms.location.LocationResult;

public interface LocationResultListener {
    void onLocationResult(LocationResult result);
}
