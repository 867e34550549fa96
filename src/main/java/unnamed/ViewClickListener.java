/*
 * Click listener that opens the profile of a rank item's top sender, holding the item and a kind
 * from its constructor.
 */
package unnamed;

import android.view.View;

/**
 * Both kinds run the same call, opening the profile for item.topSenderUserId with false.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final CustomizedRankItem item;

    public ViewClickListener(CustomizedRankItem item, int i) {
        this.kind = i;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CustomizedRankItem item = this.item;
        switch (i) {
            case 0:
                // topSenderUserId is read at click time rather than when the listener is built, so
                // the id current at the click is the one opened.
                RouteUtils2.openProfile(item.topSenderUserId, false);
                return;
            default:
                RouteUtils2.openProfile(item.topSenderUserId, false);
                return;
        }
    }
}
