package com.dorsaro.android.workers;

import org.mp4parser.boxes.iso14496.part12.CompositionTimeToSample;
import org.mp4parser.muxer.Edit;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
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

    /** A track whose sample durations, composition offsets and edits are divided by the speed. */
    static class ScaledTrack extends WrappingTrack {
        private final float speed;
        private final long[] durations;

        ScaledTrack(Track parent, float speed) {
            super(parent);
            this.speed = speed;
            durations = parent.getSampleDurations().clone();
            for (int i = 0; i < durations.length; i++) {
                durations[i] = Math.round(durations[i] / speed);
            }
        }

        @Override
        public long[] getSampleDurations() {
            return durations;
        }

        @Override
        public long getDuration() {
            long sum = 0;
            for (long d : durations) {
                sum += d;
            }
            return sum;
        }

        @Override
        public List<CompositionTimeToSample.Entry> getCompositionTimeEntries() {
            List<CompositionTimeToSample.Entry> entries = new ArrayList<>();
            for (CompositionTimeToSample.Entry e : super.getCompositionTimeEntries()) {
                entries.add(new CompositionTimeToSample.Entry(e.getCount(), Math.round(e.getOffset() / speed)));
            }
            return entries;
        }

        @Override
        public List<Edit> getEdits() {
            List<Edit> edits = new ArrayList<>();
            for (Edit e : super.getEdits()) {
                // A media time of -1 marks an empty edit and stays as it is.
                long mediaTime = e.getMediaTime() < 0 ? e.getMediaTime() : Math.round(e.getMediaTime() / speed);
                edits.add(new Edit(mediaTime, e.getTimeScale(), e.getMediaRate(), e.getSegmentDuration() / speed));
            }
            return edits;
        }
    }
}
