// Stand-in for the Google Play services Preconditions (shrunk name f.n.b.d.e.i_2).
package f.n.b.d.e;

public class i_2 {
    /** Returns value, or throws NullPointerException with message when it is null. */
    public static <T> T m(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
