/*
 * Binds one forecast row, the hwi_weather_forecast_item layout, whose RelativeLayout root holds
 * the time, weather name and icon, temperature, and wind icon and speed. inflate creates a row and
 * bind resolves its seven children. Code filling a row can then set values through the fields
 * instead of searching by id each time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

/**
 * List Item Layout
 */
public final class ForecastItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout forecastLayout;

  @NonNull
  public final TextView temp;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherName;

  @NonNull
  public final TextView weatherTime;

  @NonNull
  public final ImageView windIcon;

  @NonNull
  public final TextView windSpeed;

  private ForecastItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout forecastLayout, @NonNull TextView temp,
      @NonNull ImageView weatherIcon, @NonNull TextView weatherName,
      @NonNull TextView weatherTime, @NonNull ImageView windIcon, @NonNull TextView windSpeed) {
    this.rootView = rootView;
    this.forecastLayout = forecastLayout;
    this.temp = temp;
    this.weatherIcon = weatherIcon;
    this.weatherName = weatherName;
    this.weatherTime = weatherTime;
    this.windIcon = windIcon;
    this.windSpeed = windSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a parent given and attachToParent false, the row gets layout params suited to that parent
   * but is not added to it.
   */
  @NonNull
  public static ForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hwi_weather_forecast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Seven lookups run in declared order, and the first absent view ends the block with id naming
    // it. A layout missing weather_time and wind_speed therefore reports weather_time.
    missingId: {
      id = R.id.forecast_layout;
      LinearLayout forecastLayout = ViewBindings.findChildViewById(rootView, id);
      if (forecastLayout == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // weather_icon is also an id in the island map cell. The lookup searches only under this
      // row's root, so the two do not collide.
      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weather_name;
      TextView weatherName = ViewBindings.findChildViewById(rootView, id);
      if (weatherName == null) {
        break missingId;
      }

      id = R.id.weather_time;
      TextView weatherTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherTime == null) {
        break missingId;
      }

      id = R.id.wind_icon;
      ImageView windIcon = ViewBindings.findChildViewById(rootView, id);
      if (windIcon == null) {
        break missingId;
      }

      id = R.id.wind_speed;
      TextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. Each field then stays fixed for the
      // life of the binding.
      return new ForecastItemBinding((RelativeLayout) rootView, forecastLayout, temp, weatherIcon,
          weatherName, weatherTime, windIcon, windSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
