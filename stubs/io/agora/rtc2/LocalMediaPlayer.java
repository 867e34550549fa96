// Stand-in for the Agora RTC SDK's media player (io.agora.mediaplayer.IMediaPlayer, whose native
// libraries don't load under Robolectric): opens a local file or URL, reads its duration with
// android.media.MediaMetadataRetriever, and runs the play position on a main-thread Handler timer,
// reporting state and position changes to its observers. It renders no sound.
package io.agora.rtc2;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import io.agora.mediaplayer.Constants.MediaPlayerReason;
import io.agora.mediaplayer.Constants.MediaPlayerState;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where the SDK player decodes the media and reports its real play position, this stub's position
 * is only the clock time elapsed since play(), added to the start or paused position.
 */
final class LocalMediaPlayer implements IMediaPlayer {
    private static final long POSITION_INTERVAL_MS = 1000L;

    private final int id;
    private final Handler main;
    private final CopyOnWriteArrayList<IMediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private MediaPlayerState state = MediaPlayerState.PLAYER_STATE_IDLE;
    private int openGeneration;
    /** -1 while unknown (a live stream, or no duration in the source's metadata). */
    private long durationMs = -1;
    private long positionMs;
    private long playingSince;
    private int playoutVolume = 100;
    private int publishVolume = 100;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != MediaPlayerState.PLAYER_STATE_PLAYING) return;
            long position = currentPosition();
            // A source whose metadata gives no duration keeps durationMs at -1, so this stub never
            // reaches PLAYBACK_COMPLETED for it and keeps ticking until paused or stopped, whereas
            // the SDK completes when the media itself ends.
            if (durationMs >= 0 && position >= durationMs) {
                positionMs = durationMs;
                report(durationMs);
                setState(MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED, MediaPlayerReason.PLAYER_REASON_NONE);
                return;
            }
            report(position);
            main.postDelayed(this, POSITION_INTERVAL_MS);
        }
    };

    LocalMediaPlayer(int id, Handler main) {
        this.id = id;
        this.main = main;
    }

    @Override
    public int getMediaPlayerId() {
        return id;
    }

    @Override
    public int open(String url, long startPos) {
        if (url == null || url.isEmpty() || startPos < 0) return RtcEngine.ERR_INVALID_ARGUMENT;
        if (state != MediaPlayerState.PLAYER_STATE_IDLE && state != MediaPlayerState.PLAYER_STATE_STOPPED
                && state != MediaPlayerState.PLAYER_STATE_FAILED) {
            return RtcEngine.ERR_NOT_READY;
        }
        int generation = ++openGeneration;
        setState(MediaPlayerState.PLAYER_STATE_OPENING, MediaPlayerReason.PLAYER_REASON_NONE);
        new Thread(() -> {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            // For http and https sources this stub only checks that metadata can be read; it
            // streams no media from them.
            boolean remote = "http".equals(scheme) || "https".equals(scheme);
            String path = "file".equals(scheme) ? uri.getPath() : url;
            MediaPlayerReason failure = null;
            long duration = -1;
            if (!remote && !new File(path).isFile()) {
                failure = MediaPlayerReason.PLAYER_REASON_URL_NOT_FOUND;
            } else {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    if (remote) retriever.setDataSource(url, new HashMap<>());
                    else retriever.setDataSource(path);
                    String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (value != null) duration = Long.parseLong(value);
                } catch (RuntimeException e) {
                    failure = MediaPlayerReason.PLAYER_REASON_INVALID_MEDIA_SOURCE;
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                        // released either way
                    }
                }
            }
            MediaPlayerReason reason = failure;
            long found = duration;
            main.post(() -> {
                if (generation != openGeneration || state != MediaPlayerState.PLAYER_STATE_OPENING) return;
                if (reason != null) {
                    setState(MediaPlayerState.PLAYER_STATE_FAILED, reason);
                    return;
                }
                durationMs = found;
                positionMs = found >= 0 ? Math.min(startPos, found) : startPos;
                setState(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED, MediaPlayerReason.PLAYER_REASON_NONE);
            });
        }, "agora-player-open").start();
        return RtcEngine.ERR_OK;
    }

    @Override
    public int play() {
        if (state != MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED && state != MediaPlayerState.PLAYER_STATE_PAUSED
                && state != MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED) {
            return RtcEngine.ERR_NOT_READY;
        }
        if (state == MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED) positionMs = 0;
        playingSince = SystemClock.elapsedRealtime();
        setState(MediaPlayerState.PLAYER_STATE_PLAYING, MediaPlayerReason.PLAYER_REASON_NONE);
        main.postDelayed(tick, POSITION_INTERVAL_MS);
        return RtcEngine.ERR_OK;
    }

    @Override
    public int pause() {
        if (state != MediaPlayerState.PLAYER_STATE_PLAYING) return RtcEngine.ERR_NOT_READY;
        positionMs = currentPosition();
        main.removeCallbacks(tick);
        setState(MediaPlayerState.PLAYER_STATE_PAUSED, MediaPlayerReason.PLAYER_REASON_NONE);
        return RtcEngine.ERR_OK;
    }

    @Override
    public int resume() {
        return state == MediaPlayerState.PLAYER_STATE_PAUSED ? play() : RtcEngine.ERR_NOT_READY;
    }

    @Override
    public int stop() {
        main.removeCallbacks(tick);
        openGeneration++;
        positionMs = 0;
        durationMs = -1;
        if (state != MediaPlayerState.PLAYER_STATE_IDLE && state != MediaPlayerState.PLAYER_STATE_STOPPED) {
            setState(MediaPlayerState.PLAYER_STATE_STOPPED, MediaPlayerReason.PLAYER_REASON_NONE);
        }
        return RtcEngine.ERR_OK;
    }

    @Override
    public int destroy() {
        stop();
        observers.clear();
        state = MediaPlayerState.PLAYER_STATE_IDLE;
        return RtcEngine.ERR_OK;
    }

    @Override
    public int adjustPlayoutVolume(int volume) {
        // Both volume setters only store the value here and nothing reads playoutVolume or
        // publishVolume, while in the SDK they change the local playback and the published signal.
        if (volume < 0 || volume > 400) return RtcEngine.ERR_INVALID_ARGUMENT;
        playoutVolume = volume;
        return RtcEngine.ERR_OK;
    }

    @Override
    public int adjustPublishSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return RtcEngine.ERR_INVALID_ARGUMENT;
        publishVolume = volume;
        return RtcEngine.ERR_OK;
    }

    @Override
    public int registerPlayerObserver(IMediaPlayerObserver observer) {
        if (observer == null) return RtcEngine.ERR_INVALID_ARGUMENT;
        observers.addIfAbsent(observer);
        return RtcEngine.ERR_OK;
    }

    @Override
    public int unRegisterPlayerObserver(IMediaPlayerObserver observer) {
        observers.remove(observer);
        return RtcEngine.ERR_OK;
    }

    private long currentPosition() {
        return state == MediaPlayerState.PLAYER_STATE_PLAYING
                ? positionMs + SystemClock.elapsedRealtime() - playingSince : positionMs;
    }

    private void setState(MediaPlayerState next, MediaPlayerReason reason) {
        state = next;
        for (IMediaPlayerObserver observer : observers) observer.onPlayerStateChanged(next, reason);
    }

    private void report(long position) {
        long now = System.currentTimeMillis();
        for (IMediaPlayerObserver observer : observers) observer.onPositionChanged(position, now);
    }
}
