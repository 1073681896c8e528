package f.s.a.v;

import com.dorsaro.android.fragments.EditProfileFragment;

/** Keeps the profile's phone in the view model. */
public class ProfilePhoneTextListener extends TextListener<EditProfileFragment> {
    public ProfilePhoneTextListener(EditProfileFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(f.q.a.c.a event) {
        // Kept as typed; on save it goes out as its own text part.
        fragment.viewModel.phone = event.text;
    }
}
