/*
 * Builds a banner-sized view for an advertisement record, chosen by its network string. For
 * "admob" it returns an h_2 view that is given the record's unit and a first request. For "custom"
 * it returns a 320 by 50 image view that loads the record's image and opens the record's link when
 * tapped. For any other network it returns null.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorsaro.android.data.models.Advertisement;

import f.n.b.d.a.e_2;
import f.n.b.d.a.f_2;
import f.n.b.d.a.h_2;
import f.r.a.g_2;

public class AdViewFactory {
    public final Advertisement advertisement;

    public AdViewFactory(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public View createView(Context context) {
        String network = this.advertisement.network;
        if (!network.equals("custom")) {
            if (!network.equals("admob")) {
                return null;
            }
            h_2 adView = new h_2(context);
            adView.setAdSize(f_2.f_4);
            adView.setAdUnitId(this.advertisement.unit);
            e_2.a requestBuilder = new e_2.a();
            adView.a(new e_2(requestBuilder));
            return adView;
        }
        AppCompatImageView appCompatImageView = new AppCompatImageView(context);
        // Both sizes go through g_2.J with the app resources. FIT_CENTER keeps the whole image
        // visible inside that box and keeps its aspect ratio.
        appCompatImageView.setLayoutParams(new ViewGroup.LayoutParams(g_2.J(context.getResources(), 320), g_2.J(context.getResources(), 50)));
        appCompatImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        f.e.a.h_2 imageRequest;
        // The ".gif" check is case-sensitive. Matching paths build the request with k() and then
        // set the source with G(). Every other path passes the source straight to m(). Either
        // request is then given the image view through C().
        if (this.advertisement.image.endsWith(".gif")) {
            imageRequest = f.e.a.b.d(context).k();
            imageRequest.G(this.advertisement.image);
        } else {
            imageRequest = f.e.a.b.d(context).m(this.advertisement.image);
        }
        imageRequest.C(appCompatImageView);
        appCompatImageView.setOnClickListener(new AdLinkClickListener(this, context));
        return appCompatImageView;
    }
}
