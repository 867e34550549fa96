/*
 * Immutable value that pairs an optional Long id with a reward, with field-by-field equality and
 * hashing.
 */
package unnamed;

import live.vopa.biz.cp.CpGiftReward;

public final class CpUpgradeReward {

    public final Long productId;
    public final CpGiftReward content;

    public CpUpgradeReward(Long id, CpGiftReward cpGiftReward) {
        this.productId = id;
        this.content = cpGiftReward;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpUpgradeReward)) {
            return false;
        }
        CpUpgradeReward cpUpgradeReward = (CpUpgradeReward) obj;
        // The id may be null because it is compared null-safely, but content must not be null,
        // since equals and hashCode call it directly.
        return Equality.areEqual(this.productId, cpUpgradeReward.productId) && this.content.equals(cpUpgradeReward.content);
    }

    @Override
    public final int hashCode() {
        Long id = this.productId;
        // A null id contributes 0, so the hash is content hash + 31 × id hash; for example, id 2
        // gives content hash + 62.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        return this.content.hashCode() + idHash;
    }

    @Override
    public final String toString() {
        return "CpUpgradeReward(productId=" + this.productId + ", content=" + this.content + ")";
    }
}
