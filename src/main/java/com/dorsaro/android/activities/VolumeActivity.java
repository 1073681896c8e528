/*
 * Plays the intent's data URI with a MediaPlayer and moves a SeekBar along with it.
 * progressUpdater runs on the main looper every 100 ms while the player is playing, and onDestroy
 * stops it before freeing the player.
 */
package com.dorsaro.android.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsaro.android.R;

import app.listeners.PlaybackCompletionListener;

/**
 * Plays the file given as the intent's data and shows how far playback has got.
 */
public class VolumeActivity extends AppCompatActivity {
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself only while the player is playing, so the loop ends once playback stops, after
     * one last position update.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            progress.setProgress(player.getCurrentPosition());
            if (player.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };
    private MediaPlayer player;
    private SeekBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume);
        progress = findViewById(R.id.progress);
        player = MediaPlayer.create(this, getIntent().getData());
        player.setOnCompletionListener(new PlaybackCompletionListener(this));
        // getDuration and getCurrentPosition both return milliseconds, so the bar's max and its
        // progress share one scale.
        progress.setMax(player.getDuration());
        player.start();
        handler.post(progressUpdater);
    }

    @Override
    protected void onDestroy() {
        // Removing pending runs first keeps a queued update from calling a released player.
        handler.removeCallbacks(progressUpdater);
        player.release();
        super.onDestroy();
    }
}
