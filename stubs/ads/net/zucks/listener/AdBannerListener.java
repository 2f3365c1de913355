// Stand-in for the Zucks ad SDK (net.zucks); it does no real ad work.
package net.zucks.listener;

import net.zucks.view.AdBanner;

/** Banner callbacks; empty by default. */
public abstract class AdBannerListener {
    public void onFailure(AdBanner banner, Exception e) {
    }
}
