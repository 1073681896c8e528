// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAdView: a plain FrameLayout keeping its views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public View advertiser, body, callToAction, headline, icon, starRating, store;
    public MediaView media;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdvertiserView(View view) {
        advertiser = view;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public void setIconView(View view) {
        icon = view;
    }

    public void setMediaView(MediaView view) {
        media = view;
    }

    public void setStarRatingView(View view) {
        starRating = view;
    }

    public void setStoreView(View view) {
        store = view;
    }
}
