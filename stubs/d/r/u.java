// Stand-in for androidx.lifecycle's Observer under its shrunk name d.r.u; hands on to the real interface.
package d.r;

import androidx.lifecycle.Observer;

public interface u<T> extends Observer<T> {
}
