/*
 * Binds the fragment_settings layout: a RelativeLayout root holding a coordinator base, a toolbar,
 * a settings container and an ad area. inflate builds the layout and bind finds each view. The
 * included ad view is handed on to AdsLayoutBinding.bind, so includeAd is a nested binding rather
 * than a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsLayout;

  @NonNull
  public final CoordinatorLayout baseLayout;

  @NonNull
  public final AdsLayoutBinding includeAd;

  @NonNull
  public final FrameLayout settingBase;

  @NonNull
  public final Toolbar toolbar;

  private SettingsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adsLayout, @NonNull CoordinatorLayout baseLayout,
      @NonNull AdsLayoutBinding includeAd, @NonNull FrameLayout settingBase,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.baseLayout = baseLayout;
    this.includeAd = includeAd;
    this.settingBase = settingBase;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Five ids are checked in field order, ads_layout first and toolbar last, and the first one
    // absent ends the block.
    missingId: {
      id = R.id.ads_layout;
      FrameLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      // base_layout must resolve to a CoordinatorLayout here, while the same id is a
      // RelativeLayout in the ad card binding. Each layout decides the type, and a mismatch fails
      // the cast.
      id = R.id.base_layout;
      CoordinatorLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.include_ad;
      // The include is found as a plain View and handed to AdsLayoutBinding.bind. Any exception
      // from that call propagates before setting_base and toolbar are checked.
      View includeAd = ViewBindings.findChildViewById(rootView, id);
      if (includeAd == null) {
        break missingId;
      }
      AdsLayoutBinding binding_includeAd = AdsLayoutBinding.bind(includeAd);

      id = R.id.setting_base;
      FrameLayout settingBase = ViewBindings.findChildViewById(rootView, id);
      if (settingBase == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new SettingsFragmentBinding((RelativeLayout) rootView, adsLayout, baseLayout,
          binding_includeAd, settingBase, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
