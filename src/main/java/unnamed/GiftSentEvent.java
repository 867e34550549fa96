package unnamed;

import live.vopa.base.bean.GiftModel;

/**
 * A gift tab's effect after the user picked an available gift (GiftTabClickHandler): the gift
 * dialog's view model takes it as the current gift (GiftTabEffectCollector).
 */
public final class GiftSentEvent implements GiftTabEffect {
    public final GiftModel gift;

    public GiftSentEvent(GiftModel gift) {
        this.gift = gift;
    }
}
