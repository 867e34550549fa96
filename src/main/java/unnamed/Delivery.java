/*
 * Holds a gift together with its recipient as a value: two deliveries are equal when their gifts
 * match under Equality.equal and their recipients are equal.
 */
package unnamed;

import live.vopa.base.bean.GiftModel;

public final class Delivery implements CpGiftEvent {
    public final GiftModel gift;
    public final CpGiftRecipient recipient;

    public Delivery(GiftModel gift, CpGiftRecipient recipient) {
        this.gift = gift;
        this.recipient = recipient;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Delivery)) return false;
        Delivery that = (Delivery) other;
        return Equality.equal(this.gift, that.gift) && this.recipient.equals(that.recipient);
    }

    public int hashCode() {
        // Combines the two hashes as gift * 31 + recipient, so gift hash 2 and recipient hash 5
        // give 67.
        int result = this.gift.hashCode() * 31;
        return this.recipient.hashCode() + result;
    }

    public String toString() {
        return "Delivery(gift=" + this.gift + ", recipient=" + this.recipient + ")";
    }
}
