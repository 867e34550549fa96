/*
 * Forwards a gift tile click, carrying the tile's fixed position, to the presenter's callback.
 * CpInvitationContentFactory supplies that callback as the selectGift reference.
 */
package live.vopa.cp.dialog.invitation;

import android.view.View;

import unnamed.CpInvitationPresenter;
import unnamed.UnaryFunction;

/** 点击时把礼物位置交给选择回调*/
public final class GiftSelectClickListener implements View.OnClickListener {
    public final CpInvitationPresenter renderer;
    public final int position;

    public GiftSelectClickListener(CpInvitationPresenter renderer, int position) {
        this.renderer = renderer;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time. A null callback means the click is ignored, and the
        // cast requires the callback to be that selectGift reference type.
        UnaryFunction callback = renderer.callback;
        if (callback != null) {
            ((CpInvitationDialogFragment$giftRenderer$2$1) callback).invoke(Integer.valueOf(position));
        }
    }
}
