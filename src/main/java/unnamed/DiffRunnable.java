/*
 * Runnable that defers one of two static calls on a BrvahAsyncDiffer, chosen by which constructor
 * built it. Each constructor fixes kind, and run hands the stored differ, list, position, payload
 * and callback to the matching call.
 */
package unnamed;

import com.chad.library.adapter.base.diff.BrvahAsyncDiffer;

import java.util.List;

public final class DiffRunnable implements Runnable {
    public final int kind;
    public final BrvahAsyncDiffer differ;
    public final int position;
    public final List list;
    public final Object payload;
    public final Runnable callback;

    public DiffRunnable(BrvahAsyncDiffer brvahAsyncDiffer, int position, List list, DiffCalculation diffCalculation, Runnable runnable) {
        // For kind 0 the payload holds a DiffCalculation, and run passes it to BrvahAsyncDiffer.b
        // after the position and list.
        this.kind = 0;
        this.differ = brvahAsyncDiffer;
        this.position = position;
        this.list = list;
        this.payload = diffCalculation;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Runnable runnable = this.callback;
        int position = this.position;
        Object payload = this.payload;
        List list = this.list;
        BrvahAsyncDiffer brvahAsyncDiffer = this.differ;
        // The payload casts rely on kind matching the constructor used. Any kind other than 0
        // takes the two-list path.
        switch (kind) {
            case 0:
                BrvahAsyncDiffer.b(brvahAsyncDiffer, position, list, (DiffCalculation) payload, runnable);
                break;
            default:
                BrvahAsyncDiffer.a(brvahAsyncDiffer, list, (List) payload, position, runnable);
                break;
        }
    }

    public DiffRunnable(BrvahAsyncDiffer brvahAsyncDiffer, List list, List list2, int position, Runnable runnable) {
        // For kind 1 the payload is a second list, and run calls BrvahAsyncDiffer.a with both
        // lists first and the position after them.
        this.kind = 1;
        this.differ = brvahAsyncDiffer;
        this.list = list;
        this.payload = list2;
        this.position = position;
        this.callback = runnable;
    }
}
