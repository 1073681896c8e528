/*
 * Base for native ads. It holds the advertisement record and a load state of type t that starts at
 * LOADING and that subclasses move on, and each subclass builds its own item view.
 */
package app.ads.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsaro.android.data.models.Advertisement;

import d.r.t;

import app.core.client.state.LoadState;

public abstract class BaseNativeAd {
    public final Advertisement advertisement;
    public final t<LoadState> state = new t<>(LoadState.LOADING);

    public BaseNativeAd(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    /**
     * May return null, as NativeAdmobView does when no item has arrived yet.
     */
    public abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);
}
