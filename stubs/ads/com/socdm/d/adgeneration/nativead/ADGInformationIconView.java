// Stand-in for the AdGeneration SDK (com.socdm.d.adgeneration); it does no real ad work.
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;

/** The "this is an ad" mark of a native ad; the stand-in draws nothing. */
public class ADGInformationIconView extends View {
    public ADGInformationIconView(Context context, ADGNativeAd nativeAd) {
        super(context);
    }
}
