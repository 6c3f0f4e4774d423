/*
 * Handles each trim request on the IntentService worker thread. It reads the input and output
 * paths, the start and the duration from the extras, cuts the MP4 with mp4parser, and then tries
 * to reply through the "messenger" extra. The cut moves the start back to a sync sample of the
 * first track that has one, clips each track between the sample indexes for that start and for the
 * end, and writes the rebuilt movie to the output path. Any exception during the cut leaves a null
 * path in the reply.
 */
package net.oblenex.trimmer.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Cuts an MP4 between start and start + duration (seconds) without ffmpeg, and
 * answers the Messenger with the output path under "text", or with no path when it fails.
 */
public class VideoTrimmingService extends IntentService {

    public VideoTrimmingService() {
        super("VideoTrimmingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String output = intent.getStringExtra("outputFileName");
        try {
            int start = intent.getIntExtra("start", 0);
            // The end is start plus duration, both as seconds. Example: start 2 and duration 5
            // give an end of 7.
            trim(intent.getStringExtra("inputFileName"), output, start,
                    start + intent.getIntExtra("duration", 0));
        } catch (Exception e) {
            Log.e("VideoTrimmingService", "Trimming failed", e);
            // A null "text" in the reply is the caller's only sign that the cut failed, and the
            // cause goes only to the log.
            output = null;
        }
        Message message = Message.obtain();
        Bundle data = new Bundle();
        data.putString("text", output);
        message.setData(data);
        try {
            ((Messenger) intent.getParcelableExtra("messenger")).send(message);
        } catch (Exception e) {
            // A missing or unusable messenger is logged here rather than thrown.
            Log.e("VideoTrimmingService", "Can't reply", e);
        }
    }

    private static void trim(String input, String output, double startTime, double endTime)
            throws Exception {
        Movie movie = MovieCreator.build(input);
        List<Track> tracks = movie.getTracks();
        // Emptying the movie's tracks and re-adding the clipped ones means the built file holds
        // only the cut versions.
        movie.setTracks(new LinkedList<Track>());
        // The cut starts on a sync sample, so that the video stays decodable.
        for (Track track : tracks) {
            // Only the first track with sync samples moves the start. The moved time then serves
            // every track, so they all begin at the same moment. Tracks whose sync list is null or
            // empty are skipped.
            if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                startTime = syncTime(track, startTime);
                break;
            }
        }
        for (Track track : tracks) {
            // Each track converts the shared times with its own timescale and sample durations, so
            // the indexes differ between tracks.
            long startSample = sampleAt(track, startTime);
            long endSample = sampleAt(track, endTime);
            movie.addTrack(new ClippedTrack(track, startSample, endSample));
        }
        Container out = new DefaultMp4Builder().build(movie);
        FileOutputStream fos = new FileOutputStream(output);
        try {
            out.writeContainer(fos.getChannel());
        } finally {
            // Closing in finally releases the stream even when writing the container throws.
            fos.close();
        }
    }

    // The first sample at or after the given time.
    private static long sampleAt(Track track, double time) {
        long[] durations = track.getSampleDurations();
        // Seconds become track ticks. Example: 2.0 s at timescale 1000 gives 2000.
        long target = Math.round(time * track.getTrackMetaData().getTimescale());
        long ticks = 0;
        int sample = 0;
        // Adds sample durations until the sum reaches the target. Example: samples of 40 ticks and
        // a target of 2000 stop after 50, so sample 50 is the first to start at or after 2000. A
        // zero time gives 0, and a time past the end gives the sample count.
        while (sample < durations.length && ticks < target) {
            ticks += durations[sample++];
        }
        return sample;
    }

    // The time of the last sync sample at or before the given time.
    private static double syncTime(Track track, double time) {
        long[] durations = track.getSampleDurations();
        double timescale = track.getTrackMetaData().getTimescale();
        long target = Math.round(time * timescale);
        long ticks = 0;
        long sync = 0;
        // A sample is looked at only if its start tick is at or before the target. Sync sample
        // numbers are 1-based, hence i + 1, and binarySearch needs them in ascending order.
        for (int i = 0; i < durations.length && ticks <= target; i++) {
            if (Arrays.binarySearch(track.getSyncSamples(), i + 1) >= 0) {
                sync = ticks;
            }
            ticks += durations[i];
        }
        // If no sync sample is found, this is 0 seconds. Example: 40-tick samples at timescale
        // 1000 with sync samples 1, 26 and 51, and a time of 2.5 s, return 2.0.
        return sync / timescale;
    }

}
