/*
 * Wraps an image reader source so that closing it can wait until the images it handed out are
 * released. Each acquire call takes the shared lock and forwards to the delegate. For a non-null
 * image, it raises acquiredCount and wraps the image with a shared close listener. requestClose
 * marks the reader closed, flushes the delegate, and closes at once only when the count is zero.
 * The other calls forward to the delegate under the same lock, so counting, closing and delegation
 * in this class do not interleave.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class CountedImageProxy implements ImageReaderSource {
    public final ImageReaderSource delegate;
    public final Object lock = new Object();
    public final Surface surface;
    /**
     * Raised on each successful acquire; requestClose closes immediately only while this is zero.
     */
    public int acquiredCount = 0;
    public boolean closed = false;
    public ImageCloseHandler imageCloseCallback;
    /**
     * One listener, built with this reader and the tag 2, is attached to every wrapped image.
     */
    public final ImageClosedListener onImageCloseListener = new ImageClosedListener(this, 2);

    public CountedImageProxy(ImageReaderSource delegate) {
        this.delegate = delegate;
        // The surface is read once here; close releases this cached reference rather than asking
        // the delegate again.
        this.surface = delegate.getSurface();
    }

    public final void requestClose() {
        synchronized (this.lock) {
            this.closed = true;
            // The flush happens even when closing is deferred; with images still out, the actual
            // close is not performed here.
            this.delegate.flush();
            if (this.acquiredCount == 0) {
                this.close();
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The delegate may report no surface, so the release is guarded.
            if (this.surface != null) {
                this.surface.release();
            }
            this.delegate.close();
        }
    }

    @Override
    public final int getHeight() {
        final Object object = this.lock;
        synchronized (object) {
            return this.delegate.getHeight();
        }
    }

    @Override
    public final Surface getSurface() {
        final Object object = this.lock;
        synchronized (object) {
            return this.delegate.getSurface();
        }
    }

    @Override
    public final int getWidth() {
        final Object object = this.lock;
        synchronized (object) {
            return this.delegate.getWidth();
        }
    }

    @Override
    public final xs2 acquireNextImage() {
        final Object object = this.lock;
        synchronized (object) {
            ForwardingImage image;
            final xs2 next = this.delegate.acquireNextImage();
            // A null result means no image was available: the count stays unchanged and null is
            // returned.
            if (next != null) {
                ++this.acquiredCount;
                image = new WrappedImage(next);
                image.addOnImageCloseListener(this.onImageCloseListener);
            } else {
                image = null;
            }
            return image;
        }
    }

    @Override
    public final void setOnImageAvailableListener(final ImageAvailableCallback listener, final Executor executor) {
        final Object object = this.lock;
        synchronized (object) {
            // The caller's listener reaches the delegate wrapped in an adapter that also holds
            // this reader.
            this.delegate.setOnImageAvailableListener(new CallbackAdapter2(29, this, listener), executor);
        }
    }

    @Override
    public final int getImageFormat() {
        final Object object = this.lock;
        synchronized (object) {
            return this.delegate.getImageFormat();
        }
    }

    public void setOnImageCloseListener(final ImageCloseHandler callback) {
        final Object object = this.lock;
        synchronized (object) {
            this.imageCloseCallback = callback;
        }
    }

    @Override
    public final void flush() {
        final Object object = this.lock;
        synchronized (object) {
            this.delegate.flush();
        }
    }

    @Override
    public final int getMaxImages() {
        final Object object = this.lock;
        synchronized (object) {
            return this.delegate.getMaxImages();
        }
    }

    @Override
    public final xs2 acquireLatestImage() {
        final Object object = this.lock;
        synchronized (object) {
            ForwardingImage image;
            final xs2 latest = this.delegate.acquireLatestImage();
            // Same counting and wrapping as acquireNextImage, applied to the delegate's latest
            // image.
            if (latest != null) {
                ++this.acquiredCount;
                image = new WrappedImage(latest);
                image.addOnImageCloseListener(this.onImageCloseListener);
            } else {
                image = null;
            }
            return image;
        }
    }
}
