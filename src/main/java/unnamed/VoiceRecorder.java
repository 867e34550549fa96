package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.io.File;

import live.vopa.base.R$string;

/**
 * Press-and-hold voice recording for the chat input, driven by events: 1 start, 3 the finger slid
 * up (releasing now cancels), 4 it slid back (releasing now sends), 5 released. A finished
 * recording of at least one second goes to recordCallback; a cancelled or shorter one is deleted.
 * Recording stops by itself at 60 seconds.
 */
public final class VoiceRecorder {
    private static final long MAX_MILLIS = 60_000L;
    private static final long MIN_MILLIS = 1_000L;

    public TextView hintView;
    public InputMenuCallback recordCallback;
    public Context appContext;
    public AudioManager audioManager;
    public FocusChangeListener focusListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxReached = () -> {
        sendEvent(5);
        if (hintView != null) hintView.setText(CoroutineLauncher.getString(R$string.press_to_send_voice));
    };
    private MediaRecorder recorder;
    private File file;
    private long startedAt;
    private boolean cancelArmed;

    public void sendEvent(int event) {
        switch (event) {
            case 1:
                start();
                break;
            case 3:
                cancelArmed = true;
                break;
            case 4:
                cancelArmed = false;
                break;
            case 5:
                finish(!cancelArmed);
                break;
            default:
                break;
        }
    }

    private void start() {
        if (recorder != null) finish(false);
        cancelArmed = false;
        if (audioManager != null && focusListener != null) {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        file = new File(appContext.getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setAudioSamplingRate(16000);
            mediaRecorder.setAudioEncodingBitRate(32000);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // The microphone is taken or unavailable: nothing is recorded.
            mediaRecorder.release();
            file.delete();
            file = null;
            releaseFocus();
            return;
        }
        recorder = mediaRecorder;
        startedAt = SystemClock.elapsedRealtime();
        handler.postDelayed(maxReached, MAX_MILLIS);
    }

    /** Stops recording; when send is set and the take is long enough the file goes to the callback. */
    void finish(boolean send) {
        handler.removeCallbacks(maxReached);
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        if (mediaRecorder == null) return;
        long millis = SystemClock.elapsedRealtime() - startedAt;
        boolean stopped = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured
            stopped = false;
        }
        mediaRecorder.release();
        releaseFocus();
        if (send && stopped && millis >= MIN_MILLIS && recordCallback != null) {
            recordCallback.onRecorded(file.getAbsolutePath(), (int) Math.min(millis, MAX_MILLIS) / 1000);
        } else {
            file.delete();
        }
        file = null;
    }

    private void releaseFocus() {
        if (audioManager != null && focusListener != null) audioManager.abandonAudioFocus(focusListener);
    }
}
