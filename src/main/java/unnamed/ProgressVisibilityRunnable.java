/*
 * Changes a ContentLoadingProgressBar's visibility when run: kind 0 hides the bar, and any other
 * kind shows it.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressVisibilityRunnable implements Runnable {
    public final int kind;
    public final ContentLoadingProgressBar progressBar;

    public ProgressVisibilityRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
        this.kind = i;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
        int i = this.kind;
        switch (i) {
            case 0:
                int i2 = ContentLoadingProgressBar.c;
                // 8 is View.GONE, so the hidden bar also takes no layout space.
                contentLoadingProgressBar.setVisibility(8);
                return;
            default:
                int i3 = ContentLoadingProgressBar.c;
                System.currentTimeMillis();
                // 0 is View.VISIBLE.
                contentLoadingProgressBar.setVisibility(0);
                return;
        }
    }
}
