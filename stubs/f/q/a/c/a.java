// Stand-in for RxBinding's TextViewTextChangeEvent under its shrunk name f.q.a.c.a.
package f.q.a.c;

import android.widget.TextView;

public final class a {
    public final TextView view;
    /** The whole text after the change. */
    public final String text;

    public a(TextView view, String text) {
        this.view = view;
        this.text = text;
    }
}
