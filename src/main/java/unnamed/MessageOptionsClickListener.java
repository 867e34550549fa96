/*
 * Connects a popup options dialog to message long-click actions: the clicked position picks an
 * entry in the actions list. That action's listener then receives the host owner's context and the
 * bean's UI message.
 */
package unnamed;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageItemLongClickBean;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;

import java.util.List;

public final class MessageOptionsClickListener implements OptionsPopupDialog.OnOptionsItemClickedListener {
    public final List actions;
    public final MessageItemLongClickBean bean;
    public final MessageOptionsHost host;

    public MessageOptionsClickListener(MessageOptionsHost messageOptionsHost, List list, MessageItemLongClickBean messageItemLongClickBean) {
        this.host = messageOptionsHost;
        this.actions = list;
        this.bean = messageItemLongClickBean;
    }

    /**
     * position must be a valid index into actions, whose order has to match the dialog's items;
     * otherwise get throws or the wrong action runs.
     */
    @Override // io.rong.imkit.widget.dialog.OptionsPopupDialog.OnOptionsItemClickedListener
    public final void onOptionsItemClicked(int position) {
        ((MessageItemLongClickAction) this.actions.get(position)).listener.onMessageItemLongClick(this.host.owner.getContext(), this.bean.getUiMessage());
    }
}
