// Stand-in for the RongCloud IM SDK (not served by any registry): one entry of a message's
// long-click menu: its title, its order (higher priority first) and what it does.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.model.UiMessage;

public class MessageItemLongClickAction {
    public interface MessageItemLongClickListener {
        /** True when the action handled the message. */
        boolean onMessageItemLongClick(Context context, UiMessage message);
    }

    private final String title;
    public final int priority;
    public final MessageItemLongClickListener listener;

    public MessageItemLongClickAction(String title, int priority, MessageItemLongClickListener listener) {
        this.title = title;
        this.priority = priority;
        this.listener = listener;
    }

    public String getTitle(Context context) {
        return title;
    }
}
