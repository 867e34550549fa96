/*
 * Forwards each data-change list to one of two static MessageReadDetailViewModel handlers, chosen
 * by kind.
 */
package unnamed;

import io.rong.imkit.conversation.readreceipt.MessageReadDetailViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeEnhancedListener;

import java.util.List;

public final class MessageReadDataListener implements OnDataChangeEnhancedListener {
    public final int kind;
    public final MessageReadDetailViewModel viewModel;

    public MessageReadDataListener(MessageReadDetailViewModel messageReadDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = messageReadDetailViewModel;
    }

    @Override // io.rong.imkit.usermanage.interfaces.OnDataChangeEnhancedListener
    public final void onDataChange(Object obj) {
        int i = this.kind;
        MessageReadDetailViewModel messageReadDetailViewModel = this.viewModel;
        // obj must be a List; any other type throws ClassCastException before either handler runs.
        List list = (List) obj;
        // Kind 0 goes to b; every other kind, not just 1, goes to a.
        switch (i) {
            case 0:
                MessageReadDetailViewModel.b(messageReadDetailViewModel, list);
                return;
            default:
                MessageReadDetailViewModel.a(messageReadDetailViewModel, list);
                return;
        }
    }
}
