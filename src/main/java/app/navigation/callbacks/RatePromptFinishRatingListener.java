/*
 * Reacts to a user-made change on the rate prompt's rating bar, and after acting it finishes the
 * navigation activity. A rating from 1 to 3 stars marks the app as rated and opens a feedback
 * email; a higher rating marks it as rated and opens the app's store listing instead. Ratings set
 * in code, where fromUser is false, and ratings below 1 do nothing.
 */
package app.navigation.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import timber.log.Timber;
import app.review.AppHelpers;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import kotlin.jvm.internal.Intrinsics;
import storage.PreferenceStore;

public final class RatePromptFinishRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final NavigationActivity activity;
    public final AlertDialog dialog;

    public RatePromptFinishRatingListener(NavigationActivity navigationActivity, AlertDialog alertDialog) {
        this.activity = navigationActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        NavigationActivity navigationActivity = this.activity;
        Dialog alertDialog = this.dialog;
        NavigationActivity.Companion companion = NavigationActivity.COMPANION;
        Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
        try {
            // The low branch tests the bar's current rating, while the high branch tests the new
            // value f. For example, a user rating of 2.5 falls within 1 to 3 and goes to feedback,
            // 4 goes to the store branch, and 0.5 matches neither.
            if (z && ratingBar.getRating() >= 1.0d && ratingBar.getRating() <= 3.0d) {
                try {
                    // Low rating: ask for feedback, then close the activity
                    Timber.d("Rate 3");
                    PreferenceStore preferenceStore = navigationActivity.preferences;
                    if (preferenceStore != null) {
                        // Both branches set the Rating preference and the isRated field, so the
                        // prompt counts as answered whichever branch runs.
                        preferenceStore.putBoolean("Rating", true);
                    }
                    ratingBar.setRating(f);
                    navigationActivity.isRated = true;
                    AppHelpers.sendFeedbackEmail(navigationActivity);
                    // Finishing comes before the dialog check, so the dialog is dismissed while
                    // its activity is already finishing.
                    navigationActivity.finish();
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (z && f > 3.0d) {
                // High rating: open the store page, then close the activity
                Timber.d("Rate 4");
                PreferenceStore preferenceStore2 = navigationActivity.preferences;
                if (preferenceStore2 != null) {
                    preferenceStore2.putBoolean("Rating", true);
                }
                ratingBar.setRating(f);
                navigationActivity.isRated = true;
                // Builds the store details link from the running package name, so the package
                // com.example.app yields id=com.example.app.
                Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + navigationActivity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // If no app can open the link, startActivity throws and the outer catch swallows
                // it, so the activity is not finished and the dialog stays up.
                navigationActivity.startActivity(intent);
                navigationActivity.finish();
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        } catch (Exception unused) {
        }
    }
}
