// Stand-in for androidx.lifecycle's MutableLiveData under its shrunk name d.r.t; hands on to the real class.
package d.r;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class t<T> extends MutableLiveData<T> {
    public t() {
    }

    public t(T value) {
        super(value);
    }

    /** Sets the value: at once on the main thread, else posted to it. */
    public void i(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
