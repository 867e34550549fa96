/*
 * Forwards a fixed message list to a MessageProcessor callback when a dialog button is clicked,
 * passing true as the second argument.
 */
package unnamed;

import android.content.DialogInterface;

import io.rong.imkit.conversation.messgelist.status.MessageProcessor;

import java.util.List;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final MessageProcessor.GetMessageCallback callback;
    public final List messages;

    public ConfirmClickListener(MessageProcessor.GetMessageCallback getMessageCallback, List list) {
        this.callback = getMessageCallback;
        this.messages = list;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MessageProcessor.GetMessageCallback getMessageCallback = this.callback;
        // Every button behaves the same because the which argument is ignored, and a null callback
        // makes the click do nothing.
        if (getMessageCallback != null) {
            getMessageCallback.onSuccess(this.messages, true);
        }
    }
}
