/*
 * Gives typed access to a layout whose root is a LinearLayout holding an advertisement child. bind
 * casts the root, finds the child by id and builds the binding, or throws a NullPointerException
 * naming the missing view; the same root object serves as both rootView and containerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

public final class AdsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advertisement;

  @NonNull
  public final LinearLayout containerLayout;

  private AdsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout advertisement,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.advertisement = advertisement;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.advertisement;
      LinearLayout advertisement = ViewBindings.findChildViewById(rootView, id);
      if (advertisement == null) {
        break missingId;
      }

      return new AdsLayoutBinding(containerLayout, advertisement, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
