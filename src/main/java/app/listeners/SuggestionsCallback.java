package app.listeners;

import com.dorsaro.android.activities.SuggestionsActivity;

/**
 * Failures are ignored, and on success only the status code is read.
 */
public class SuggestionsCallback implements s.f_2<o.k0> {

    public SuggestionsCallback(SuggestionsActivity suggestionsActivity) {
    }

    @Override // s.f_2
    public void a(s.d_2<o.k0> call, Throwable th) {
    }

    @Override // s.f_2
    public void b(s.d_2<o.k0> call, s.a0<o.k0> response) {
        if (response != null) {
            int statusCode = response.a.i;
        }
    }
}
