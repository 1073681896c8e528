/*
 * Robolectric tests of two pieces of UI behaviour. The first gives VolumeActivity a 1000 ms clip
 * known to the shadow media player and keeps the MediaPlayer the activity creates. It then
 * advances the main looper's clock to check that the progress bar follows playback and that the
 * repeating update is unscheduled once playback ends. The second clicks a dialog's negative
 * button, wired to CancelClickListener.INSTANCE, and checks that the dialog is cancelled and
 * closed.
 */
package app.listeners;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.SeekBar;

import com.dorsaro.android.R;
import com.dorsaro.android.activities.SuggestionsActivity;
import com.dorsaro.android.activities.VolumeActivity;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlaybackAndDialogTest {
    @Test
    public void progressIsShownWhilePlayingAndStopsAtCompletion() {
        Uri clip = Uri.parse("file:///sdcard/clip.mp4");
        // Registers the clip with the shadow player as 1000 ms long with no preparation delay, so
        // the activity can play it without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), clip),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        // The create listener keeps the player the activity makes; the one-slot array lets the
        // lambda write to it.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        VolumeActivity activity = Robolectric.buildActivity(VolumeActivity.class, new Intent().setData(clip))
                .setup().get();
        // idleFor advances the main looper's clock by 450 ms and runs the updates posted in that
        // time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(450));
        int shown = ((SeekBar) activity.findViewById(R.id.progress)).getProgress();
        // The bar holds the value of its last update, which can lag the player's position, so any
        // value above 300 up to 450 is accepted.
        assertTrue(shown > 300 && shown <= 450);
        assertTrue(activity.handler.hasCallbacks(activity.progressUpdater));
        // Ends playback while the next update is still pending.
        player[0].seekTo(995);
        // The 20 ms idle takes the player past its 1000 ms end; the check below then requires the
        // pending updater to have been removed from the handler.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertFalse(player[0].isPlaying());
        assertFalse(activity.handler.hasCallbacks(activity.progressUpdater));
    }

    @Test
    public void cancelButtonCancelsItsDialogAndFollowRepliesAreTaken() {
        SuggestionsActivity activity = Robolectric.buildActivity(SuggestionsActivity.class).setup().get();
        boolean[] cancelled = {false};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setNegativeButton(android.R.string.cancel, CancelClickListener.INSTANCE)
                .setOnCancelListener(d -> cancelled[0] = true)
                .show();
        // The button's listener and the dismiss are delivered through the main looper; idle runs
        // them before the checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());

        // The calls below carry no assertions; the test fails only if one of them throws.
        SuggestionsCallback callback = new SuggestionsCallback(activity);
        callback.b(null, new s.a0<>(new o.j0(200), null, null));
        callback.a(null, new IOException("offline"));
    }
}
