/*
 * Handles only permanent audio focus loss (-1): the owner's AudioManager abandons focus for the
 * owner's stored listener, that listener is cleared, and an AudioFocusTask with argument 0 is
 * posted to the owner's handler. Any other focus change does nothing.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final AudioFocusOwner owner;

    public AudioFocusListener(AudioFocusOwner owner) {
        this.owner = owner;
    }

    @Override  // android.media.AudioManager$OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // -1 is AudioManager.AUDIOFOCUS_LOSS
        if (focusChange == -1) {
            AudioFocusOwner owner = this.owner;
            AudioManager audioManager = owner.audioManager;
            if (audioManager != null) {
                audioManager.abandonAudioFocus(owner.focusListener);
            }
            // Cleared only after abandonAudioFocus, which needs the same listener object that was
            // registered.
            owner.focusListener = null;
            Handler handler0 = owner.handler;
            if (handler0 != null) {
                handler0.post(new AudioFocusTask(owner, 0));
            }
        }
    }
}
