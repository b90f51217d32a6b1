/*
 * Uses the same rating thresholds as RatePromptFinishRatingListener but leaves the navigation
 * activity open. A user rating from 1 to 3 stars stores the Rating flag, sets isRated and starts a
 * feedback email. A higher user rating does the same bookkeeping and opens the store listing
 * instead. In both cases the dialog is dismissed if it is showing; changes made in code and
 * ratings under 1 return with no effect.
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

public final class RatePromptRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final NavigationActivity activity;
    public final AlertDialog dialog;

    public RatePromptRatingListener(NavigationActivity navigationActivity, AlertDialog alertDialog) {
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
            // The inverted test sends every rating outside 1 to 3, and every non-user change, into
            // this block, where only a user rating above 3 goes on. For example, a user rating of
            // 3.5 fails the range test and passes f > 3, so the store page opens, while 0.5
            // returns at the next line.
            if (!z || ratingBar.getRating() < 1.0d || ratingBar.getRating() > 3.0d) {
                if (!z || !(f > 3.0d)) {
                    return;
                }
                // High rating: open the store page
                Timber.d("Rate 4");
                PreferenceStore preferenceStore = navigationActivity.preferences;
                if (preferenceStore != null) {
                    preferenceStore.putBoolean("Rating", true);
                }
                ratingBar.setRating(f);
                navigationActivity.isRated = true;
                Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + navigationActivity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                navigationActivity.startActivity(intent);
                // Both returns end the method; the dialog is dismissed only if it is still
                // showing.
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            }
            // Reached only for a user rating from 1 to 3 inclusive.
            try {
                // Low rating: ask for feedback instead
                Timber.d("Rate 3");
                PreferenceStore preferenceStore2 = navigationActivity.preferences;
                if (preferenceStore2 != null) {
                    preferenceStore2.putBoolean("Rating", true);
                }
                ratingBar.setRating(f);
                navigationActivity.isRated = true;
                // If the feedback step throws, the inner catch prints the error and the dialog is
                // not dismissed.
                AppHelpers.sendFeedbackEmail(navigationActivity);
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception unused) {
        }
    }
}
