/*
 * Reacts to the splash interstitial's lifecycle for the starting activity. Load and failure only
 * record in a static flag whether the ad is ready, and opening marks the activity as showing an
 * ad. Closing does the real work: it hides the loading animation and, if a navigation is pending,
 * either shows a language picker dialog when the stored selection flag is false or opens the
 * navigation activity and finishes the starting one. Finally it tells the page view model that the
 * ad has finished.
 */
package app.navigation.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.adapter.LanguageAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import ads.LoadingController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.StartingActivity;
import app.nativead.LanguageNativeAdPopulatorKt;
import storage.PreferenceStore;
import app.viewmodel.PageViewModel;

import java.util.Objects;

public final class StartingAdCallback implements LoadingController.AdCallback {
    public final StartingActivity activity;

    public StartingAdCallback(StartingActivity startingActivity) {
        activity = startingActivity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        StartingActivity.isSplashAdLoaded = true;
    }

    @Override
    public final void onAdFailed(String message) {
        StartingActivity.isSplashAdLoaded = false;
    }

    @Override
    public final void onAdOpened() {
        // This is an instance flag on the activity, unlike the static load flag, and onAdClosed
        // clears it again.
        activity.isAdShowing = true;
        Log.d("tag", String.valueOf(true));
    }

    @Override
    public final void onAdClosed() {
        final StartingActivity startingActivity = activity;
        startingActivity.isAdShowing = false;
        startingActivity.getBinding().rvLoadingAnimation.setVisibility(View.GONE);
        PreferenceStore preferenceStore = startingActivity.preferenceStore;
        Boolean bool = null;
        if (preferenceStore != null) {
            // Reads the flag with false as default, so a run where the key was never stored shows
            // the language dialog.
            bool = Boolean.valueOf(preferenceStore.sharedPreferences.getBoolean("showLang_seletion", false));
        }
        // With no pending navigation, both the dialog and the activity switch are skipped, and
        // only the view model is told the ad ended.
        if (startingActivity.pendingNavigation) {
            languageSelection:
            {
                if (!bool) {
                    // Name and code live in mutable holders that the list callback and the confirm
                    // listener below share, so a write through one is what the other reads. If
                    // nothing is picked, English and en remain.
                    final kotlin.jvm.internal.Ref.ObjectRef<String> languageName = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    languageName.element = "English";
                    final kotlin.jvm.internal.Ref.ObjectRef<String> languageCode = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    languageCode.element = "en";
                    NativeAd adData = startingActivity.nativeAd;
                    final Dialog dialog = new Dialog(startingActivity, R.style.LangDialogTheme);
                    ConstraintLayout constraintLayout = (ConstraintLayout) startingActivity.getLayoutInflater().inflate(R.layout.fragment_select_language_dialog, null, false);
                    int i;
                    View view = constraintLayout;
                    // The five required views are checked in a fixed order: confirmLanguage,
                    // langAdView, recycler_view, topBar, tvTitle. The first one missing decides
                    // the resource id named in the exception thrown below.
                    final AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.confirmLanguage);
                    if (appCompatImageView != null) {
                        NativeAdView nativeAdView = (NativeAdView) view.findViewById(R.id.langAdView);
                        if (nativeAdView != null) {
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                            if (recyclerView != null) {
                                if (((ConstraintLayout) view.findViewById(R.id.topBar)) != null) {
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                                    if (appCompatTextView != null) {
                                        dialog.setContentView(constraintLayout);
                                        // Not cancelable, so back presses and outside taps do not
                                        // dismiss the dialog.
                                        dialog.setCancelable(false);
                                        // The ad view is filled only when a native ad was already
                                        // loaded; otherwise it stays in the layout unfilled.
                                        if (adData != null) {
                                            LanguageNativeAdPopulatorKt.populateLanguageNativeAd(kotlinx.coroutines.GlobalScope.INSTANCE, nativeAdView, adData);
                                        }
                                        try {
                                            // If no window manager or display is available, the
                                            // fresh metrics keep a width of 0, and that 0 becomes
                                            // the dialog width.
                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                            WindowManager windowManager = startingActivity.getWindowManager();
                                            Display defaultDisplay = windowManager == null ? null : windowManager.getDefaultDisplay();
                                            if (defaultDisplay != null) {
                                                defaultDisplay.getMetrics(displayMetrics);
                                            }
                                            int i2 = displayMetrics.widthPixels;
                                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                            Window window = dialog.getWindow();
                                            layoutParams.copyFrom(window == null ? null : window.getAttributes());
                                            // Makes the dialog span the display width; for
                                            // example, a 1080-pixel-wide screen gives a 1080-pixel
                                            // dialog.
                                            layoutParams.width = i2 - 0;
                                            Window window2 = dialog.getWindow();
                                            if (window2 != null) {
                                                window2.setAttributes(layoutParams);
                                            }
                                            Log.e("TESTING_APP", "dialog: " + dialog.isShowing());
                                            if (!dialog.isShowing()) {
                                                startingActivity.isLanguageDialogShown = true;
                                                dialog.show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        String[] stringArray = startingActivity.getResources().getStringArray(R.array.choice_items);
                                        final LanguageAdapter languageAdapter = new LanguageAdapter(startingActivity, stringArray);
                                        recyclerView.setAdapter(languageAdapter);
                                        languageAdapter.listener = new LanguageSelectionCallback(languageName, languageCode);
                                        appCompatImageView.setOnClickListener(new SaveRouteClickListener(startingActivity, languageCode, dialog, 1));
                                        // Leaves the labeled block, skipping both the missing-view
                                        // exception and the direct navigation. On this path this
                                        // method neither starts the navigation activity nor
                                        // finishes the current one.
                                        break languageSelection;
                                    }
                                    i = R.id.tvTitle;
                                } else {
                                    i = R.id.topBar;
                                }
                            } else {
                                i = R.id.recycler_view;
                            }
                        } else {
                            i = R.id.langAdView;
                        }
                    } else {
                        i = R.id.confirmLanguage;
                    }
                    // Reached only when a required view is missing, and the message names that
                    // view's resource.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
                Objects.requireNonNull(startingActivity);
                // Taken when the selection flag is already set: opens the navigation screen,
                // clears the pending flag so a later close does not navigate again, and finishes
                // this activity.
                startingActivity.startActivity(new Intent(startingActivity, NavigationActivity.class));
                startingActivity.pendingNavigation = false;
                startingActivity.finish();
            }
        }
        ((PageViewModel) startingActivity.pageViewModel.getValue()).setAdFinished(true);
    }
}
