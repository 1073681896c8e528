/*
 * Opens an advertisement's link when a view is clicked, by asking the system to start whatever
 * activity can view that URI.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AdLinkClickListener implements View.OnClickListener {
    public final AdViewFactory adViewFactory;
    public final Context context;

    public AdLinkClickListener(AdViewFactory adViewFactory, Context context) {
        this.adViewFactory = adViewFactory;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Uri.parse does not check the string, and startActivity throws ActivityNotFoundException
        // if no installed activity can handle the resulting URI.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adViewFactory.advertisement.link)));
    }
}
