/*
 * Creates what a conversation page needs when invoked with a LifecycleOwner, choosing by kind.
 * Kind 0 expects a ConversationPageFragment host and returns an EaseChatAdapter for the tab named
 * in its arguments. Any other kind expects a PublishChatFragment host and returns a RoomChatPager
 * set up from the view model's current UI state. A host of the wrong type for the kind fails with
 * ClassCastException.
 */
package live.vopa.room.home.conversation;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import live.vopa.room.chat.adapter.EaseChatAdapter;

import unnamed.Action2;
import kotlin.Unit;
import unnamed.PublishChatActions;
import unnamed.RoleParser;
import androidx.fragment.app.Fragment;
import unnamed.ConversationUiState;
import live.vopa.room.databinding.RoomFragmentPublishChatBinding;
import kotlin.jvm.functions.Function1;

public final class ConversationFactory implements Function1 {
    public final int kind;
    public final Fragment host;

    public ConversationFactory(Fragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                ConversationPageFragment fragment = (ConversationPageFragment) host;
                LifecycleOwner owner = (LifecycleOwner) input;
                ConversationPageFragment.Companion parser = ConversationPageFragment.Companion;
                owner.getClass();
                String tabName = fragment.requireArguments().getString("tab");
                // A missing "tab" argument throws NullPointerException here, and an unknown name
                // makes valueOf throw IllegalArgumentException.
                tabName.getClass();
                PublishChatContacts$Tab tab = PublishChatContacts$Tab.valueOf(tabName);
                // ALL maps to index 0 and every other tab maps to 1.
                int tabIndex = (tab == PublishChatContacts$Tab.ALL ? 0 : 1);
                PublishChatViewModel viewModel = (PublishChatViewModel) fragment.viewModel.getValue();
                Action2 openCpEntryCallback = () -> { ((PublishChatActions) viewModel).openCpEntry(); return Unit.INSTANCE; };
                return new EaseChatAdapter(tabIndex, openCpEntryCallback);
            default:
                PublishChatFragment fragment2 = (PublishChatFragment) host;
                LifecycleOwner owner2 = (LifecycleOwner) input;
                owner2.getClass();
                RoomFragmentPublishChatBinding binding = fragment2.getBinding();
                binding.getClass();
                FragmentManager fragmentManager = fragment2.getChildFragmentManager();
                fragmentManager.getClass();
                PublishChatContacts$Tab currentTab = ((ConversationUiState) fragment2.getViewModel().uiFlow.getValue()).tab;
                PublishChatViewModel viewModel2 = fragment2.getViewModel();
                // Tab selections made in the pager are sent to the view model through updateTab.
                Function1<PublishChatContacts$Tab, Unit> selectTabCallback = tab2 -> { PublishChatTabListenerKt.updateTab(viewModel2, tab2); return Unit.INSTANCE; };
                RoomChatPager pager = new RoomChatPager(fragment2, binding, selectTabCallback);
                // The pager starts on the tab already held in the UI state, along with its canSend
                // flag, so a restored tab is shown without waiting for a selection.
                pager.configure(currentTab, ((ConversationUiState) viewModel2.uiFlow.getValue()).canSend);
                return pager;
        }
    }
}
