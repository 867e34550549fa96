/*
 * Wraps an android.media.Image as an ImageProxy. Size, format, close and the Image itself are
 * forwarded to the wrapped Image, while the plane wrappers and the image info are built once in
 * the constructor and then returned unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class CameraImageProxy implements ImageProxy {
    public final Image image;
    public final TaggedCallbacks[] planes;
    public final StaticImageInfo imageInfo;

    public CameraImageProxy(Image image) {
        this.image = image;
        Image.Plane[] nativePlanes = image.getPlanes();
        // A null plane array from getPlanes becomes an empty array, so getPlanes here never
        // returns null.
        if (nativePlanes != null) {
            this.planes = new TaggedCallbacks[nativePlanes.length];

            for (int i = 0; i < nativePlanes.length; i++) {
                this.planes[i] = new TaggedCallbacks(nativePlanes[i], 4);
            }
        } else {
            this.planes = new TaggedCallbacks[0];
        }
        // The image info takes empty tags, the image's timestamp at construction time, 0 and a new
        // identity Matrix.
        this.imageInfo = new StaticImageInfo(ImageTags.EMPTY, image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final TaggedCallbacks[] getPlanes() {
        return this.planes;
    }

    @Override
    public final int getFormat() {
        return this.image.getFormat();
    }

    @Override
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public final ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    @Override
    public final Image getImage() {
        return this.image;
    }
}
