/*
 * Exposes a MediaFormat, a MIME type string and a Timebase.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.camera.core.impl.Timebase;

public interface CodecSource {
    MediaFormat getMediaFormat();

    String getMimeType();

    Timebase getTimebase();
}
