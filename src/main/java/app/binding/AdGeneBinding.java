/*
 * Binds the ad card layout hwi_weather_forecast_adgene. inflate builds it, and bind finds six
 * named children under the CardView root, failing on the first one that is absent. The fields give
 * callers direct handles to the attribution, icon, headline, body and their containers without
 * repeated id lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

public final class AdGeneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final LinearLayout adTextLayout;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView headline;

  private AdGeneBinding(@NonNull CardView rootView, @NonNull TextView adAttribution,
      @NonNull ImageView adIcon, @NonNull LinearLayout adTextLayout,
      @NonNull RelativeLayout baseLayout, @NonNull TextView body, @NonNull TextView headline) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adIcon = adIcon;
    this.adTextLayout = adTextLayout;
    this.baseLayout = baseLayout;
    this.body = body;
    this.headline = headline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here, so callers must always give the parent and say
   * whether to attach. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static AdGeneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.hwi_weather_forecast_adgene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdGeneBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and the first null stops the chain, so with both ad_icon and body
    // missing, only ad_icon is reported.
    missingId: {
      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_text_layout;
      LinearLayout adTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTextLayout == null) {
        break missingId;
      }

      id = R.id.base_layout;
      // The requested type comes from the declared variable. If the view with id base_layout in
      // this layout is not a RelativeLayout, the assignment fails with a ClassCastException rather
      // than yielding null.
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind must be given the card itself, not one of its
      // children.
      return new AdGeneBinding((CardView) rootView, adAttribution, adIcon, adTextLayout, baseLayout,
          body, headline);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
