/*
 * Each run starts InterstitialAdActivity with the advertisement's image and link in the "image"
 * and "link" extras.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.dorsaro.android.activities.InterstitialAdActivity;

public final class InterstitialLaunchTask implements Runnable {
    public final AdLoaderFactory adLoaderFactory;
    public final Context context;

    public InterstitialLaunchTask(AdLoaderFactory adLoaderFactory, Context context) {
        this.adLoaderFactory = adLoaderFactory;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The extras are read from the advertisement on every run, so the same task can be run
        // more than once.
        Intent intent = new Intent(context, InterstitialAdActivity.class);
        intent.putExtra("image", adLoaderFactory.advertisement.image);
        intent.putExtra("link", adLoaderFactory.advertisement.link);
        context.startActivity(intent);
    }
}
