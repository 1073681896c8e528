package com.dorsaro.android.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorsaro.android.R;
import com.dorsaro.android.fragments.EditProfileFragment;

/**
 * Hosts the app's screens; the profile editor is shown on launch.
 */
public class MainActivity extends AppCompatActivity {
    public MainSharedViewModel sharedViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The provider keeps one view model per activity across recreation, so the hosted screens
        // share this instance.
        sharedViewModel = new ViewModelProvider(this).get(MainSharedViewModel.class);
        // On recreation the fragment manager restores the editor itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new EditProfileFragment())
                    .commit();
        }
    }

    /**
     * State shared by the screens hosted in this activity.
     */
    public static class MainSharedViewModel extends ViewModel {
    }
}
