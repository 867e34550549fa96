/*
 * Connects LiveData changes to the fragments that react to them, with the kind chosen at
 * construction selecting one of five branches inside a single onChanged. Kinds 0 to 3 cast the
 * target to MessageListFragment and either refresh one message, reset the adapter's data, apply a
 * search-match pass or record an unlocked name card. Any other kind treats the target as a
 * DialogFragment and the value as its view's LifecycleOwner, and installs the fragment's view as
 * the dialog content.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import io.rong.imkit.model.UiMessage;

import java.util.List;
import java.util.Objects;

import live.vopa.base.event.NameCardUnlockEvent;
import live.vopa.news.viewmodel.ChatMessageFilterViewModel;

public final class ChangeObserver implements Observer {
    /**
     * Selects the onChanged branch; values other than 0 to 3 fall through to the dialog branch, so
     * the target's class must match the kind or the cast fails.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment target;

    public ChangeObserver(int i, androidx.fragment.app.Fragment target) {
        this.kind = i;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        androidx.fragment.app.Fragment target = this.target;
        switch (i) {
            case 0:
                ((MessageListFragment) target).messageViewModel.refreshSingleMessage((UiMessage) obj);
                return;
            // The observed value is ignored here; the event itself is the signal, and null is
            // always handed to the adapter.
            case 1:
                ((MessageListFragment) target).adapter.setDataCollection(null);
                return;
            case 2:
                String str = (String) obj;
                MessageListFragment messageListFragment = (MessageListFragment) target;
                // A null or empty string leaves the list untouched, so clearing the search text
                // does not run a match pass.
                if (!TextUtils.isEmpty(str)) {
                    List<UiMessage> data = messageListFragment.adapter.getData();
                    ChatMessageFilterViewModel viewModel = messageListFragment.getFilterViewModel();
                    // The getClass calls here and below act only as null checks, throwing
                    // NullPointerException before any state changes.
                    viewModel.getClass();
                    ChatMessageFilterViewModel.applyMatchProgress(str, data);
                    messageListFragment.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                NameCardUnlockEvent nameCardUnlockEvent = (NameCardUnlockEvent) obj;
                MessageListFragment messageListFragment2 = (MessageListFragment) target;
                if (nameCardUnlockEvent != null) {
                    List<UiMessage> data2 = messageListFragment2.adapter.getData();
                    ChatMessageFilterViewModel viewModel2 = messageListFragment2.getFilterViewModel();
                    String cardId = nameCardUnlockEvent.getCardId();
                    viewModel2.getClass();
                    cardId.getClass();
                    // The id joins the view model's set, and that whole set is written as JSON
                    // under "nameCardIds" plus the current user id, so each user keeps a separate
                    // list in the "VoPa_RC" store.
                    viewModel2.lockedNameCardIds.add(cardId);
                    String json = GsonUtils.toJson(viewModel2.lockedNameCardIds);
                    if (json != null) {
                        KeyValueStore.of("VoPa_RC").putString("nameCardIds".concat(AuthSession.getUserIdString()), json, false);
                    }
                    // Marking runs after the store write and before the redraw, so the adapter
                    // shows the updated flags.
                    viewModel2.markLockedNameCards(data2);
                    messageListFragment2.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                androidx.fragment.app.i dialogFragment = (androidx.fragment.app.i) target;
                // Nothing happens when the owner is null or the fragment is not shown as a dialog.
                if (lifecycleOwner != null && dialogFragment.mShowsDialog) {
                    View requireView = dialogFragment.requireView();
                    // A view with no parent can be moved into the dialog; if there is no dialog
                    // yet, the view is left where it is.
                    if (requireView.getParent() == null) {
                        if (dialogFragment.mDialog != null) {
                            if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
                                Objects.toString(dialogFragment.mDialog);
                            }
                            dialogFragment.mDialog.setContentView(requireView);
                            return;
                        }
                        return;
                    }
                    // A view that already has a parent was put in a container, which this branch
                    // rejects by throwing.
                    MultiCaseDispatcher.throwIllegalState("DialogFragment can not be attached to a container view");
                }
                return;
        }
    }
}
