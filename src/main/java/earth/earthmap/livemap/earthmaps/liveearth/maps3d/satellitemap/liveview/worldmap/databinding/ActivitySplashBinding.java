/*
 * Holds typed references to six required views of the splash screen under a ConstraintLayout root,
 * one of them a LottieAnimationView from the Lottie library. Instances come from inflate, which
 * inflates the layout detached and can add it to a parent before calling bind, or from bind on an
 * existing tree. bind checks ids in order and throws naming the first one absent.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/** View binding for res/layout/activity_splash.xml, as the view binding generator writes it. */
public final class ActivitySplashBinding {
    private final ConstraintLayout rootView;

    public final LottieAnimationView animation;
    public final ProgressBar progressBar;
    public final RelativeLayout rvLoadingAnimation;
    public final TextView tv1;
    /**
     * Typed as ConstraintLayout, not a TextView, so the view with id tvTermsAndCondition must be a
     * ConstraintLayout or a subclass; otherwise the assignment in bind fails with
     * ClassCastException.
     */
    public final ConstraintLayout tvTermsAndCondition;
    public final TextView tvGetStart;

    private ActivitySplashBinding(ConstraintLayout rootView, LottieAnimationView animation, ProgressBar progressBar, RelativeLayout rvLoadingAnimation, TextView tv1, ConstraintLayout tvTermsAndCondition, TextView tvGetStart) {
        this.rootView = rootView;
        this.animation = animation;
        this.progressBar = progressBar;
        this.rvLoadingAnimation = rvLoadingAnimation;
        this.tv1 = tv1;
        this.tvTermsAndCondition = tvTermsAndCondition;
        this.tvGetStart = tvGetStart;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build LayoutParams during inflation; it must be non-null when
     * attachToParent is true.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.animation;
            // The Lottie view is looked up first, so if it is among several missing ids the
            // message names animation.
            LottieAnimationView animation = rootView.findViewById(id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The XML id rv_loading_animation maps to the camel-case field rvLoadingAnimation; the
            // R constant keeps the underscores.
            id = R.id.rv_loading_animation;
            RelativeLayout rvLoadingAnimation = rootView.findViewById(id);
            if (rvLoadingAnimation == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvTermsAndCondition;
            ConstraintLayout tvTermsAndCondition = rootView.findViewById(id);
            if (tvTermsAndCondition == null) {
                break missingId;
            }

            id = R.id.tvGetStart;
            TextView tvGetStart = rootView.findViewById(id);
            if (tvGetStart == null) {
                break missingId;
            }

            // The root is cast without a check, so a different root type throws ClassCastException
            // only after all six lookups succeed.
            return new ActivitySplashBinding((ConstraintLayout) rootView, animation, progressBar, rvLoadingAnimation, tv1, tvTermsAndCondition, tvGetStart);
        }
        // Converts the failed id to its full resource name, for example one ending in
        // id/tvGetStart, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
