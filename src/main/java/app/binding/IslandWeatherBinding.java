/*
 * Binds one island cell of the map to its location label, temperature label and weather icon. It
 * has no inflate methods, because the cell already exists inside the map layout and
 * HawaiiMapBinding calls bind on each of the four cells.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

/**
 * Map Parts: Island
 */
public final class IslandWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final ImageView weatherIcon;

  private IslandWeatherBinding(@NonNull LinearLayout rootView, @NonNull TextView location,
      @NonNull TextView temperature, @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.location = location;
    this.temperature = temperature;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IslandWeatherBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups start from the cell passed in, so the same ids resolve to different views for each
    // island, giving four separate bindings for four cells.
    missingId: {
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // The cell root must be a LinearLayout or this cast throws.
      return new IslandWeatherBinding((LinearLayout) rootView, location, temperature, weatherIcon);
    }
    // The message names the inner id only, not which island's cell lacked it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
