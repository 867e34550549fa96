/*
 * Handles the keyboard action key for several text inputs, choosing the behaviour by the kind
 * fixed at construction and casting the stored target to the component that owns the input. Most
 * kinds react to IME action 3 (search), IME action 4 (send), or key code 66 (Enter) with key
 * action 1 (up), and then call a search, reload or send method on the target. The returned boolean
 * tells the TextView whether the event was consumed; some kinds return true even when nothing was
 * done, which stops the default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;

import live.vopa.base.R$string;
import live.vopa.base.bean.Children;
import live.vopa.base.bean.Comment;
import live.vopa.base.bean.Dynamic;
import live.vopa.core.ui.dialog.UserListDialogFragment;
import live.vopa.cp.presentation.CpViewModel;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.viewmodel.DynamicDetailsViewModel;
import live.vopa.index.activity.SearchActivity;
import live.vopa.me.wallet.ui.gold.SaleCoinFragment;
import live.vopa.news.widget.PrivateChatInputMenu;
import live.vopa.room.settings.administrators.RoomManagerListFragment;
import live.vopa.room.sharing.FriendShareListActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
   public final int kind;
   public final Object target;
   public EditorActionListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled = false;
      int kind = this.kind;
      int dynamicId = 0;
      Object target = this.target;
      switch(kind) {
      case 0:
         CpContentController holder = (CpContentController)target;
         // Hides the keyboard before searching; flag 0 hides it unconditionally, and a missing
         // InputMethodManager or view model only skips that step.
         if(actionId == 3) {
            View inputView = holder.binding.cpSearchInput;
            InputMethodManager inputManager = inputView.getContext().getSystemService(InputMethodManager.class);
            if(inputManager != null) {
               inputManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
            }

            CpViewModel cpViewModel = holder.viewModel;
            if(cpViewModel != null) {
               cpViewModel.search();
            }
            handled = true;
         }
         return handled;
      case 1:
         DynamicDetailsActivity activity = (DynamicDetailsActivity)target;
         int detailsDefault = DynamicDetailsActivity.DEFAULT_FLAG;
         // Only a send action (4) that isFastClick() does not reject is handled; the event is
         // consumed even when the text is empty and nothing is sent.
         if(!DensityUtils2.isFastClick() && actionId == 4) {
            String content = String.valueOf(activity.getBinding().etComment.getText());
            if(content.length() > 0) {
               Comment comment;
               // A pending position of -1 means no comment is being replied to; otherwise the
               // comment at that adapter position is the reply target.
               if(activity.getPendingPosition() != -1) {
                  comment = (Comment)activity.getCommentAdapter().getItem(activity.getPendingPosition());
               } else {
                  comment = null;
               }

               Children children = null;
               if(activity.getCurrentPage() != -1) {
                  BaseQuickAdapter childAdapter = activity.getChildAdapter();
                  if(childAdapter != null) {
                     children = (Children)childAdapter.getItem(activity.getCurrentPage());
                  }
               }

               Dynamic dynamic;
               // A pending comment takes precedence over a selected child reply; with neither, the
               // text goes out with null reply fields. A missing dynamic leaves dynamicId at 0.
               if(comment != null) {
                  DynamicDetailsViewModel commentViewModel = activity.getViewModel();
                  dynamic = activity.getDynamic();
                  if(dynamic != null) {
                     dynamicId = dynamic.getId();
                  }

                  // The comment id is passed twice here, whereas the child branch passes the
                  // child's parent_id and then its own id.
                  commentViewModel.dynamicReply(dynamicId, String.valueOf(comment.getUser_id()), String.valueOf(comment.getId()), String.valueOf(comment.getId()), content);
               } else if(children != null) {
                  DynamicDetailsViewModel childViewModel = activity.getViewModel();
                  dynamic = activity.getDynamic();
                  if(dynamic != null) {
                     dynamicId = dynamic.getId();
                  }

                  childViewModel.dynamicReply(dynamicId, String.valueOf(children.getUser_id()), String.valueOf(children.getParent_id()), String.valueOf(children.getId()), content);
               } else {
                  DynamicDetailsViewModel replyViewModel = activity.getViewModel();
                  dynamic = activity.getDynamic();
                  if(dynamic != null) {
                     dynamicId = dynamic.getId();
                  }

                  replyViewModel.dynamicReply(dynamicId, (String)null, (String)null, (String)null, content);
               }

               // Hides the keyboard only when a focused view has a window token; flag 2 asks for
               // it to be hidden only if the user did not explicitly show it.
               if(activity.getCurrentFocus() != null) {
                  View currentFocus = activity.getCurrentFocus();
                  currentFocus.getClass();
                  if(currentFocus.getWindowToken() != null) {
                     Object service = activity.getSystemService("input_method");
                     service.getClass();
                     InputMethodManager manager = (InputMethodManager)service;
                     View focused = activity.getCurrentFocus();
                     focused.getClass();
                     manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                  }
               }

               // Resets the input for the next comment: default hint, both reply indices back to
               // -1, and the text cleared, so the next send does not reuse the old reply target.
               activity.getBinding().etComment.setHint(activity.getString(R$string.please_comment));
               activity.setPendingPosition(-1);
               activity.setCurrentPage(-1);
               activity.getBinding().etComment.setText("");
            }
            handled = true;
         }
         return handled;
      case 2:
         FriendShareListActivity shareActivity = (FriendShareListActivity)target;
         int shareDefault = FriendShareListActivity.DEFAULT_FLAG;
         // The search action and an Enter key-up are checked separately; either reloads the friend
         // list, and the event is always reported as consumed.
         if(actionId == 3) {
            shareActivity.reloadFriends();
         }

         if(event != null && event.getKeyCode() == 66 && event.getAction() == 1) {
            shareActivity.reloadFriends();
         }
         return true;
      case 3:
         PrivateChatInputMenu menu = (PrivateChatInputMenu)target;
         // Proceeds on a send action or on any Enter key event, whether down or up; everything
         // else is left unhandled.
         if(actionId != 4) {
            int menuDefault = PrivateChatInputMenu.DEFAULT_VALUE;
            if(event == null || event.getKeyCode() != 66) {
               return false;
            }
         }

         String message = String.valueOf(menu.getBinding().etTextMessage.getText());
         // Empty text is not sent, yet the event is still consumed.
         if(message.length() > 0) {
            menu.sendTextMessage(message);
         }
         return true;
      case 4:
         RoomInputDialogFragment dialog = (RoomInputDialogFragment)target;
         // Sends on the send action or on Enter key-up, so an Enter key-down alone is not handled.
         boolean isSend = actionId == 4;
         boolean isEnterUp = event != null && event.getKeyCode() == 66 && event.getAction() == 1;
         if(isSend || isEnterUp) {
            dialog.sendInputText();
            handled = true;
         }
         return handled;
      case 5:
         RoomManagerListFragment managerFragment = (RoomManagerListFragment)target;
         // Acts only on the search action and reports every other action as unhandled.
         if(actionId == 3) {
            managerFragment.performSearch();
            handled = true;
         }
         return handled;
      case 6:
         SaleCoinFragment saleFragment = (SaleCoinFragment)target;
         if(actionId == 3) {
            saleFragment.submitUid();
            handled = true;
         }
         return handled;
      case 7:
         SearchActivity searchActivity = (SearchActivity)target;
         // Either a search action or an Enter key-up triggers the search; the event is consumed
         // whatever the input.
         if(actionId == 3) {
            searchActivity.performSearch();
         }

         if(event != null && event.getKeyCode() == 66 && event.getAction() == 1) {
            searchActivity.performSearch();
            return true;
         }

         return true;
      default:
         UserListDialogFragment userFragment = (UserListDialogFragment)target;
         // Only the search action is handled; other actions return false so the TextView keeps its
         // default handling.
         if(actionId == 3) {
            userFragment.submitSearch();
            handled = true;
         } else {
            handled = false;
         }

         return handled;
      }
   }
}
