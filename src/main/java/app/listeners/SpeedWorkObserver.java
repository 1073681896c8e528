/*
 * Reacts to each WorkState of a speed conversion. A success appends the output file to the
 * activity's recording as a new clip with the given duration. Either end state then runs
 * progressDialog.a(), and other states do nothing.
 */
package app.listeners;

import com.dorsaro.android.activities.RecorderActivity;

import java.io.File;

import d.j0.WorkState;

/**
 * Adds a converted recording as a clip once its conversion succeeds; dismisses the HUD when it ends.
 */
public final class SpeedWorkObserver implements d.r.u<WorkState> {
    private final RecorderActivity activity;
    private final File output;
    private final long duration;

    public SpeedWorkObserver(RecorderActivity activity, File output, long duration) {
        this.activity = activity;
        this.output = output;
        this.duration = duration;
    }

    @Override
    public void onChanged(WorkState state) {
        if (state == WorkState.SUCCEEDED) {
            RecorderActivity.RecordedClip clip = new RecorderActivity.RecordedClip(null);
            clip.path = output.getAbsolutePath();
            clip.duration = duration;
            activity.recording.clips.add(clip);
        }
        // A success passes both checks, so the clip is added before progressDialog.a() runs.
        if (state == WorkState.SUCCEEDED || state == WorkState.FAILED) {
            activity.progressDialog.a();
        }
    }
}
