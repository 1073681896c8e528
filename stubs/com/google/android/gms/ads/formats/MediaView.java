// Stand-in for the Google Mobile Ads SDK's MediaView: a plain FrameLayout keeping its content and showing it as a
// placeholder (one solid 16:9 shape) in an ImageView child, where the SDK shows image media.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import f.n.b.d.a.n_2;

public class MediaView extends FrameLayout {
    public n_2 content;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A grey box stands where the SDK shows media.
     */
    public void setMediaContent(n_2 content) {
        this.content = content;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.DKGRAY);
        shape.setSize(320, 180);
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(shape);
        addView(image);
    }
}
