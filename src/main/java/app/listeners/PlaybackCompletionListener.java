/*
 * When playback completes, removes the activity's pending progressUpdater callbacks from its
 * handler so progress updates stop. Other callbacks on that handler are left in place.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.dorsaro.android.activities.VolumeActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VolumeActivity activity;

    public PlaybackCompletionListener(VolumeActivity volumeActivity) {
        this.activity = volumeActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.handler.removeCallbacks(activity.progressUpdater);
    }
}
