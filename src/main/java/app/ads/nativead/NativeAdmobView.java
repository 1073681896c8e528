/*
 * Sends a request for up to count native ads for the record's unit while it is being constructed.
 * Each item that arrives is appended to items, and listener callbacks set state to LOADED or
 * ERROR. Because the request runs asynchronously, createView returns null until at least one item
 * is present. After that, each call inflates a fresh layout, binds the next item in rotation to
 * its asset views, and hides any optional fields that are null.
 */
package app.ads.nativead;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dorsaro.android.R;
import com.dorsaro.android.data.models.Advertisement;

import app.core.client.state.LoadState;

import f.n.b.d.a.m_2;
import f.n.b.d.a.n_2;
import f.n.b.d.a.u.i_2;
import f.n.b.d.h.a.bl2;
import f.n.b.d.h.a.ck2;
import f.n.b.d.h.a.d5;
import f.n.b.d.h.a.ik2;
import f.n.b.d.h.a.ja;
import f.n.b.d.h.a.nk2;
import f.n.b.d.h.a.oj2;
import f.n.b.d.h.a.um2;
import f.n.b.d.h.a.vj2;
import f.n.b.d.h.a.xm2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NativeAdmobView extends BaseNativeAd {
    /**
     * Position of the last item shown. createView advances it before reading, so when two or more
     * items have loaded, the first call shows items[1] and not items[0].
     */
    public int index = 0;
    /**
     * Items are added in the order they arrive and are never removed, so the rotation covers every
     * item received.
     */
    public final List<i_2> items = new ArrayList<>();
    /**
     * Inflated once per createView call. It must contain every id looked up there, with R.id.ad
     * being a UnifiedNativeAdView and R.id.media a MediaView.
     */
    public int layoutId = R.layout.view_native_admob_item;

    public NativeAdmobView(Advertisement advertisement, Context context, int count) {
        super(advertisement);
        String unit = advertisement.unit;
        f.n.b.d.e.i_2.m(context, "context cannot be null");
        ck2 clientFactory = nk2.j.b;
        ja adapterCreator = new ja();
        bl2 loaderBuilder = new ik2(clientFactory, context, unit, adapterCreator).b(context, false);
        // Method reference: each item passed to this listener is appended to items.
        i_2.a loadedListener = items::add;
        // A RemoteException at any setup step is swallowed. That step is then skipped, for example
        // the listener is not registered, but construction goes on.
        try {
            loaderBuilder.w3(new d5(loadedListener));
        } catch (RemoteException unused) {
        }
        f.n.b.d.a.c_2 adListener = new f.n.b.d.a.c_2() {
            @Override // f.n.b.d.a.c_2
            public void B() {
                NativeAdmobView.this.state.i(LoadState.LOADED);
            }

            @Override // f.n.b.d.a.c_2
            public void t(m_2 error) {
                NativeAdmobView.this.state.i(LoadState.ERROR);
            }
        };
        try {
            loaderBuilder.e3(new oj2(adListener));
        } catch (RemoteException unused2) {
        }
        // adLoader stays null if h7() throws, and the requireNonNull below then throws a
        // NullPointerException out of the constructor.
        f.n.b.d.a.d_2 adLoader = null;
        try {
            adLoader = new f.n.b.d.a.d_2(context, loaderBuilder.h7());
        } catch (RemoteException unused3) {
        }
        xm2 requestParams = new xm2();
        requestParams.d.add("YOUR_TEST_DEVICE_ID");
        um2 request = new um2(requestParams);
        Objects.requireNonNull(adLoader);
        try {
            // count goes along with the request to n1. If this call throws, no callback fires and
            // state stays LOADING.
            adLoader.b.n1(vj2.a(adLoader.a, request), count);
        } catch (RemoteException unused4) {
        }
    }

    @Override // app.ads.nativead.BaseNativeAd
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Without this check, items.get below would throw IndexOutOfBoundsException on an empty
        // list.
        if (this.items.isEmpty()) {
            return null;
        }
        // attachToRoot is false, so viewGroup only supplies layout parameters and the caller adds
        // the returned view itself.
        View itemView = layoutInflater.inflate(this.layoutId, viewGroup, false);
        UnifiedNativeAdView unifiedNativeAdView = itemView.findViewById(R.id.ad);
        TextView advertiserView = itemView.findViewById(R.id.advertiser);
        TextView bodyView = itemView.findViewById(R.id.body);
        Button button = itemView.findViewById(R.id.cta);
        TextView headlineView = itemView.findViewById(R.id.headline);
        ImageView iconView = itemView.findViewById(R.id.icon);
        MediaView mediaView = itemView.findViewById(R.id.media);
        RatingBar ratingBar = itemView.findViewById(R.id.stars);
        TextView storeView = itemView.findViewById(R.id.store);
        // Any ImageView added inside the media view gets adjustViewBounds, so it keeps the image's
        // aspect ratio.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override // android.view.ViewGroup.OnHierarchyChangeListener
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ((ImageView) child).setAdjustViewBounds(true);
                }
            }

            @Override // android.view.ViewGroup.OnHierarchyChangeListener
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Each asset view is registered here, before setNativeAd is called at the end of the
        // method.
        unifiedNativeAdView.setAdvertiserView(advertiserView);
        unifiedNativeAdView.setBodyView(bodyView);
        unifiedNativeAdView.setCallToActionView(button);
        unifiedNativeAdView.setHeadlineView(headlineView);
        unifiedNativeAdView.setIconView(iconView);
        unifiedNativeAdView.setMediaView(mediaView);
        unifiedNativeAdView.setStarRatingView(ratingBar);
        unifiedNativeAdView.setStoreView(storeView);
        // Rotate through the loaded ads, wrapping to the first one
        int current = this.index;
        int next = current + 1;
        // Example: with 3 items and index 2, next becomes 3, which is above 2, so it wraps to 0.
        // With a single item, next always becomes 0.
        if (next > this.items.size() - 1) {
            next = 0;
        }
        this.index = next;
        i_2 nativeAd = this.items.get(next);
        // Optional fields are hidden when absent and shown when present, because views are not
        // reused.
        if (nativeAd.a() != null) {
            advertiserView.setText(nativeAd.a());
            advertiserView.setVisibility(View.VISIBLE);
        } else {
            advertiserView.setVisibility(View.GONE);
        }
        bodyView.setText(nativeAd.b());
        button.setText(nativeAd.c());
        headlineView.setText(nativeAd.d());
        if (nativeAd.e() != null) {
            iconView.setImageDrawable(nativeAd.e().a());
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        n_2 mediaContent = nativeAd.g();
        if (mediaContent != null) {
            mediaView.setMediaContent(mediaContent);
            mediaView.setVisibility(View.VISIBLE);
        } else {
            mediaView.setVisibility(View.GONE);
        }
        // i() returns a boxed number, which floatValue unboxes only after the null check.
        if (nativeAd.i() != null) {
            ratingBar.setRating(nativeAd.i().floatValue());
            ratingBar.setVisibility(View.VISIBLE);
        } else {
            ratingBar.setVisibility(View.GONE);
        }
        if (nativeAd.j() != null) {
            storeView.setText(nativeAd.j());
            storeView.setVisibility(View.VISIBLE);
        } else {
            storeView.setVisibility(View.GONE);
        }
        unifiedNativeAdView.setNativeAd(nativeAd);
        return itemView;
    }
}
