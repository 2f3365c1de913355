/*
 * Gives typed access to the about dialog's views. inflate builds the dialog_about layout and hands
 * its root to bind, which looks up the four buttons and the version text by id and stores them in
 * final fields. A caller can inflate through this class or pass an already inflated root to bind.
 * Either way, every field is non-null once an instance exists, because bind throws instead of
 * returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylario.hawaii_forecast.R;

public final class AboutDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button accessGooglePlay;

  @NonNull
  public final Button forecastLink;

  @NonNull
  public final Button license;

  @NonNull
  public final Button rateUs;

  @NonNull
  public final TextView versionNo;

  private AboutDialogBinding(@NonNull ScrollView rootView, @NonNull Button accessGooglePlay,
      @NonNull Button forecastLink, @NonNull Button license, @NonNull Button rateUs,
      @NonNull TextView versionNo) {
    this.rootView = rootView;
    this.accessGooglePlay = accessGooglePlay;
    this.forecastLink = forecastLink;
    this.license = license;
    this.rateUs = rateUs;
    this.versionNo = versionNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent, when given, only supplies layout params.
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this block early. If forecast_link is absent, id still holds
    // R.id.forecast_link and the message below names that view.
    missingId: {
      id = R.id.access_google_play;
      Button accessGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (accessGooglePlay == null) {
        break missingId;
      }

      id = R.id.forecast_link;
      Button forecastLink = ViewBindings.findChildViewById(rootView, id);
      if (forecastLink == null) {
        break missingId;
      }

      id = R.id.license;
      Button license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.rate_us;
      Button rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.version_no;
      TextView versionNo = ViewBindings.findChildViewById(rootView, id);
      if (versionNo == null) {
        break missingId;
      }

      return new AboutDialogBinding((ScrollView) rootView, accessGooglePlay, forecastLink, license,
          rateUs, versionNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
