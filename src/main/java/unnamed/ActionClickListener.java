/*
 * One click listener whose behavior is picked by a mode fixed at construction, with four untyped
 * arguments whose meaning depends on that mode. Mode 0 handles the delete entry of a message
 * long-press popup, mode 1 joins a recommended room, and modes 2, 3 and any other value do nothing
 * here. The arguments are cast back in onClick, so each construction must pass objects of the
 * types its mode expects, in the order that mode reads them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;


import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;

import live.vopa.base.bean.RecommendRoomMsg;
import live.vopa.base.widget.DropAnimalView;
import live.vopa.news.dialog.recommend.RecommendQueue;

public final class ActionClickListener implements View.OnClickListener {

   /**
    * Chooses the branch in onClick: the five-argument provider constructor always sets 0, and the
    * generic constructor sets whatever it is given.
    */
   public final int mode;
   public final Object arg1, arg2, arg3, arg4;

   /**
    * The provider argument is accepted but not stored; only the context, message, action and popup
    * are kept.
    */
   public ActionClickListener(TextMessageItemProvider2 textMessageItemProvider, Context context, UiMessage uiMessage, MessageItemLongClickAction messageItemLongClickAction, PopupWindow popupWindow) {
      this.mode = 0;
      this.arg1 = context;
      this.arg2 = uiMessage;
      this.arg3 = messageItemLongClickAction;
      this.arg4 = popupWindow;
   }

   @Override
   public final void onClick(View v) {
      switch (this.mode) {
         case 0:
            Context context = (Context) this.arg1;
            UiMessage uiMessage = (UiMessage) this.arg2;
            MessageItemLongClickAction messageItemLongClickAction = (MessageItemLongClickAction) this.arg3;
            PopupWindow popupWindow = (PopupWindow) this.arg4;
            // When the action has a listener that returns true, that listener has handled the
            // click and nothing is deleted. With no action, no listener or a false result, the
            // message is deleted through IMCenter by its conversation type, target id and a
            // one-element id array.
            if (messageItemLongClickAction == null || messageItemLongClickAction.listener == null || true != messageItemLongClickAction.listener.onMessageItemLongClick(context, uiMessage)) {
                Message message = uiMessage.getMessage();
                if (message != null) {
                    IMCenter.getInstance().deleteMessages(message.getConversationType(), message.getTargetId(), new int[]{message.getMessageId()}, new DeleteMessagesCallback(context));
                }
            }
            // The popup is dismissed on every path, including when the message is null and nothing
            // is deleted.
            popupWindow.dismiss();
            return;
         case 1:
            TextView textView = (TextView) this.arg1;
            DropAnimalView dropAnimalView = (DropAnimalView) this.arg2;
            RecommendRoomMsg recommendRoomMsg = (RecommendRoomMsg) this.arg3;
            RecommendQueue recommendQueue = (RecommendQueue) this.arg4;
            // Fast repeated clicks on the same text view id are dropped. Only an accepted click
            // resets the drop animation, joins the room (passing a null id when the message has no
            // room) and sets the queue's running flag.
            if (!AppUtils2.isFastDoubleClick(textView.getId())) {
                dropAnimalView.reset();
                RecommendRoomMsg.Room room = recommendRoomMsg.getRoom();
                RouteUtils2.joinRoom(room != null ? room.getId() : null, null);
                recommendQueue.running = true;
                return;
            }
            return;
         case 2:
            // io.rong.imkit.feature.reference.ReferenceMessageItemProvider's quoted-message click (the served kit runs its own)
            return;
         case 3:
            // com.google.android.exoplayer2.ui's track selection popup item click (the served ExoPlayer UI runs its own)
            return;
         default:
            // io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment's action click (the served kit runs its own)
            return;
      }
   }

    // The mode 2 constructor belonged to RongCloud's ReferenceMessageItemProvider (see case 2).

    public ActionClickListener(Object obj1, Object obj2, Object obj3, Object obj4, int mode) {
        // The caller must order the objects to match the casts of the chosen mode; mode 1, for
        // example, expects TextView, DropAnimalView, RecommendRoomMsg and RecommendQueue in that
        // order.
        this.mode = mode;
        this.arg1 = obj1;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }
}
