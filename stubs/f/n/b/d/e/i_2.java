// Stand-in for the Google Play services Preconditions (shrunk name f.n.b.d.e.i_2).
package f.n.b.d.e;

import java.util.Objects;

public class i_2 {
    /** checkNotNull(value, message). */
    public static <T> T m(T value, Object message) {
        return Objects.requireNonNull(value, String.valueOf(message));
    }
}
