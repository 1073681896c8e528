/*
 * Implements s.f_2 for o.k0 results with empty a() and b() methods, so a call given this callback
 * has nothing that acts on its outcome.
 */
package app.listeners;

import com.dorsaro.android.activities.SuggestionsActivity;

/**
 * Both failures and responses are ignored.
 */
public class SuggestionsCallback implements s.f_2<o.k0> {

    public SuggestionsCallback(SuggestionsActivity suggestionsActivity) {
    }

    @Override // s.f_2
    public void a(s.d_2<o.k0> call, Throwable th) {
    }

    @Override // s.f_2
    public void b(s.d_2<o.k0> call, s.a0<o.k0> response) {
    }
}
