/*
 * Binds the app card layout hwi_parts_app_card. inflate builds it under the given parent, and bind
 * resolves its title, body, icon and text container from the CardView root. An instance exists
 * only when all four were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

public final class AppCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appBody;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout appTextLayout;

  @NonNull
  public final TextView appTitle;

  private AppCardBinding(@NonNull CardView rootView, @NonNull TextView appBody,
      @NonNull ImageView appIcon, @NonNull LinearLayout appTextLayout,
      @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appBody = appBody;
    this.appIcon = appIcon;
    this.appTextLayout = appTextLayout;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The parent, when present, only shapes layout params during inflation. Adding the root to it
   * happens afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static AppCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.hwi_parts_app_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The order matters only for reporting: with app_icon and app_title both missing, the chain
    // stops at app_icon and that is the name thrown.
    missingId: {
      id = R.id.app_body;
      TextView appBody = ViewBindings.findChildViewById(rootView, id);
      if (appBody == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_text_layout;
      LinearLayout appTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTextLayout == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // rootView must itself be a CardView. Passing any other root throws ClassCastException here,
      // after all children were already found.
      return new AppCardBinding((CardView) rootView, appBody, appIcon, appTextLayout, appTitle);
    }
    // The exception carries the resource name of the first missing view, so the failure points at
    // the layout entry rather than at a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
