package f.s.a.v;

import io.reactivex.rxjava3.functions.Consumer;

/** Keeps one field's text, as typed, in the view model of the fragment. */
abstract class TextListener<F> implements Consumer<f.q.a.c.a> {
    /**
     * Set once; subclasses read it to reach the fragment's view model.
     */
    final F fragment;

    TextListener(F fragment) {
        this.fragment = fragment;
    }
}
