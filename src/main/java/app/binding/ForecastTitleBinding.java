/*
 * Binds the hwi_weather_forecast_title layout: a LinearLayout root with a FrameLayout container
 * and a TextView for the date. inflate creates it under the given parent, and bind resolves both
 * children, throwing if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

/**
 * List Header Layout(Date)
 */
public final class ForecastTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forecastDate;

  @NonNull
  public final FrameLayout forecastTitleLayout;

  private ForecastTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView forecastDate,
      @NonNull FrameLayout forecastTitleLayout) {
    this.rootView = rootView;
    this.forecastDate = forecastDate;
    this.forecastTitleLayout = forecastTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent only on request. A null parent is
   * allowed only with attachToParent false.
   */
  @NonNull
  public static ForecastTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hwi_weather_forecast_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastTitleBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // forecast_date is checked before forecast_title_layout, so when both are absent the date view
    // is the one named.
    missingId: {
      id = R.id.forecast_date;
      TextView forecastDate = ViewBindings.findChildViewById(rootView, id);
      if (forecastDate == null) {
        break missingId;
      }

      id = R.id.forecast_title_layout;
      FrameLayout forecastTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (forecastTitleLayout == null) {
        break missingId;
      }

      // Unlike the list binding, the root here is kept only as rootView and is not exposed through
      // a second field. It must be a LinearLayout.
      return new ForecastTitleBinding((LinearLayout) rootView, forecastDate, forecastTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
