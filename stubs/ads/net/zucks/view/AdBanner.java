// Stand-in for the Zucks ad SDK (net.zucks), which no registry serves.
// It does no real ad work: load() always reports a failure through the listener.
package net.zucks.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import net.zucks.listener.AdBannerListener;

/** A banner view for one frame id. */
public class AdBanner extends FrameLayout {
    private final AdBannerListener listener;
    private int gravity;

    public AdBanner(Context context, String frameId, AdBannerListener listener) {
        super(context);
        this.listener = listener;
    }

    public int getGravity() { return gravity; }

    public void setGravity(int gravity) { this.gravity = gravity; }

    /** No ad to give: the failure arrives on the main looper, after the caller has added the view. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFailure(this, new Exception("No ad")));
    }
}
