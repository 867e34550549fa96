/*
 * Ties a file reference to a View. The reference is acquired in the constructor and closed by
 * release, which runs once: either on detach from the window or when a newer lease replaces this
 * one under the view's tag.
 */
package unnamed;

import android.view.View;

import java.io.File;

import live.vopa.base.R$id;

/**
 * 资源租约：与 view 绑定的文件引用，直到 view detach 时收回
 */
public final class MediaFileLease implements View.OnAttachStateChangeListener {

    public final View file;
    public final Closeable2 fileKey;
    public Runnable wellbeingConfig;
    public boolean popupItem;

    public MediaFileLease(View view, File file) {
        Object tag = view.getTag(R$id.base_media_file_lease);
        // Keeps at most one lease per view: any earlier lease stored under the tag is released
        // first.
        if (tag instanceof MediaFileLease) {
            ((MediaFileLease) tag).release();
        }
        this.file = view;
        this.fileKey = AppUtils6.acquireFileReference(file);
        view.setTag(R$id.base_media_file_lease, this);
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        release();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    public final void release() {
        // popupItem marks the lease as released, so repeated detaches or a replacement run the
        // cleanup only once.
        if (popupItem) {
            return;
        }
        popupItem = true;
        Runnable releaseTask = this.wellbeingConfig;
        if (releaseTask != null) {
            releaseTask.run();
        }
        Closeable2 reference = this.fileKey;
        if (reference != null) {
            reference.close();
        }
        View view = this.file;
        view.removeOnAttachStateChangeListener(this);
        // The tag is cleared only while it still points at this lease, so a newer lease stored
        // there survives.
        if (view.getTag(R$id.base_media_file_lease) == this) {
            view.setTag(R$id.base_media_file_lease, null);
        }
    }
}
