package f.s.a.v;

import android.view.View;

import androidx.lifecycle.Observer;

import app.core.client.state.LoadState;

/** Shows the loading view while the profile loads and the content once it has loaded. */
public class ProfileLoadingObserver implements Observer<LoadState> {
    private final View loading;
    private final View content;

    public ProfileLoadingObserver(View loading, View content) {
        this.loading = loading;
        this.content = content;
    }

    @Override
    public void onChanged(LoadState state) {
        // Any state other than LOADING or LOADED, such as ERROR or null, hides both views, so
        // neither the spinner nor the form shows.
        loading.setVisibility(state == LoadState.LOADING ? View.VISIBLE : View.GONE);
        content.setVisibility(state == LoadState.LOADED ? View.VISIBLE : View.GONE);
    }
}
