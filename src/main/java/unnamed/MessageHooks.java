package unnamed;

import io.rong.imlib.model.Message;

import kotlin.jvm.functions.Function1;

/** Hooks the chat screen can install on message rows. */
public final class MessageHooks {
    private MessageHooks() {
    }

    /**
     * Asked before a failed message's retry icon reports its click; returning TRUE swallows the
     * click. Null lets every click through.
     */
    public static volatile Function1<Message, Boolean> clickInterceptor;
}
