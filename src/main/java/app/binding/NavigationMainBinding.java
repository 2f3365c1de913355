/*
 * Binds the navigation_main layout, a CoordinatorLayout root holding a toolbar, a location list
 * and navigation and weather content areas. The app bar, sliding pane and tablet layout are
 * optional and stored as null when the inflated layout lacks them, so callers must check them
 * before use. bind checks the four required children in a fixed order and throws a
 * NullPointerException naming the first one missing; both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylario.hawaii_forecast.R;

public final class NavigationMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null when the layout has no appbar view; bind does not reject its absence.
   */
  @Nullable
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final CoordinatorLayout navContent;

  /**
   * Null when absent, like appbar and tabletLayout, so code using it must branch on null.
   */
  @Nullable
  public final SlidingPaneLayout slidingPaneLayout;

  @Nullable
  public final LinearLayout tabletLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout weatherContent;

  private NavigationMainBinding(@NonNull CoordinatorLayout rootView, @Nullable AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView locationList,
      @NonNull CoordinatorLayout navContent, @Nullable SlidingPaneLayout slidingPaneLayout,
      @Nullable LinearLayout tabletLayout, @NonNull Toolbar toolbar,
      @NonNull FrameLayout weatherContent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.locationList = locationList;
    this.navContent = navContent;
    this.slidingPaneLayout = slidingPaneLayout;
    this.tabletLayout = tabletLayout;
    this.toolbar = toolbar;
    this.weatherContent = weatherContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated standalone and left unattached; the caller must add
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMainBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the first required view that is missing;
    // the app bar, sliding pane and tablet layout are optional.
    int id;
    missingId: {
      // Optional lookup: id is set here but no break follows, so the next required lookup
      // overwrites it and an optional id never appears in the error message.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);

      // Casting the root yields coordinatorLayout; it is the same object later passed as rootView.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.nav_content;
      CoordinatorLayout navContent = ViewBindings.findChildViewById(rootView, id);
      if (navContent == null) {
        break missingId;
      }

      // The sliding pane and tablet layout lookups may both return null, and bind passes those
      // nulls through unchanged.
      id = R.id.sliding_pane_layout;
      SlidingPaneLayout slidingPaneLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tablet_layout;
      LinearLayout tabletLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weather_content;
      FrameLayout weatherContent = ViewBindings.findChildViewById(rootView, id);
      if (weatherContent == null) {
        break missingId;
      }

      return new NavigationMainBinding((CoordinatorLayout) rootView, appbar, coordinatorLayout,
          locationList, navContent, slidingPaneLayout, tabletLayout, toolbar, weatherContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
