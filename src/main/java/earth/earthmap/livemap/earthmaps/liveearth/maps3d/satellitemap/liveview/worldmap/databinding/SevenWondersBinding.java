/*
 * Binds the seven-wonders screen layout: a ConstraintLayout root holding a toolbar with back
 * button and title, a RecyclerView, a WebView and two container layouts. There are two ways to
 * build it. inflate and bind look up all seven child views and throw on the first absent one. The
 * public constructor takes the root and three views a caller already holds and finds the other
 * four itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/**
 * View binding for layout/fragment_seven_wonders.xml, in the form the view binding generator gives it.
 */
public final class SevenWondersBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout panelLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleSeven;

  @NonNull
  public final ConstraintLayout toolbarSeven;

  @NonNull
  public final WebView webView;

  /**
   * Private: only bind calls it, after all seven lookups have succeeded, so every field is
   * non-null on this path.
   */
  private SevenWondersBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull LinearLayout mainLayout, @NonNull FrameLayout panelLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleSeven, @NonNull ConstraintLayout toolbarSeven, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mainLayout = mainLayout;
    this.panelLayout = panelLayout;
    this.recyclerView = recyclerView;
    this.titleSeven = titleSeven;
    this.toolbarSeven = toolbarSeven;
    this.webView = webView;
  }

  /**
   * Built from views the fragment has already looked up; the other views are found under root.
   */
  public SevenWondersBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull RecyclerView recyclerView, @NonNull WebView webView) {
    // Unlike bind, the four lookups below are assigned as findViewById returns them, with no check
    // and no exception, so a layout lacking one of those ids leaves that field null; the three
    // passed views are not checked against rootView's tree either.
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.webView = webView;
    this.mainLayout = rootView.findViewById(R.id.mainLayout);
    this.panelLayout = rootView.findViewById(R.id.panelLayout);
    this.titleSeven = rootView.findViewById(R.id.titleSeven);
    this.toolbarSeven = rootView.findViewById(R.id.toolbarSeven);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevenWondersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevenWondersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the ConstraintLayout root that bind
    // casts; attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seven_wonders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevenWondersBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in declaration order; a break skips the return with id naming the view that
    // was not found, e.g. a tree without recyclerView reports recyclerView and never searches for
    // titleSeven, toolbarSeven or webView.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleSeven;
      AppCompatTextView titleSeven = rootView.findViewById(id);
      if (titleSeven == null) {
        break missingId;
      }

      id = R.id.toolbarSeven;
      ConstraintLayout toolbarSeven = rootView.findViewById(id);
      if (toolbarSeven == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new SevenWondersBinding((ConstraintLayout) rootView, backButton, mainLayout, panelLayout, recyclerView, titleSeven, toolbarSeven, webView);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, so the
    // failure points at the layout id rather than at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
