package com.dorsaro.android.activities;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.listeners.SpeedAdjustTask;

/**
 * Records clips at a chosen speed; each finished recording goes through RecordingPostProcessor.
 */
public class RecorderActivity extends AppCompatActivity {
    public RecordingInfo recording = new RecordingInfo();
    /**
     * SpeedWorkObserver dismisses it when a conversion succeeds or fails.
     */
    public f.r.a.e_2 progressDialog;

    /** The file being recorded, the speed it is recorded at and the clips recorded so far. */
    public static class RecordingInfo {
        public File currentFile;
        public float speed = 1.0f;
        /**
         * SpeedWorkObserver appends one clip here for each successful conversion.
         */
        public List<RecordedClip> clips = new ArrayList<>();
    }

    /** A recorded clip: its file and its duration in ms. */
    public static class RecordedClip {
        public String path;
        public long duration;

        public RecordedClip(Object unused) {
        }
    }

    /** Takes a finished recording and adjusts its speed on the UI thread. */
    public static class RecordingPostProcessor {
        public final RecorderActivity activity;

        public RecordingPostProcessor(RecorderActivity activity) {
            this.activity = activity;
        }

        public void onRecordingFinished() {
            // The adjustment always runs on the UI thread, whichever thread reports the finish.
            activity.runOnUiThread(new SpeedAdjustTask(this));
        }
    }
}
