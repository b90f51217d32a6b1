/*
 * Binds the list-row layout seven_item: one ImageView and two AppCompatTextViews under a
 * LinearLayout root. inflate creates the row and passes it to bind, which checks iv11, tv1 and
 * tvCountry in that order before building the binding.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R;

/**
 * View binding for layout/seven_item.xml, in the form the view binding generator gives it.
 */
public final class SevenItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvCountry;

  private SevenItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv11, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvCountry) {
    this.rootView = rootView;
    this.iv11 = iv11;
    this.tv1 = tv1;
    this.tvCountry = tvCountry;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row itself; when parent is given it still
    // supplies the LayoutParams the root is built with.
    View root = inflater.inflate(R.layout.seven_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevenItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first null leaves its id in id, and getResourceName turns
      // it into the package:id/name form used in the exception.
      id = R.id.iv11;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-id error.
      return new SevenItemBinding((LinearLayout) rootView, iv11, tv1, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
