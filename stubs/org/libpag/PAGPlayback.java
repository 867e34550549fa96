// Stand-in for libpag (org.libpag): the timing shared by PAGView and PAGImageView. It advances the
// composition's time on the main Handler at FRAME_RATE and reports start, update, repeat, end and
// cancel; a repeat count of 0 loops until stopped.
package org.libpag;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

final class PAGPlayback {
    /**
     * Frames advance at this fixed rate for every composition, whereas libpag steps at the
     * composition's own frame rate.
     */
    static final int FRAME_RATE = 30;

    interface Events {
        void onStart();

        void onUpdate();

        void onRepeat();

        void onEnd();

        void onCancel();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Events events;
    PAGComposition composition;
    int repeatCount = 1;
    boolean playing;
    private int playedCount;
    private long startedAt;
    private long startTimeUs;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!playing || composition == null) return;
            long duration = composition.duration();
            long time = startTimeUs + (SystemClock.elapsedRealtime() - startedAt) * 1000L;
            if (time >= duration) {
                playedCount++;
                if (repeatCount <= 0 || playedCount < repeatCount) {
                    composition.setCurrentTime(0);
                    startTimeUs = 0;
                    startedAt = SystemClock.elapsedRealtime();
                    events.onRepeat();
                } else {
                    composition.setCurrentTime(duration);
                    playing = false;
                    events.onUpdate();
                    events.onEnd();
                    return;
                }
            } else {
                composition.setCurrentTime(time);
            }
            events.onUpdate();
            main.postDelayed(this, 1000L / FRAME_RATE);
        }
    };

    PAGPlayback(Events events) {
        this.events = events;
    }

    void setComposition(PAGComposition next) {
        if (next == composition) return;
        if (playing) cancel();
        composition = next;
        playedCount = 0;
    }

    void play() {
        if (playing || composition == null || composition.duration() <= 0) return;
        // A finished composition starts over.
        if (composition.currentTimeUs >= composition.duration()) composition.setCurrentTime(0);
        if (composition.currentTimeUs == 0) playedCount = 0;
        playing = true;
        startTimeUs = composition.currentTimeUs;
        startedAt = SystemClock.elapsedRealtime();
        events.onStart();
        main.postDelayed(frame, 1000L / FRAME_RATE);
    }

    void pause() {
        if (!playing) return;
        main.removeCallbacks(frame);
        playing = false;
    }

    void stop() {
        if (playing) cancel();
        if (composition != null) composition.setCurrentTime(0);
        playedCount = 0;
    }

    private void cancel() {
        main.removeCallbacks(frame);
        playing = false;
        events.onCancel();
    }

    int numFrames() {
        return composition == null ? 0 : (int) (composition.duration() * FRAME_RATE / 1_000_000L);
    }

    void setCurrentFrame(int index) {
        if (composition != null) composition.setCurrentTime(index * 1_000_000L / FRAME_RATE);
    }
}
