// Stand-in for Glide's RequestBuilder (shrunk name f.e.a.h_2); hands on to the real builder.
package f.e.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class h_2 {
    private RequestBuilder<?> builder;

    h_2(RequestBuilder<?> builder) {
        this.builder = builder;
    }

    /** load(Object). */
    public h_2 G(Object model) {
        builder = builder.load(model);
        return this;
    }

    /** into(ImageView). */
    public void C(ImageView view) {
        builder.into(view);
    }
}
