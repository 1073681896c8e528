/*
 * Changes a video's playback speed without re-encoding. Every track of the input movie is wrapped
 * in a ScaledTrack and the wrapped movie is written to the output path. The tracks are closed only
 * after writing, because the builder reads their samples while it writes the container.
 */
package com.dorsaro.android.workers;

import org.mp4parser.muxer.Edit;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.WrappingTrack;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import d.j0.Worker;
import d.j0.e_2;

/**
 * Writes the mp4 "input" to "output" with its timing divided by "speed"; an unreadable input fails the work.
 */
public class VideoSpeedWorker2 extends Worker {
    public VideoSpeedWorker2(e_2 input) {
        super(input);
    }

    @Override
    public void doWork() throws Exception {
        float speed = input.getFloat("speed");
        Movie movie = MovieCreator.build(input.getString("input"));
        List<Track> tracks = new ArrayList<>();
        for (Track track : movie.getTracks()) {
            tracks.add(new ScaledTrack(track, speed));
        }
        movie.setTracks(tracks);
        try (FileOutputStream out = new FileOutputStream(input.getString("output"))) {
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        for (Track track : tracks) {
            track.close();
        }
    }

    /** A track whose timescale is multiplied by the speed, so that all its times pass that much faster. */
    static class ScaledTrack extends WrappingTrack {
        private final float speed;
        private final TrackMetaData metaData;

        ScaledTrack(Track parent, float speed) {
            super(parent);
            this.speed = speed;
            // The metadata is cloned so that the parent track's own timescale is left as it is.
            metaData = (TrackMetaData) parent.getTrackMetaData().clone();
            // Sample durations keep their units while the timescale grows. For example, at speed 2
            // a timescale of 30000 becomes 60000, so a 1000-unit sample lasts about 17 ms instead
            // of 33 ms.
            metaData.setTimescale(Math.round(metaData.getTimescale() * speed));
        }

        @Override
        public TrackMetaData getTrackMetaData() {
            return metaData;
        }

        @Override
        public List<Edit> getEdits() {
            List<Edit> edits = new ArrayList<>();
            for (Edit e : super.getEdits()) {
                // Segment durations are divided by the speed to match; a 10 s segment at speed 2
                // becomes 5 s.
                edits.add(new Edit(e.getMediaTime(), Math.round(e.getTimeScale() * speed), e.getMediaRate(),
                        e.getSegmentDuration() / speed));
            }
            return edits;
        }
    }
}
