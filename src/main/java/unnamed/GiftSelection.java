/*
 * Pairs a gift with a selected flag. The getClass() call rejects a null gift with a
 * NullPointerException.
 */
package unnamed;

import live.vopa.base.bean.GiftResp;

public final class GiftSelection {
    public final GiftResp gift;
    public final boolean selected;

    public GiftSelection(boolean z, GiftResp giftResp) {
        giftResp.getClass();
        this.selected = z;
        this.gift = giftResp;
    }
}
