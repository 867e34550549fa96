/*
 * Turns a click on a received invitation row into a call of the adapter owner's callback with that
 * invitation's id. The id is found through the holder's adapter position.
 */
package live.vopa.cp.dialog.invitations;

import android.view.View;

import live.vopa.biz.cp.CpReceivedInvitation;

import unnamed.InvitationViewHolder;
import unnamed.MultiTypeAdapter;
import unnamed.UnaryFunction;

/** 点击时把邀请 id 交给列表回调*/
public final class InvitationItemClickListener implements View.OnClickListener {
    public final int viewType;
    public final MultiTypeAdapter adapter;
    public final InvitationViewHolder holder;

    public InvitationItemClickListener(MultiTypeAdapter adapter, InvitationViewHolder holder, int i) {
        this.viewType = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Each branch resolves the position when the row is clicked, not when it is bound, so
        // items inserted or removed after binding still map to the right invitation.
        switch (this.viewType) {
            case 0:
                int position = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound, for
                // example while it is being removed. The click is then ignored instead of indexing
                // the list.
                if (position != -1) {
                    UnaryFunction callback = (UnaryFunction) adapter.owner;
                    // The id is a boxed Long and is passed to the callback as is, even if it is
                    // null.
                    Long id = ((CpReceivedInvitation) adapter.getCurrentList().get(position)).id;
                    callback.invoke(id);
                    return;
                }
                return;
            default:
                int bindingAdapterPosition2 = holder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    UnaryFunction callback2 = (UnaryFunction) adapter.owner;
                    Long id2 = ((CpReceivedInvitation) adapter.getCurrentList().get(bindingAdapterPosition2)).id;
                    callback2.invoke(id2);
                    return;
                }
                return;
        }
    }
}
