// Stand-in for Glide and its RequestManager (shrunk name f.e.a.b); hands on to real Glide.
package f.e.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class b {
    private final RequestManager manager;

    private b(RequestManager manager) {
        this.manager = manager;
    }

    /** Glide.with(context). */
    public static b d(Context context) {
        return new b(Glide.with(context));
    }

    /** asGif(). */
    public h_2 k() {
        return new h_2(manager.asGif());
    }

    /** load(String). */
    public h_2 m(String address) {
        return new h_2(manager.load(address));
    }
}
