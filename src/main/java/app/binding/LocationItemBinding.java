/*
 * Binds the location_item layout, whose root is a RelativeLayout, to typed fields for its text
 * background and position text. inflate creates the views and hands the root to bind, which looks
 * up each required child in turn and throws a NullPointerException carrying the resource name of
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

public final class LocationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final LinearLayout itemTextBg;

  @NonNull
  public final TextView position;

  private LocationItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemRoot,
      @NonNull LinearLayout itemTextBg, @NonNull TextView position) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.itemTextBg = itemTextBg;
    this.position = position;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; when attachToParent is true the root is then added by hand, so a non-null
    // parent is required.
    View root = inflater.inflate(R.layout.location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      // Lookup order decides the report: if both children are missing, item_text_bg is the one
      // named, not position.
      id = R.id.item_text_bg;
      LinearLayout itemTextBg = ViewBindings.findChildViewById(rootView, id);
      if (itemTextBg == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      return new LocationItemBinding((RelativeLayout) rootView, itemRoot, itemTextBg, position);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
