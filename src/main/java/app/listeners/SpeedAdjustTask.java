/*
 * Finishes a recorded segment. It first measures the duration of the current file. At a speed of
 * exactly 1.0 the file is stored directly as a clip. At any other speed it sets up an f.r.a.e_2
 * with the progress title and enqueues VideoSpeedWorker2 to write a converted copy to a temporary
 * cache file, and SpeedWorkObserver handles the result. On both paths the activity's current file
 * is cleared afterwards.
 */
package app.listeners;

import android.net.Uri;

import com.dorsaro.android.R;
import com.dorsaro.android.activities.RecorderActivity;
import com.dorsaro.android.workers.VideoSpeedWorker2;

import app.util.FileUtils;

import java.io.File;
import java.util.HashMap;

public final class SpeedAdjustTask implements Runnable {
    public final RecorderActivity.RecordingPostProcessor owner;

    public SpeedAdjustTask(RecorderActivity.RecordingPostProcessor recordingPostProcessor) {
        this.owner = recordingPostProcessor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecorderActivity recorderActivity = this.owner.activity;
        // The duration is measured on the source file before any conversion and is passed to the
        // observer unchanged.
        long duration = f.r.a.g_2.m(recorderActivity, Uri.fromFile(recorderActivity.recording.currentFile));
        RecorderActivity.RecordingInfo recordingInfo = recorderActivity.recording;
        float speed = recordingInfo.speed;
        // Exact float comparison: only a speed of exactly 1.0f skips conversion, so 1.0001f is
        // still converted.
        if (speed != 1.0f) {
            // Clips recorded at another speed are converted by a background worker first
            File inputFile = recordingInfo.currentFile;
            File outputFile = FileUtils.createTempFile(recorderActivity.getCacheDir(), ".mp4");
            f.r.a.e_2 progressDialog = new f.r.a.e_2(recorderActivity);
            progressDialog.e(f.r.a.e_2.b.SPIN_INDETERMINATE);
            progressDialog.d(recorderActivity.getString(R.string.progress_title));
            progressDialog.c(false);
            progressDialog.f();
            recorderActivity.progressDialog = progressDialog;
            // The keys "input", "output" and "speed" must match the ones VideoSpeedWorker2 reads;
            // speed is stored as a boxed Float.
            HashMap hashMap = new HashMap();
            hashMap.put("input", inputFile.getAbsolutePath());
            hashMap.put("output", outputFile.getAbsolutePath());
            hashMap.put("speed", speed);
            d.j0.e_2 inputData = new d.j0.e_2(hashMap);
            d.j0.e_2.f(inputData);
            d.j0.t.a builder = new d.j0.n_2.a(VideoSpeedWorker2.class);
            builder.b.e = inputData;
            d.j0.t request = builder.a();
            d.j0.w.l_2 workManager = d.j0.w.l_2.d(recorderActivity);
            workManager.b(request);
            // The observer gets the activity as its first argument, together with the output file
            // and the duration measured before conversion.
            workManager.e(request.a).f(recorderActivity, new SpeedWorkObserver(recorderActivity, outputFile, duration));
        } else {
            // At normal speed the original file becomes the clip directly, and no copy is made.
            RecorderActivity.RecordedClip recordedClip = new RecorderActivity.RecordedClip(null);
            recordedClip.path = recordingInfo.currentFile.getAbsolutePath();
            recordedClip.duration = duration;
            recorderActivity.recording.clips.add(recordedClip);
        }
        // Cleared on both paths. The worker path has already put the input path into the worker
        // data, so the worker does not depend on this field.
        recorderActivity.recording.currentFile = null;
    }
}
