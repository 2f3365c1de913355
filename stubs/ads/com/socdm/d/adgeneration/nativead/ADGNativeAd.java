// Stand-in for the AdGeneration SDK (com.socdm.d.adgeneration); it does no real ad work.
// The stand-in ADG never delivers one of these.
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.view.View;

/** A native ad's parts, as AdViewHolder reads them. */
public class ADGNativeAd {
    public static class Image {
        private String url;

        public String getUrl() { return url; }
    }

    public static class Title {
        private String text;

        public String getText() { return text; }
    }

    public static class Data {
        private String value;

        public String getValue() { return value; }
    }

    private Image iconImage;
    private Title title;
    private Data desc;

    public Image getIconImage() { return iconImage; }

    public Title getTitle() { return title; }

    public Data getDesc() { return desc; }

    public void setClickEvent(Context context, View view, Object listener) {
    }
}
