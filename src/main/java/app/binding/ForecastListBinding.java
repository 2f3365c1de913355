/*
 * Binds the hwi_weather_forcast_list screen: a SwipeRefreshLayout root wrapping the forecast
 * RecyclerView. inflate builds the layout, optionally without a parent, and bind finds the list
 * and exposes the root under a second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

public final class ForecastListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView forecastList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ForecastListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView forecastList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.forecastList = forecastList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience form with no parent and no attaching, so the caller places the returned root
   * itself.
   */
  @NonNull
  public static ForecastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hwi_weather_forcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Only forecast_list is looked up, so it is the only id the exception below can ever name.
    missingId: {
      id = R.id.forecast_list;
      RecyclerView forecastList = ViewBindings.findChildViewById(rootView, id);
      if (forecastList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, cast rather than searched for. refreshLayout and
      // rootView therefore hold the same object, and a root of any other type throws
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new ForecastListBinding((SwipeRefreshLayout) rootView, forecastList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
