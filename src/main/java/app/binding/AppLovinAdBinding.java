/*
 * Wraps the FrameLayout root of hwi_weather_forecast_applovin. The layout has no named children to
 * look up, so bind only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylario.hawaii_forecast.R;

public final class AppLovinAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  private AppLovinAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLovinAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hwi_weather_forecast_applovin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLovinAdBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView, and casting null does not throw, so without this
    // check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout and rootView end up as the same FrameLayout object.
    FrameLayout layout = (FrameLayout) rootView;

    return new AppLovinAdBinding((FrameLayout) rootView, layout);
  }
}
