/*
 * On click, sends the fragment's clip id and the view model's edited fields through updateClip,
 * with this object as the callback. When response.a() holds, the fragment's activity goes back.
 * When response.a.i is 422, the body from response.c is parsed as JSON and passed to
 * EditClipFragment.showServerErrors.
 */
package f.s.a.v;

import android.view.View;

import com.dorsaro.android.MainApplication;
import com.dorsaro.android.data.models.Clip;
import com.dorsaro.android.data.models.Wrappers;
import com.dorsaro.android.fragments.EditClipFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiService;
import s.a0;
import s.d_2;
import s.f_2;

/** Sends the edited clip; goes back when saved, and shows the fields' errors of a 422 reply. */
public class ClipSaveClickListener implements View.OnClickListener, f_2<Wrappers.Single<Clip>> {
    private final EditClipFragment fragment;

    public ClipSaveClickListener(EditClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EditClipFragment.EditClipViewModel model = fragment.viewModel;
        // The two flags are sent as 1 or 0, not as booleans.
        MainApplication.container.get(ApiService.class)
                .updateClip(fragment.clip.id, model.description, model.language, model.isPrivate ? 1 : 0,
                        model.hasComments ? 1 : 0, model.location, model.latitude, model.longitude)
                .F(this);
    }

    @Override
    public void b(d_2<Wrappers.Single<Clip>> call, a0<Wrappers.Single<Clip>> response) {
        if (response.a()) {
            fragment.requireActivity().onBackPressed();
        } else if (response.a.i == 422) {
            try {
                // A body that is not valid JSON throws JSONException, which is dropped, so no
                // errors are shown.
                EditClipFragment.showServerErrors(fragment, new JSONObject(response.c.string()));
            } catch (JSONException ignored) {
                // no "errors" object to show
            }
        }
    }

    /**
     * A request failure leaves the editor open and unchanged.
     */
    @Override
    public void a(d_2<Wrappers.Single<Clip>> call, Throwable t) {
    }
}
