// Stand-in for Room's RoomDatabase under its shrunk name d.a0.h_2.
package d.a0;

import java.util.List;

/** A database whose generated subclass makes the open helper; opened on first use. */
public abstract class h_2 {
    /** Callbacks run on open (none unless set), and the open database. */
    public List<b> h;
    public volatile d.c0.a.b a_4;
    public g_2 tracker;
    private d.c0.a.c_2 helper;

    /** Makes the open helper and tracker; opens nothing yet. */
    public void init(a config) {
        helper = f(config);
        tracker = e();
    }

    /** The open database; the first call creates or checks it (IllegalStateException on a mismatch). */
    public d.c0.a.b open() {
        return helper.a();
    }

    /** Runs on open before the callbacks; the tracker needs no setup. */
    public void i(d.c0.a.b db) {
    }

    public abstract d.c0.a.c_2 f(a config);

    public abstract g_2 e();

    /** A callback run when the database opens. */
    public interface b {
        void a(d.c0.a.b db);
    }
}
