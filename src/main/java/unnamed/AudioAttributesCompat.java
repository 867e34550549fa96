/*
 * Forwards a usage constant to the given AudioAttributes.Builder, changing that builder in place.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesCompat {
    public static void setAudioUsage(AudioAttributes.Builder builder, int i) {
        builder.setUsage(i);
    }
}
