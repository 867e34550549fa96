/*
 * Runs when the long-click popup closes and resets the state that the popup left behind.
 */
package unnamed;

import android.widget.PopupWindow;

import io.rong.imkit.MessageItemLongClickActionManager;
import io.rong.imlib.model.Message;

public final class LongClickPopupDismissListener implements PopupWindow.OnDismissListener {

    public final TextMessageItemProvider2 owner;

    public final PopupWindow popupWindow;

    public final MessageItemLongClickActionManager longClickManager;

    public final Message message;

    public LongClickPopupDismissListener(TextMessageItemProvider2 owner, PopupWindow popupWindow,
                                         MessageItemLongClickActionManager longClickManager, Message message) {
        this.owner = owner;
        this.popupWindow = popupWindow;
        this.longClickManager = longClickManager;
        this.message = message;
    }

    @Override
    public final void onDismiss() {
        // Each reference is cleared only if it still points at the object captured at creation, so
        // a newer popup or message set meanwhile is left in place.
        if (owner.popupWindow == popupWindow) owner.popupWindow = null;
        if (longClickManager.getLongClickMessage() == message) longClickManager.setLongClickMessage(null);
    }
}
