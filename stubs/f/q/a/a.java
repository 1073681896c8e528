// Stand-in for RxBinding's InitialValueObservable under its shrunk name f.q.a.a; hands on to RxJava 3.
package f.q.a;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class a<T> {
    /** Reports each later change to the observer, and gives it a disposable that stops that. */
    protected abstract void subscribeListener(Observer<? super T> observer);

    /** The changes without the initial value (RxBinding's skipInitialValue()). */
    public class a_2 extends Observable<T> {
        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            subscribeListener(observer);
        }

        /** Subscribes the consumer to the changes. */
        public h.b.a.c.b b(Consumer<? super T> consumer) {
            Disposable disposable = subscribe(consumer);
            return disposable::dispose;
        }
    }
}
