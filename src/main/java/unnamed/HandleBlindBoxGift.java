/*
 * GiftTabEffect carrying a GiveGiftResp; equality, hash and text all delegate to that response, so
 * two effects match exactly when their responses are equal. result must be non-null, since equals
 * and hashCode call methods on it.
 */
package unnamed;

import live.vopa.base.bean.GiveGiftResp;

public final class HandleBlindBoxGift implements GiftTabEffect {
    public final GiveGiftResp result;

    public HandleBlindBoxGift(GiveGiftResp giveGiftResp) {
        this.result = giveGiftResp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleBlindBoxGift)) {
            return false;
        }
        return this.result.equals(((HandleBlindBoxGift) obj).result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "HandleBlindBoxGift(result=" + this.result + ")";
    }
}
