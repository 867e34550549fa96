// Stand-in for the RongCloud IM SDK (not served by any registry): the long-click menu actions of
// messages (none are registered here, so callers use their own copy/delete handling) and the
// message whose menu is open.
package io.rong.imkit;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageItemLongClickActionManager {
    private static final MessageItemLongClickActionManager INSTANCE = new MessageItemLongClickActionManager();

    private final List<MessageItemLongClickAction> actions = new ArrayList<>();
    private Message longClickMessage;

    public static MessageItemLongClickActionManager getInstance() {
        return INSTANCE;
    }

    /** The registered actions, highest priority first. */
    public List<MessageItemLongClickAction> getMessageItemLongClickActions(UiMessage message) {
        List<MessageItemLongClickAction> list = new ArrayList<>(actions);
        list.sort((a, b) -> b.priority - a.priority);
        return list;
    }

    public Message getLongClickMessage() {
        return longClickMessage;
    }

    public void setLongClickMessage(Message message) {
        longClickMessage = message;
    }
}
