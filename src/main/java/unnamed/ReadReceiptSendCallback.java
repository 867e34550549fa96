/*
 * Send callback for a read-receipt message that ignores attach and success and logs only failures,
 * with their error code, at level 5 under the ConversationViewModel tag.
 */
package unnamed;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class ReadReceiptSendCallback implements IRongCallback.ISendMessageCallback {
   @Override
   public final void onAttached(Message message) {
   }

   @Override
   public final void onSuccess(Message message) {
   }

   @Override
   public final void onError(Message message, RongIMClient.ErrorCode errorCode) {
      AppLogger.log(5, "ConversationViewModel", "sendReadReceiptMessage failed: " + errorCode);
   }
}
