/*
 * Binds the other_app layout, a RelativeLayout root with an ads frame, an included ads layout, a
 * base coordinator, a menu list and a toolbar. The included ads view is wrapped in its own
 * AdsLayoutBinding, so its advertisement child is reached through adsLayout. bind checks each
 * child in order and throws a NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

public final class OtherAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adsBaseLayout;

  /**
   * Nested binding for the included ads layout rather than a raw view; its getRoot is the view
   * found under ads_layout.
   */
  @NonNull
  public final AdsLayoutBinding adsLayout;

  @NonNull
  public final CoordinatorLayout baseLayout;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final Toolbar toolbar;

  private OtherAppBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adsBaseLayout,
      @NonNull AdsLayoutBinding adsLayout, @NonNull CoordinatorLayout baseLayout,
      @NonNull RecyclerView menuList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adsBaseLayout = adsBaseLayout;
    this.adsLayout = adsLayout;
    this.baseLayout = baseLayout;
    this.menuList = menuList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherAppBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ads_base_layout;
      FrameLayout adsBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsBaseLayout == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      // Looked up as a plain View because only the nested binding built next gives it a type.
      View adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }
      // AdsLayoutBinding.bind throws its own exception if advertisement is missing, so
      // base_layout, menu_list and toolbar go unchecked in that case; an ads view that is not a
      // LinearLayout fails its cast there.
      AdsLayoutBinding binding_adsLayout = AdsLayoutBinding.bind(adsLayout);

      id = R.id.base_layout;
      CoordinatorLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds.
      return new OtherAppBinding((RelativeLayout) rootView, adsBaseLayout, binding_adsLayout,
          baseLayout, menuList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
