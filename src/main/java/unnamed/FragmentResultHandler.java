/*
 * Reacts to a fragment result for RoomMessageDialog: mode 0 closes the dialog, and every other
 * mode switches between the empty view and the news list with its header and footer.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentResultHandler implements ResultListener {
    public final int mode;
    public final RoomMessageDialog owner;

    public FragmentResultHandler(RoomMessageDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // unnamed.ResultListener
    public final void onResult(String key, Bundle bundle) {
        switch (this.mode) {
            case 0:
                // dismissAllowingStateLoss lets the close go through even after the dialog's state
                // has been saved.
                this.owner.dismissAllowingStateLoss();
                return;
            // The key argument is ignored. A bundle without the flag reads as false, which shows
            // the list parts and hides emptyView.
            default:
                // Shows the empty view only when the news result is empty.
                boolean isEmpty = bundle.getBoolean("news_result_is_empty");
                ((RoomMessageDialogBinding) this.owner.getBinding()).emptyView.setVisibility(isEmpty ? 0 : 8);
                ((RoomMessageDialogBinding) this.owner.getBinding()).newsList.setVisibility(isEmpty ? 8 : 0);
                ((RoomMessageDialogBinding) this.owner.getBinding()).newsHeader.setVisibility(isEmpty ? 8 : 0);
                ((RoomMessageDialogBinding) this.owner.getBinding()).newsFooter.setVisibility(isEmpty ? 8 : 0);
                return;
        }
    }
}
