// Stand-in for the RongCloud IM SDK (not served by any registry): loads a conversation's messages and
// hands them to a callback.
package io.rong.imkit.conversation.messgelist.status;

import io.rong.imlib.model.Message;

import java.util.List;

public class MessageProcessor {
    /** Receives the messages a load found. */
    public interface GetMessageCallback {
        /** The loaded messages, with the flag the load reports alongside them. */
        void onSuccess(List<Message> list, boolean loadOnlyOnce);
    }
}
