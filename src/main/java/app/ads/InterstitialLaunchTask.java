package app.ads;

import android.content.Context;
import android.content.Intent;

import com.dorsaro.android.activities.InterstitialAdActivity;

import java.util.Objects;

/**
 * Opens the in-app interstitial screen for "custom" ads, passing the image and link as extras.
 */
public final class InterstitialLaunchTask implements Runnable {
    public final AdLoaderFactory ad;
    public final Context context;

    public InterstitialLaunchTask(AdLoaderFactory adLoaderFactory, Context context) {
        this.ad = adLoaderFactory;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdLoaderFactory adLoaderFactory = this.ad;
        Context context = this.context;
        // Image and link are read from the advertisement when the task runs, not when it is built.
        Objects.requireNonNull(adLoaderFactory);
        Intent intent = new Intent(context, InterstitialAdActivity.class);
        intent.putExtra("image", adLoaderFactory.advertisement.image);
        intent.putExtra("link", adLoaderFactory.advertisement.link);
        context.startActivity(intent);
    }
}
