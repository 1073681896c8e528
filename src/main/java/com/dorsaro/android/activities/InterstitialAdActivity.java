/*
 * Reads two string extras from its intent. "image" is passed with the ImageView to
 * f.e.a.b.d(this).m(...).C(...). "link" is read when the image is tapped, parsed into a Uri and
 * opened with ACTION_VIEW.
 */
package com.dorsaro.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsaro.android.R;

/**
 * Shows a custom ad's "image" full screen; tapping it opens the "link", the close control leaves.
 */
public class InterstitialAdActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial_ad);
        ImageView image = findViewById(R.id.image);
        f.e.a.b.d(this).m(getIntent().getStringExtra("image")).C(image);
        image.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link")))));
        findViewById(R.id.close).setOnClickListener(v -> finish());
    }
}
