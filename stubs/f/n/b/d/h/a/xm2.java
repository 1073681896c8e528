// Stand-in for the Google Mobile Ads SDK's internal request parameters xm2.
package f.n.b.d.h.a;

import java.util.ArrayList;
import java.util.List;

public class xm2 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
