// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAdView: a plain FrameLayout holding its ad; nothing tracks its views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import f.n.b.d.a.u.i_2;

public class UnifiedNativeAdView extends FrameLayout {
    public i_2 nativeAd;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the SDK registers it to track clicks.
     */
    public void setAdvertiserView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setHeadlineView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setStoreView(View view) {
    }

    public void setNativeAd(i_2 ad) {
        nativeAd = ad;
    }
}
