// Stand-in for the AdGeneration SDK (com.socdm.d.adgeneration); it does no real ad work.
package com.socdm.d.adgeneration;

/** Load and click callbacks of ADG; every one is empty by default. */
public abstract class ADGListener {
    public void onReceiveAd() {
    }

    public void onReceiveAd(Object nativeAd) {
    }

    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
    }

    public void onClickAd() {
    }
}
