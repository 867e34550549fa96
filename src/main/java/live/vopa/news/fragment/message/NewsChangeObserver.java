/*
 * Observes three kinds of LiveData value, chosen by kind, and turns each into view model work in
 * the view model's scope. For kind 0, a true Boolean marks unread as cleared and restarts the
 * clear-unread job. For kind 1, a conversation launches deletion of its match conversation by
 * target id. For any other kind, a non-blank string launches an update of that conversation's
 * user.
 */
package live.vopa.news.fragment.message;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

import unnamed.ClearedUnreadState;
import unnamed.CoroutineLauncher;
import unnamed.StringUtils;

public final class NewsChangeObserver<T> implements Observer<T> {
    public final int kind;
    public final NewsFragment fragment;

    public NewsChangeObserver(NewsFragment newsFragment, int i) {
        this.kind = i;
        this.fragment = newsFragment;
    }

    @Override
    public final void onChanged(final T obj) {
        NewsViewModel mViewModel;
        switch (this.kind) {
            case 0:
                // A false value does nothing.
                if (((Boolean) obj).booleanValue()) {
                    mViewModel = this.fragment.getViewModel();
                    // The cleared state is set before the job starts, so the UI changes at once.
                    // The old job is cancelled so that only one clear runs at a time.
                    mViewModel.setUnreadState(ClearedUnreadState.INSTANCE);
                    kotlinx.coroutines.Job job = mViewModel.unreadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    mViewModel.unreadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mViewModel), null, null, new NewsViewModel$clearUnreadMessages$1(mViewModel, null), 3);
                    return;
                }
                return;
            case 1:
                BaseUiConversation baseUiConversation = (BaseUiConversation) obj;
                // A null conversation, core or target id is ignored.
                if (baseUiConversation != null) {
                    Conversation conversation = baseUiConversation.mCore;
                    if (conversation != null) {
                        String targetId = conversation.getTargetId();
                        if (targetId == null) {
                            return;
                        }
                        NewsViewModel viewModel = this.fragment.getViewModel();
                        viewModel.getClass();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new NewsViewModel$deleteMatchConversation$1(viewModel, targetId, null), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                String str = (String) obj;
                if (str != null) {
                    // Blank strings are treated like null and ignored.
                    if (StringUtils.isBlank(str)) {
                        str = null;
                    }
                    if (str == null) {
                        return;
                    }
                    NewsViewModel viewModel2 = this.fragment.getViewModel();
                    viewModel2.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new NewsViewModel$updateConversationUser$1(viewModel2, str, null), 3);
                    return;
                }
                return;
        }
    }
}
