// Stand-in for Room's InvalidationTracker under its shrunk name d.a0.g_2.
package d.a0;

import java.util.Map;
import java.util.Set;

/** Keeps the names of the tables a database tracks; nothing in the app observes them. */
public class g_2 {
    public final String[] a;

    public g_2(h_2 db, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        // The other arguments are ignored; Room uses them to track table changes.
        a = tables;
    }
}
