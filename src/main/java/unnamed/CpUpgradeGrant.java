/*
 * Immutable value type for a product id, a granted flag and an expiry in seconds that may be null.
 * equals and hashCode both use all three fields, so two grants that are equal also hash alike.
 */
package unnamed;

public final class CpUpgradeGrant {

    public final long productId;
    public final boolean granted;
    public final Long expiresAtSeconds;

    public CpUpgradeGrant(long productId, boolean granted, Long expiresAtSeconds) {
        this.productId = productId;
        this.granted = granted;
        this.expiresAtSeconds = expiresAtSeconds;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof CpUpgradeGrant)) return false;
        CpUpgradeGrant grant = (CpUpgradeGrant) object;

        if (productId != grant.productId) return false;
        if (granted != grant.granted) return false;

        // The expiry is compared through Equality.areEqual rather than by reference.
        if (!Equality.areEqual(expiresAtSeconds, grant.expiresAtSeconds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The product hash times 31 is folded with the granted flag by combine, and then the
        // expiry hash is added.
        int hash = FragmentTransactions.combine(Long.hashCode(productId) * 31, 31, granted);
        // A null expiry adds 0.
        hash += expiresAtSeconds == null ? 0 : expiresAtSeconds.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "CpUpgradeGrant(productId=" + productId + ", granted=" + granted + ", expiresAtSeconds=" + expiresAtSeconds + ")";
    }
}
