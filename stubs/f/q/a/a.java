// Stand-in for RxBinding's InitialValueObservable under its shrunk name f.q.a.a; hands on to RxJava 3.
package f.q.a;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

public class a<T> {
    /** Emits each later change and stops when disposed. */
    private final ObservableOnSubscribe<T> changes;

    public a(ObservableOnSubscribe<T> changes) {
        this.changes = changes;
    }

    /** The changes without the initial value (RxBinding's skipInitialValue()). */
    public class a_2 {
        public h.b.a.c.b b(Consumer<? super T> consumer) {
            return Observable.create(changes).subscribe(consumer)::dispose;
        }
    }
}
