/*
 * Re-enters MultimediaGridItemView.bindPag for the same cell, view, file and index, one attempt
 * further on, so bindPag can tell how many tries came before and decide whether to retry again.
 */
package unnamed;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

/** Tries MultimediaGridItemView.bindPag again, one attempt later, for a PAG whose frames were not ready. */
public final class PagRetryRunnable implements Runnable {
    private final MultimediaGridItemView cell;
    private final PAGImageView pagView;
    private final PAGFile pagFile;
    private final int index;
    /**
     * The attempt this retry follows; run passes attempt + 1, so a retry made with 0 calls bindPag
     * with 1.
     */
    private final int attempt;

    public PagRetryRunnable(MultimediaGridItemView cell, PAGImageView pagView, PAGFile pagFile, int index, int attempt) {
        this.cell = cell;
        this.pagView = pagView;
        this.pagFile = pagFile;
        this.index = index;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        cell.bindPag(pagView, pagFile, index, attempt + 1);
    }
}
