/*
 * Runs one view update, chosen by an integer mode, on an untyped target that run() casts to the
 * class each mode expects. Mode 2 reveals a LocationTrackerActivity's content, mode 3 clears a
 * FamousPlacesFragment's loading state, and mode 4 shows a SevenWondersFragment panel. Any mode
 * above 4 fakes a tap on an AppCompatEditText and puts the cursor at its end. Modes 3 and 4 read
 * the fragment's binding, and each read throws an UninitializedPropertyAccessException when the
 * binding is null.
 */
package app.runner;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;


import kotlin.jvm.internal.Intrinsics;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.SevenWondersFragment;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.FamousPlacesBinding;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.SevenWondersBinding;

public final class ViewUpdateRunnable implements Runnable {
    /**
     * Picks the branch in run(); values above 4 reach the default edit-text branch.
     */
    public final int mode;
    public final Object target;
    
    public ViewUpdateRunnable(Object object, int mode) {
        super();
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Nothing posts mode 0; it checks its receiver and does nothing.
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                return;
            case 1:
                // Nothing posts mode 1; its target was a class of unknown type, so it does nothing.
                return;
            case 2:
                // Does the same work as mode 4 of ActivityTaskRunnable: the layouts are switched
                // before webLoaded is set to true.
                LocationTrackerActivity locationTrackerActivity = (LocationTrackerActivity) this.target;
                Intrinsics.checkNotNullParameter(locationTrackerActivity, "this$0");
                locationTrackerActivity.binding().contentLayout.setVisibility(View.VISIBLE);
                locationTrackerActivity.binding().loadingLayout.setVisibility(View.GONE);
                locationTrackerActivity.webLoaded = true;
                return;
            case 3:
                FamousPlacesFragment famousPlacesFragment = (FamousPlacesFragment) this.target;
                Intrinsics.checkNotNullParameter(famousPlacesFragment, "this$0");
                // Only hiding the overlay depends on isAdded(). The progress-bar and list steps
                // below run even when the fragment is detached, and they still throw if the
                // binding is null.
                if (famousPlacesFragment.isAdded()) {
                    FamousPlacesBinding famousPlacesBinding = famousPlacesFragment.binding;
                    if (famousPlacesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    famousPlacesBinding.loadingOverlay.setVisibility(View.GONE);
                }
                FamousPlacesBinding famousPlacesBinding2 = famousPlacesFragment.binding;
                if (famousPlacesBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                famousPlacesBinding2.progressBar.setVisibility(View.GONE);
                FamousPlacesBinding famousPlacesBinding3 = famousPlacesFragment.binding;
                if (famousPlacesBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                famousPlacesBinding3.contentList.setVisibility(View.VISIBLE);
                return;
            case 4:
                SevenWondersFragment sevenWondersFragment = (SevenWondersFragment) this.target;
                Intrinsics.checkNotNullParameter(sevenWondersFragment, "this$0");
                // Mode 4 only makes the panel visible; it does not touch any loading view.
                SevenWondersBinding sevenWondersBinding = sevenWondersFragment.binding;
                if (sevenWondersBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                sevenWondersBinding.panelLayout.setVisibility(View.VISIBLE);
                return;
            default: {
                // The default branch expects the target to be an AppCompatEditText; any other
                // object throws ClassCastException here.
                AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
                Intrinsics.checkNotNullParameter(appCompatEditText, "$this_requestFocusWithKeyboard");
                // MotionEvent action 0 is ACTION_DOWN and action 1 is ACTION_UP. Sending both at
                // (0,0), with times from uptimeMillis, acts as a tap, which gives the field focus
                // by way of its normal touch handling.
                appCompatEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), 0, 0.0f, 0.0f, 0));
                appCompatEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), 1, 0.0f, 0.0f, 0));
                // Places the cursor after the last character: for the text "abc", length() is 3,
                // so the selection sits at index 3, and empty text gives 0.
                appCompatEditText.setSelection(appCompatEditText.length());
                return;
            }
        }
    }
}
