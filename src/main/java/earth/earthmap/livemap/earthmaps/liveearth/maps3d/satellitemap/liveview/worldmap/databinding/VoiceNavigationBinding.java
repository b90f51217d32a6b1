/*
 * Binds the voice navigation screen layout, a ConstraintLayout root with sixteen child views:
 * toolbar, back button and title, icon and text views, two LottieAnimationViews, two cards, a
 * WebView and several containers. inflate creates the tree and passes it to bind, which checks all
 * sixteen ids in alphabetical field order and throws on the first absent one. The public
 * constructor instead accepts the root and eight views the caller already found, then fills the
 * remaining eight by plain findViewById. All fields are final, so a binding never changes which
 * views it points at.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/**
 * View binding for layout/fragment_voice_navigation.xml, in the form the view binding generator gives it.
 */
public final class VoiceNavigationBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a view of another type throws
   * ClassCastException even when it contains all sixteen ids.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView iv11;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout panelLayout;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final AppCompatImageView speakIcon;

  @NonNull
  public final AppCompatTextView speakText;

  @NonNull
  public final AppCompatTextView titleVoice;

  @NonNull
  public final ConstraintLayout toolbarVoice;

  @NonNull
  public final AppCompatImageView uvDirect;

  @NonNull
  public final CardView voiceContainer;

  @NonNull
  public final LottieAnimationView voiceLoading;

  @NonNull
  public final WebView webView;

  /**
   * Reached only from bind after every lookup succeeded; parameters follow the alphabetical field
   * order, so adding a view means keeping this list, the assignments and the call in bind in step.
   */
  private VoiceNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionsLayout, @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView iv11, @NonNull LottieAnimationView lottieAnim, @NonNull LinearLayout mainLayout, @NonNull FrameLayout panelLayout, @NonNull CardView resultCard, @NonNull AppCompatTextView resultText, @NonNull AppCompatImageView speakIcon, @NonNull AppCompatTextView speakText, @NonNull AppCompatTextView titleVoice, @NonNull ConstraintLayout toolbarVoice, @NonNull AppCompatImageView uvDirect, @NonNull CardView voiceContainer, @NonNull LottieAnimationView voiceLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.backButton = backButton;
    this.iv11 = iv11;
    this.lottieAnim = lottieAnim;
    this.mainLayout = mainLayout;
    this.panelLayout = panelLayout;
    this.resultCard = resultCard;
    this.resultText = resultText;
    this.speakIcon = speakIcon;
    this.speakText = speakText;
    this.titleVoice = titleVoice;
    this.toolbarVoice = toolbarVoice;
    this.uvDirect = uvDirect;
    this.voiceContainer = voiceContainer;
    this.voiceLoading = voiceLoading;
    this.webView = webView;
  }

  /**
   * Built from views the fragment has already looked up; the other views are found under root.
   */
  public VoiceNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull CardView resultCard, @NonNull AppCompatImageView speakIcon, @NonNull AppCompatTextView resultText, @NonNull AppCompatTextView speakText, @NonNull CardView voiceContainer, @NonNull LottieAnimationView voiceLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.resultCard = resultCard;
    this.speakIcon = speakIcon;
    this.resultText = resultText;
    this.speakText = speakText;
    this.voiceContainer = voiceContainer;
    this.voiceLoading = voiceLoading;
    this.webView = webView;
    // findViewById searches rootView's whole subtree and returns the first match, so a second view
    // carrying the same id elsewhere in the tree would not be the one bound.
    this.actionsLayout = rootView.findViewById(R.id.actionsLayout);
    this.iv11 = rootView.findViewById(R.id.iv11);
    this.lottieAnim = rootView.findViewById(R.id.lottieAnim);
    this.mainLayout = rootView.findViewById(R.id.mainLayout);
    this.panelLayout = rootView.findViewById(R.id.panelLayout);
    this.titleVoice = rootView.findViewById(R.id.titleVoice);
    this.toolbarVoice = rootView.findViewById(R.id.toolbarVoice);
    this.uvDirect = rootView.findViewById(R.id.uvDirect);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root bind needs; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_voice_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceNavigationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the message after the block names exactly the view that
    // failed. For example, if speakIcon is absent, the first eight lookups succeed, the ninth
    // breaks out, and the exception names speakIcon.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = rootView.findViewById(id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv11;
      AppCompatImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      FrameLayout panelLayout = rootView.findViewById(id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.resultCard;
      CardView resultCard = rootView.findViewById(id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.resultText;
      AppCompatTextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.speakIcon;
      AppCompatImageView speakIcon = rootView.findViewById(id);
      if (speakIcon == null) {
        break missingId;
      }

      id = R.id.speakText;
      AppCompatTextView speakText = rootView.findViewById(id);
      if (speakText == null) {
        break missingId;
      }

      id = R.id.titleVoice;
      AppCompatTextView titleVoice = rootView.findViewById(id);
      if (titleVoice == null) {
        break missingId;
      }

      id = R.id.toolbarVoice;
      ConstraintLayout toolbarVoice = rootView.findViewById(id);
      if (toolbarVoice == null) {
        break missingId;
      }

      id = R.id.uvDirect;
      AppCompatImageView uvDirect = rootView.findViewById(id);
      if (uvDirect == null) {
        break missingId;
      }

      id = R.id.voiceContainer;
      CardView voiceContainer = rootView.findViewById(id);
      if (voiceContainer == null) {
        break missingId;
      }

      id = R.id.voiceLoading;
      LottieAnimationView voiceLoading = rootView.findViewById(id);
      if (voiceLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Arguments are matched by position; speakText and titleVoice are adjacent
      // AppCompatTextViews, so swapping them, or resultCard with another CardView, would still
      // compile and bind the wrong views.
      return new VoiceNavigationBinding((ConstraintLayout) rootView, actionsLayout, backButton, iv11, lottieAnim, mainLayout, panelLayout, resultCard, resultText, speakIcon, speakText, titleVoice, toolbarVoice, uvDirect, voiceContainer, voiceLoading, webView);
    }
    // Turns the failed id into its package:id/name form so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
