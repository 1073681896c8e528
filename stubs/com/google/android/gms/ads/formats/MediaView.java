// Stand-in for the Google Mobile Ads SDK's MediaView: a plain FrameLayout keeping its content.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import f.n.b.d.a.n_2;

public class MediaView extends FrameLayout {
    public n_2 content;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(n_2 content) {
        this.content = content;
    }
}
