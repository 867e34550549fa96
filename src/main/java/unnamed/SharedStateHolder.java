/*
 * Holds one static VoiceRecorder, created at class initialisation and shared by every user of this
 * class.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final VoiceRecorder SHARED = new VoiceRecorder();
}
