package unnamed;

import android.media.AudioManager;

/** Audio focus of a voice recording: losing it (a call, another recorder) cancels the recording. */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final VoiceRecorder recorder;

    public FocusChangeListener(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            recorder.finish(false);
        }
    }
}
