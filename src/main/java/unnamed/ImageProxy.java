/*
 * Describes a closeable camera image exposing its info, format, size, planes and underlying media
 * Image.
 */
package unnamed;

import android.media.Image;

interface CameraImage
        extends AutoCloseable {

    CameraImageInfo getImageInfo();

    int getFormat();

    int getHeight();

    int getWidth();

    TaggedCallbacks[] getPlanes();

    Image getMediaImage();
}
