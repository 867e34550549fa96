/*
 * Runnable that defers a call on a ReferenceManager for one message. The action value picks the
 * static method: 0 calls ReferenceManager.b, and any other value calls ReferenceManager.e, both
 * with the stored context and message.
 */
package unnamed;

import android.content.Context;

import io.rong.imkit.feature.reference.ReferenceManager;
import io.rong.imkit.model.UiMessage;

public final class ReferenceRunnable implements Runnable {
    public final int action;
    public final ReferenceManager manager;
    public final Context context;
    public final UiMessage message;

    public ReferenceRunnable(ReferenceManager referenceManager, Context context, UiMessage uiMessage, int action) {
        this.action = action;
        this.manager = referenceManager;
        this.context = context;
        this.message = uiMessage;
    }

    @Override
    public final void run() {
        int action = this.action;
        UiMessage uiMessage = this.message;
        Context context = this.context;
        ReferenceManager referenceManager = this.manager;
        // Only 0 is special-cased, so any unexpected action value falls through to the e call.
        switch (action) {
            case 0:
                ReferenceManager.b(referenceManager, context, uiMessage);
                return;
            default:
                ReferenceManager.e(referenceManager, context, uiMessage);
                return;
        }
    }
}
