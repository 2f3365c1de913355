// Stand-in for the AdGeneration SDK (com.socdm.d.adgeneration); it does no real ad work.
package com.socdm.d.adgeneration;

public class ADGConsts {
    /** Why a load failed; the stand-in only ever reports NO_AD. */
    public enum ADGErrorCode {
        NO_AD, COMMUNICATION_ERROR, UNKNOWN
    }
}
