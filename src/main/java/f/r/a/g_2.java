package f.r.a;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.TypedValue;

import java.io.IOException;

/**
 * Screen size and media file helpers.
 */
public class g_2 {
    /** Converts dp to pixels for the screen's density. */
    public static int J(Resources resources, int dp) {
        // Rounded to the nearest pixel: 64 dp at density 1.5 is 96 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    /** The video's duration in milliseconds, from its metadata. */
    public static long m(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context, uri);
        // A missing duration entry makes parseLong throw NumberFormatException.
        long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // A failed release is ignored, since the duration has already been read.
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
        return duration;
    }
}
