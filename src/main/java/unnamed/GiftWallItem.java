/*
 * Value holding a gift wall entry's name, picture and count, with equality, hashing and text form
 * built over all three fields.
 */
package unnamed;

public final class GiftWallItem {
    public final String name;
    public final String picture;
    public final long count;

    public GiftWallItem(long count, String name, String picture) {
        this.name = name;
        this.count = count;
        this.picture = picture;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GiftWallItem) {
            GiftWallItem other = (GiftWallItem) obj;
            // name must be non-null because equals is called on it; picture may be null and is
            // compared through a null-aware helper.
            if (this.name.equals(other.name) && this.count == other.count && Equality.equal(this.picture, other.picture)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Passes name's hash times 31, the multiplier and count to mixHash, then adds picture's
        // hash, or 0 when picture is null, so equal items hash alike.
        int c = StringBuilders.mixHash(this.name.hashCode() * 31, 31, this.count);
        String str = this.picture;
        return c + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoreGiftWallItemUiModel(name=");
        sb.append(this.name);
        sb.append(", count=");
        sb.append(this.count);
        return ListHashUtils.finish(sb, ", picture=", this.picture, ")");
    }
}
