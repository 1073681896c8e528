// Stand-in for RxBinding's RxTextView under its shrunk name f.p.a.a: text changes through a TextWatcher.
package f.p.a;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class a {
    /** The text changes of the view (textChangeEvents). */
    public static f.q.a.a<f.q.a.c.a> a(TextView view) {
        // Emits no initial value, unlike RxBinding, which first emits the current text on
        // subscription.
        return new f.q.a.a<>(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    emitter.onNext(new f.q.a.c.a(s.toString()));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
            view.addTextChangedListener(watcher);
        });
    }
}
