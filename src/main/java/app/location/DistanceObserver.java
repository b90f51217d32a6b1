/*
 * Observes the list of tracked points and refreshes the tracker screen each time it changes. It
 * shows the speed of the newest point, adds the straight-line distance from the last point already
 * counted to the newest point, shows the running total, and asks the activity for the address of
 * the newest point. Its state lives on LocationTrackerActivity: trackPoints, the trackingState
 * index of the last counted point, and the distance total.
 */
package app.location;

import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceObserver implements Observer {

    public final LocationTrackerActivity activity;

    public DistanceObserver(LocationTrackerActivity locationTrackerActivity) {
        activity = locationTrackerActivity;
    }

    @Override
    public final void onChanged(Object arrayList) {
        LocationTrackerActivity activity = this.activity;
        ArrayList arrayList2 = (ArrayList) arrayList;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null or empty list changes nothing, so the loading bar stays up until the first point
        // arrives.
        if (arrayList2 != null && arrayList2.size() > 0) {
            activity.binding().pbLoading.setVisibility(View.GONE);
            activity.trackPoints = arrayList2;
            TextView textView = activity.binding().tvSpeed;
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            Float speed = ((LocationModel) arrayList2.get(arrayList2.size() - 1)).speed;
            // The newest point must carry a speed. This check sits outside the try block, so a
            // null speed throws out of onChanged.
            Intrinsics.checkNotNull(speed);
            // Speed is taken as metres per second and multiplied by 3.6: for example 2.5 m/s shows
            // as "9.00 km/h".
            textView.setText(decimalFormat.format(speed.floatValue() * 3.6) + " km/h");

            double d = 0.0;
            try {
                ArrayList<LocationModel> locationPoints2 = activity.trackPoints;
                if (locationPoints2 != null) {
                    if (locationPoints2.size() > 0) {
                        float[] fArr = new float[1];

                        ArrayList<LocationModel> arrayList3 = activity.trackPoints;
                        Intrinsics.checkNotNull(arrayList3);
                        // The segment starts at the point with index trackingState, the last point
                        // already counted, and ends at the newest point. An index past the end of
                        // the list throws and lands in the catch below.
                        Double d2 = ((LocationModel) arrayList3.get(activity.trackingState)).latitude;
                        Intrinsics.checkNotNull(d2);
                        double doubleValue = d2.doubleValue();


                        ArrayList<LocationModel> locationPoints3 = activity.trackPoints;
                        Intrinsics.checkNotNull(locationPoints3);
                        Double d3 = ((LocationModel) locationPoints3.get(activity.trackingState)).longitude;
                        Intrinsics.checkNotNull(d3);

                        double doubleValue2 = d3.doubleValue();


                        ArrayList<LocationModel> points = activity.trackPoints;
                        Intrinsics.checkNotNull(points);
                        Double d4 = ((LocationModel) points.get(points.size() - 1)).latitude;
                        Intrinsics.checkNotNull(d4);

                        double doubleValue3 = d4.doubleValue();


                        ArrayList<LocationModel> endPoints = activity.trackPoints;
                        Intrinsics.checkNotNull(endPoints);
                        Double d5 = ((LocationModel) endPoints.get(endPoints.size() - 1)).longitude;
                        Intrinsics.checkNotNull(d5);

                        // Location.distanceBetween writes the distance in metres into fArr[0].
                        Location.distanceBetween(doubleValue, doubleValue2, doubleValue3, d5.doubleValue(), fArr);
                        ArrayList<LocationModel> endPoints2 = activity.trackPoints;
                        Intrinsics.checkNotNull(endPoints2);
                        // Moves the start index to the newest point, so the next update measures
                        // only the new stretch and no segment is counted twice.
                        activity.trackingState = endPoints2.size() - 1;
                        // Converts metres to kilometres before adding: 1500 m adds 1.5 to the
                        // total.
                        activity.distance += (double) (fArr[0] / 1000);
                        d = activity.distance;
                    }
                }
            } catch (Exception e) {
                // A bad point adds nothing, and the distance so far is still shown.
                d = activity.distance;
            }
            // avgSpeed receives the running distance in kilometres, and tvDistance below is filled
            // from it.
            activity.avgSpeed = d;
            Log.d("tr567", "dis:: " + activity.avgSpeed);
            TextView textView2 = activity.binding().tvDistance;
            textView2.setText(new DecimalFormat("#0.00").format(activity.avgSpeed) + " km");


            LocationModel lastPoint = (LocationModel) arrayList2.get(arrayList2.size() - 1);
            Double d6 = ((LocationModel) arrayList2.get(arrayList2.size() - 1)).latitude;
            Intrinsics.checkNotNull(d6);
            double doubleValue4 = d6.doubleValue();


            Double d7 = ((LocationModel) arrayList2.get(arrayList2.size() - 1)).longitude;
            Intrinsics.checkNotNull(d7);
            // The address lookup is always for the newest point of the observed list.
            activity.fetchAddress(doubleValue4, d7.doubleValue());
        }
    }
}
