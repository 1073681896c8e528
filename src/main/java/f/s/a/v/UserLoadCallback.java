/*
 * Receives the outcome of the profile load and records it in the editor's view model. A reply
 * where a() is true stores its b.data user and marks LOADED. Any other reply, or a Throwable
 * passed to a, marks ERROR.
 */
package f.s.a.v;

import com.dorsaro.android.data.models.User;
import com.dorsaro.android.data.models.Wrappers;
import com.dorsaro.android.fragments.EditProfileFragment;

import app.core.client.state.LoadState;
import s.a0;
import s.d_2;
import s.f_2;

/** Puts the loaded profile in the view model and sets the load state. */
public class UserLoadCallback implements f_2<Wrappers.Single<User>> {
    private final EditProfileFragment fragment;

    public UserLoadCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(d_2<Wrappers.Single<User>> call, a0<Wrappers.Single<User>> response) {
        if (response.a()) {
            // The user is set before the state turns LOADED. LiveData.setValue notifies active
            // observers at once, so the fields are filled before the loading observer reveals the
            // content. setValue must run on the main thread.
            fragment.viewModel.user.setValue(response.b.data);
            fragment.viewModel.loadState.setValue(LoadState.LOADED);
        } else {
            fragment.viewModel.loadState.setValue(LoadState.ERROR);
        }
    }

    @Override
    public void a(d_2<Wrappers.Single<User>> call, Throwable t) {
        fragment.viewModel.loadState.setValue(LoadState.ERROR);
    }
}
