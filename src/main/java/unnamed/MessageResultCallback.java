/*
 * Adapts a RongIMClient result callback into ActionInvoker2, passing a message on both success and
 * error. On error, or on a null success result, the message given at construction is passed
 * instead.
 */
package unnamed;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class MessageResultCallback extends RongIMClient.ResultCallback<Message> {
    public final ActionInvoker2 callback;
    public final Message message;

    public MessageResultCallback(ActionInvoker2 callback, Message message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        this.callback.invoke(this.message);
    }

    @Override
    public void onSuccess(Message message) {
        // Falls back to the stored message so the invoker never receives null here.
        Message message2 = message;
        if (message == null) {
            message2 = this.message;
        }
        this.callback.invoke(message2);
    }
}
