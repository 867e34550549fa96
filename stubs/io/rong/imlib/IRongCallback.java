// Stand-in for the RongCloud IM SDK (not served by any registry): callbacks of the message calls.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    /** onAttached once the message is stored locally, then onSuccess or onError. */
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
