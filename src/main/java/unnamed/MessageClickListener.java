/*
 * Click listener for a chat message whose action depends on kind. Kinds 0 and 1 report view id -9
 * to the listener, when one is set. The two-argument constructor sets kind 2, the default branch:
 * the message's IM message is first offered to the global click interceptor, and the click is
 * reported as -1 only when no interceptor returns TRUE.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.Message;

public final class MessageClickListener implements View.OnClickListener {
    public final int kind;

    public final IViewProviderListener listener;

    public final UiMessage message;


    public MessageClickListener(UiMessage message, IViewProviderListener listener) {
        this.kind = 2;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        IViewProviderListener listener = this.listener;
        UiMessage message = this.message;
        switch (this.kind) {
            case 0:
                if (listener != null) {
                    listener.onViewClick(-9, message);
                }
                return;
            case 1:
                if (listener != null) {
                    listener.onViewClick(-9, message);
                }
                return;
            default:
                Message imMessage = message.getMessage();
                boolean intercepted;
                if (imMessage != null) {
                    kotlin.jvm.functions.Function1<Message, Boolean> interceptor = MessageHooks.clickInterceptor;
                    // A null interceptor, a null IM message or any result other than Boolean.TRUE
                    // all leave the click unintercepted.
                    intercepted = Equality.isEqual(interceptor != null ? (Boolean) interceptor.invoke(imMessage) : null, Boolean.TRUE);
                } else {
                    intercepted = false;
                }
                if (!intercepted) {
                    // Unlike kinds 0 and 1, this branch does not check listener for null.
                    listener.onViewClick(-1, message);
                }
                return;
        }
    }

    public MessageClickListener(IViewProviderListener listener, UiMessage message, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.message = message;
    }
}
