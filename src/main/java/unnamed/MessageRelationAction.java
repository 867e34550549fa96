/*
 * Deferred action for an entry in the message relation list, which picks its work by index: 0
 * opens the chat report screen for the user, and 1 or any other index updates the relation through
 * the fragment's view model. invoke returns Unit.INSTANCE on every path.
 */
package unnamed;

import live.vopa.base.R$string;
import live.vopa.news.fragment.MessageRelationListFragment;

public final class MessageRelationAction implements Action2 {
   public final int index;
   public final MessageRelationListFragment fragment;
   public final String userId;

   /**
    * The two-argument form fixes index 0, the report action.
    */
   public MessageRelationAction(String userId, MessageRelationListFragment fragment) {
      this.index = 0;
      this.userId = userId;
      this.fragment = fragment;
   }

   public MessageRelationAction(MessageRelationListFragment fragment, String userId, int index) {
      this.index = index;
      this.fragment = fragment;
      this.userId = userId;
   }

   @Override
   public final Object invoke() {
      MessageRelationListFragment fragment = this.fragment;
      switch (this.index) {
         case 0:
            // Reporting oneself is refused with a toast; since the session ID is the receiver of
            // equals, a null userId falls through to the report screen.
            if (AuthSession.getUserIdString().equals(this.userId)) {
               ToastUtils2.showToast(fragment.getString(R$string.can_not_report_self));
            } else {
               Router.getInstance();
               Router.build("/moduleNews/ChatReportActivity").withString("userId", this.userId).navigation();
            }
            return Unit.INSTANCE;
         case 1:
            fragment.getViewModel().updateRelation(1, this.userId);
            return Unit.INSTANCE;
         default:
            // Every index other than 0 and 1, negatives included, sends relation code 2.
            fragment.getViewModel().updateRelation(2, this.userId);
            return Unit.INSTANCE;
      }
   }
}
