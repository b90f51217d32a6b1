/*
 * Wraps an inflated famous_places layout, exposing its root ConstraintLayout and seventeen child
 * views (two lists, tabs, a pager, a web view, loading and empty views and several containers) as
 * final fields. Both inflate overloads create the tree and hand it to bind; bind can also be
 * called on a tree inflated elsewhere. bind looks up every ID in a fixed order and builds the
 * holder only if all are present, otherwise it throws naming the first absent one. The binding
 * keeps no state beyond these references, so it is valid only as long as the inflated tree it was
 * built from.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/**
 * View binding for layout/famous_places.xml, in the form the view binding generator gives it.
 */
public final class FamousPlacesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allList;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final AppCompatImageView closeMapButton;

  @NonNull
  public final FrameLayout contentList;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView savedList;

  @NonNull
  public final FrameLayout savedPage;

  @NonNull
  public final AppCompatTextView tabAll;

  @NonNull
  public final AppCompatTextView tabSaved;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webviewFamous;

  /**
   * Private and called only at the end of bind, so every field is non-null once an instance
   * exists; adding a view to the layout means adding a field, a constructor argument and a lookup
   * in bind.
   */
  private FamousPlacesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView allList, @NonNull AppCompatImageView backButton, @NonNull LinearLayout backLayout, @NonNull AppCompatImageView closeMapButton, @NonNull FrameLayout contentList, @NonNull AppCompatTextView emptyView, @NonNull LinearLayout headerLayout, @NonNull FrameLayout listLayout, @NonNull FrameLayout loadingOverlay, @NonNull ProgressBar progressBar, @NonNull RecyclerView savedList, @NonNull FrameLayout savedPage, @NonNull AppCompatTextView tabAll, @NonNull AppCompatTextView tabSaved, @NonNull LinearLayout titleLayout, @NonNull ViewPager viewPager, @NonNull WebView webviewFamous) {
    this.rootView = rootView;
    this.allList = allList;
    this.backButton = backButton;
    this.backLayout = backLayout;
    this.closeMapButton = closeMapButton;
    this.contentList = contentList;
    this.emptyView = emptyView;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.savedList = savedList;
    this.savedPage = savedPage;
    this.tabAll = tabAll;
    this.tabSaved = tabSaved;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
    this.webviewFamous = webviewFamous;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root's own layout parameters from the XML have
    // no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks for it, so a given parent is
    // used only for layout parameters and the add happens below; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousPlacesBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so when a lookup fails and the block is left, this
    // variable still holds the ID of the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both allList and tabSaved were missing from the
      // layout, the message would name allList because the first failure stops the search.
      id = R.id.allList;
      // findViewById searches the root and all its descendants; if a view of a different class
      // carries this ID, the assignment throws a ClassCastException instead of reaching the
      // missing-ID path.
      RecyclerView allList = rootView.findViewById(id);
      if (allList == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.closeMapButton;
      AppCompatImageView closeMapButton = rootView.findViewById(id);
      if (closeMapButton == null) {
        break missingId;
      }

      id = R.id.contentList;
      FrameLayout contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      AppCompatTextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      FrameLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = rootView.findViewById(id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.savedList;
      RecyclerView savedList = rootView.findViewById(id);
      if (savedList == null) {
        break missingId;
      }

      id = R.id.savedPage;
      FrameLayout savedPage = rootView.findViewById(id);
      if (savedPage == null) {
        break missingId;
      }

      id = R.id.tabAll;
      AppCompatTextView tabAll = rootView.findViewById(id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabSaved;
      AppCompatTextView tabSaved = rootView.findViewById(id);
      if (tabSaved == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webviewFamous;
      // Last lookup; reaching the return below means all seventeen lookups succeeded.
      WebView webviewFamous = rootView.findViewById(id);
      if (webviewFamous == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout; a different root type
      // throws a ClassCastException even when every child was found.
      return new FamousPlacesBinding((ConstraintLayout) rootView, allList, backButton, backLayout, closeMapButton, contentList, emptyView, headerLayout, listLayout, loadingOverlay, progressBar, savedList, savedPage, tabAll, tabSaved, titleLayout, viewPager, webviewFamous);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name,
    // and throws Resources.NotFoundException instead if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the resource name, so the failure points at the exact view ID
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
