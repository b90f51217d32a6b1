/*
 * Wraps an inflated famous_item layout so callers reach its root FrameLayout and three child views
 * through final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind, which looks up each required ID in turn and creates the holder only when all
 * three are found; otherwise it throws, naming the first missing ID.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/**
 * View binding for layout/famous_item.xml, in the form the view binding generator gives it.
 */
public final class FamousItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFam;

  @NonNull
  public final AppCompatImageView ivFavFamous;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private FamousItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFam, @NonNull AppCompatImageView ivFavFamous, @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.ivFam = ivFam;
    this.ivFavFamous = ivFavFamous;
    this.tv1 = tv1;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters and
    // the add happens here; passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.famous_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousItemBinding bind(@NonNull View rootView) {
    // id always holds the ID being searched, so after a break it names the first view not found;
    // the labeled block sends every failed lookup to the single throw below.
    int id;
    missingId: {
      id = R.id.iv_fam;
      ImageView ivFam = rootView.findViewById(id);
      if (ivFam == null) {
        break missingId;
      }

      id = R.id.iv_fav_famous;
      AppCompatImageView ivFavFamous = rootView.findViewById(id);
      if (ivFavFamous == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new FamousItemBinding((FrameLayout) rootView, ivFam, ivFavFamous, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
