/*
 * Tests how RecorderActivity's post-processing handles a finished recording at different speeds.
 * finishRecording writes either the bundled mp4 or junk bytes to the cache and registers a 2000 ms
 * duration for it with the shadow metadata retriever. It then makes the file the current recording
 * and runs RecordingPostProcessor, which must clear the current file. At speed 1 the clip is
 * expected to be added at once with no dialog; at other speeds a progress dialog shows until the
 * conversion ends, and awaitHudDismissed waits for it to close.
 */
package app.listeners;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;

import com.dorsaro.android.activities.RecorderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SpeedAdjustTaskTest {
    /**
     * A field initialiser, so JUnit builds a fresh activity for each test method.
     */
    private final RecorderActivity activity = Robolectric.buildActivity(RecorderActivity.class).setup().get();

    /** Ends a 2 s recording made at the speed, the way the app does, from the test mp4 or from junk. */
    private File finishRecording(float speed, boolean readable) throws Exception {
        File file = new File(activity.getCacheDir(), "recording.mp4");
        try (InputStream in = getClass().getResourceAsStream("/recording.mp4")) {
            // Junk bytes give a file that is not a valid mp4, to exercise the failure path.
            Files.write(file.toPath(), readable ? in.readAllBytes() : "not a video".getBytes());
        }
        // Robolectric's retriever returns only registered metadata, so the 2000 ms duration has to
        // be added for this exact file URI.
        ShadowMediaMetadataRetriever.addMetadata(
                DataSource.toDataSource(activity, Uri.fromFile(file)), METADATA_KEY_DURATION, "2000");
        activity.recording.currentFile = file;
        activity.recording.speed = speed;
        new RecorderActivity.RecordingPostProcessor(activity).onRecordingFinished();
        // The current file is cleared synchronously, before any dialog work runs, whatever the
        // speed.
        assertNull(activity.recording.currentFile);
        return file;
    }

    private void awaitHudDismissed() throws InterruptedException {
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        // Polls up to 50 times, 100 ms apart: the sleep gives other threads time to finish, and
        // idle delivers whatever they posted to the main looper.
        for (int i = 0; i < 50 && hud.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(hud.isShowing());
    }

    @Test
    public void normalSpeedAddsTheRecordingOtherSpeedsAConvertedCopyHalfAsLong() throws Exception {
        File file = finishRecording(1.0f, true);
        // At normal speed no dialog appears, and the recording itself becomes the first clip with
        // the registered duration.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(file.getAbsolutePath(), activity.recording.clips.get(0).path);
        assertEquals(2000, activity.recording.clips.get(0).duration);

        // Unreadable input: the dialog still closes, and no second clip is added.
        finishRecording(2.0f, false);
        awaitHudDismissed();
        assertEquals(1, activity.recording.clips.size());

        finishRecording(2.0f, true);
        awaitHudDismissed();
        RecorderActivity.RecordedClip clip = activity.recording.clips.get(1);
        // The clip keeps the 2000 ms read for the recording, while its file's track must last half
        // that; track duration times 1000 over the timescale gives milliseconds, e.g. 600 units at
        // a timescale of 600 is 1000 ms.
        assertEquals(2000, clip.duration);
        Track track = MovieCreator.build(clip.path).getTracks().get(0);
        assertEquals(1000, track.getDuration() * 1000 / track.getTrackMetaData().getTimescale());
        track.close();
    }
}
