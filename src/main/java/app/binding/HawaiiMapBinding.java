/*
 * Binds the island map card, hwi_weather_hawaii_map: a CardView root holding a base layout and
 * four included island cells, one each for hawaii, kauai, maui and oahu. bind finds each cell by
 * id and passes it to IslandWeatherBinding.bind, so every island field exposes its own location,
 * temperature and weather icon views. Construction succeeds only when all four cells, their inner
 * views and the base layout exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

public final class HawaiiMapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IslandWeatherBinding hawaii;

  @NonNull
  public final IslandWeatherBinding kauai;

  @NonNull
  public final IslandWeatherBinding maui;

  @NonNull
  public final IslandWeatherBinding oahu;

  @NonNull
  public final RelativeLayout weatherMapBaseLayout;

  private HawaiiMapBinding(@NonNull CardView rootView, @NonNull IslandWeatherBinding hawaii,
      @NonNull IslandWeatherBinding kauai, @NonNull IslandWeatherBinding maui,
      @NonNull IslandWeatherBinding oahu, @NonNull RelativeLayout weatherMapBaseLayout) {
    this.rootView = rootView;
    this.hawaii = hawaii;
    this.kauai = kauai;
    this.maui = maui;
    this.oahu = oahu;
    this.weatherMapBaseLayout = weatherMapBaseLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HawaiiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HawaiiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hwi_weather_hawaii_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HawaiiMapBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each island is bound right after it is found. A cell missing an inner view therefore throws
    // from IslandWeatherBinding.bind, naming the inner id such as location, before any later
    // island or the base layout is checked.
    missingId: {
      id = R.id.hawaii;
      // The cell is fetched as a plain View, because IslandWeatherBinding.bind does its own cast
      // of it to LinearLayout.
      View hawaii = ViewBindings.findChildViewById(rootView, id);
      if (hawaii == null) {
        break missingId;
      }
      IslandWeatherBinding binding_hawaii = IslandWeatherBinding.bind(hawaii);

      id = R.id.kauai;
      View kauai = ViewBindings.findChildViewById(rootView, id);
      if (kauai == null) {
        break missingId;
      }
      IslandWeatherBinding binding_kauai = IslandWeatherBinding.bind(kauai);

      id = R.id.maui;
      View maui = ViewBindings.findChildViewById(rootView, id);
      if (maui == null) {
        break missingId;
      }
      IslandWeatherBinding binding_maui = IslandWeatherBinding.bind(maui);

      id = R.id.oahu;
      View oahu = ViewBindings.findChildViewById(rootView, id);
      if (oahu == null) {
        break missingId;
      }
      IslandWeatherBinding binding_oahu = IslandWeatherBinding.bind(oahu);

      // weather_map_base_layout is checked last, after all four islands are bound, so its absence
      // is reported only when every island is complete.
      id = R.id.weather_map_base_layout;
      RelativeLayout weatherMapBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherMapBaseLayout == null) {
        break missingId;
      }

      // The card root must be a CardView. The four islands are stored as binding objects, not raw
      // views.
      return new HawaiiMapBinding((CardView) rootView, binding_hawaii, binding_kauai, binding_maui,
          binding_oahu, weatherMapBaseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
