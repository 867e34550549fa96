package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.libpag.PAGImageView;

public final class ViewActionRunnable implements Runnable {
    public final int mode;
    public final View mView;
    public final MediaFileLease lease;

    public ViewActionRunnable(int i, View view) {
        this.mode = i;
        this.mView = view;
        this.lease = null;
    }

    /** Mode 16: a PAG file finished loading into view, which holds lease on the file. */
    public ViewActionRunnable(int i, MediaFileLease lease, PAGImageView view) {
        this.mode = i;
        this.mView = view;
        this.lease = lease;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        View view = this.mView;
        // Mode 0 requests a relayout, 1 focuses and queues mode 3, 2 shows the keyboard with no
        // flags, and any other mode shows it with flag 1.
        switch (i) {
            case 0:
                view.requestLayout();
                return;
            case 1:
                // focus first, then show the keyboard on the next frame
                view.requestFocus();
                view.post(new ViewActionRunnable(3, view));
                return;
            case 2:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 16:
                // Plays only while the lease still holds the file (a detached view released it).
                if (!lease.popupItem) {
                    ((PAGImageView) view).play();
                }
                return;
            default:
                // Mode 3 reaches here one frame after case 1 requested focus.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
