/*
 * Holds one tracked position: latitude, longitude, speed, an accuracy value and a flag, with
 * equals and hashCode built on all five fields.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class LocationModel {

    public Double latitude;

    public Double longitude;

    /**
     * The constructor sets this to 0, and it changes only through direct writes to the field.
     */
    public float accuracy;

    public Float speed;

    public boolean flag;

    @Override
    public String toString() {
        // The text labels accuracy as "fl" and flag as "b".
        return "LocationModel(latitude=" + this.latitude + ", longitude=" + this.longitude + ", fl=" + this.accuracy + ", speed=" + this.speed + ", b=" + this.flag + ')';
    }

    @Override
    public int hashCode() {
        int hashCode = (this.latitude != null ? this.latitude.hashCode() : 0) * 31;
        Double d = this.longitude;
        // Each field's hash is added and the running sum multiplied by 31 in field order; null
        // latitude, longitude and speed count as 0, and the flag adds 1 or 0.
        int floatToIntBits = (((((hashCode + (d != null ? d.hashCode() : 0)) * 31) + Float.floatToIntBits(this.accuracy)) * 31) + (this.speed == null ? 0 : this.speed.hashCode())) * 31;
        boolean z = this.flag;
        return floatToIntBits + (z ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationModel)) {
            return false;
        }
        LocationModel locationModel = (LocationModel) other;
        if (!Intrinsics.areEqual(this.latitude, locationModel.latitude) || !Intrinsics.areEqual(this.longitude, locationModel.longitude)) {
            return false;
        }
        // The floats are boxed, so Float.equals applies: NaN equals NaN, while 0.0 and -0.0
        // differ, the same bits that floatToIntBits hashes.
        if (!Intrinsics.areEqual((Object) this.accuracy, (Object) locationModel.accuracy)) {
            return false;
        }
        return Intrinsics.areEqual(this.speed, locationModel.speed) && this.flag == locationModel.flag;
    }

    /**
     * accuracy and flag start at 0 and false and are not taken as arguments.
     */
    public LocationModel(Double latitude, Double longitude, Float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = 0f;
        this.speed = speed;
        this.flag = false;
    }
}
