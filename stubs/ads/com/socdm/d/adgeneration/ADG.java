// Stand-in for the AdGeneration SDK (com.socdm.d.adgeneration), which no registry serves.
// It does no real ad work: start() always reports a failed load through the listener, unless
// stop() comes first.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** The ad view; only the members the app calls. */
public class ADG extends FrameLayout {

    /** Ad frame sizes; FREE takes its size from setSize. */
    public enum AdFrameSize {
        SP, LARGE, RECT, FREE;

        public AdFrameSize setSize(int width, int height) {
            return this;
        }
    }

    private String locationId;
    private AdFrameSize adFrameSize;
    private boolean informationIconViewDefault;
    private ADGListener adListener;

    public ADG(Context context) {
        super(context);
    }

    public String getLocationId() { return locationId; }

    public void setLocationId(String locationId) { this.locationId = locationId; }

    public AdFrameSize getAdFrameSize() { return adFrameSize; }

    public void setAdFrameSize(AdFrameSize adFrameSize) { this.adFrameSize = adFrameSize; }

    public boolean isInformationIconViewDefault() { return informationIconViewDefault; }

    public void setInformationIconViewDefault(boolean value) { informationIconViewDefault = value; }

    public ADGListener getAdListener() { return adListener; }

    public void setAdListener(ADGListener adListener) { this.adListener = adListener; }

    public void setUsePartsResponse(boolean usePartsResponse) {
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reportNoAd = () -> {
        if (adListener != null) {
            adListener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NO_AD);
        }
    };

    /** No ad to give: the failure arrives on the main looper, after the caller has added the view. */
    public void start() {
        handler.post(reportNoAd);
    }

    /** A stopped view reports nothing more. */
    public void stop() {
        handler.removeCallbacks(reportNoAd);
    }
}
