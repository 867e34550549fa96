/*
 * A value holder for a view's id and bounds. The original fields keep the bounds given at
 * construction, while left, top, right and bottom stay mutable. equals, hashCode and toString use
 * only the id and the current bounds, so two positions that differ only in their originals are
 * equal.
 */
package unnamed;

/**
 * The current bounds of a view together with the bounds it was created with.
 */
public final class ViewPosition {
    public final int id;
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Assigned only by the constructor, as copies of the starting bounds.
     */
    public int originalLeft;
    public int originalTop;
    public int originalRight;
    public int originalBottom;

    public ViewPosition(int id, int left, int top, int right, int bottom) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.originalLeft = left;
        this.originalTop = top;
        this.originalRight = right;
        this.originalBottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewPosition)) {
                return false;
            }
            ViewPosition other3 = (ViewPosition) other;
            // Compares the same five fields that hashCode combines, which keeps equal objects
            // hashing alike.
            if (this.id != other3.id) {
                return false;
            }
            if (this.left != other3.left) {
                return false;
            }
            if (this.top != other3.top) {
                return false;
            }
            if (this.right != other3.right) {
                return false;
            }
            return this.bottom == other3.bottom;
       }

    @Override
    public final int hashCode() {
        // The hash starts from the id, and left, top, right and bottom are folded in that order.
        // Changing the order changes the resulting value.
        int hash = Integer.hashCode(this.id);
        hash = HashUtils.addToHash(this.left, hash * 31, 31);
        hash = HashUtils.addToHash(this.top, hash, 31);
        hash = HashUtils.addToHash(this.right, hash, 31);
        return Integer.hashCode(this.bottom) + hash;
    }

    @Override
   public final String toString() {
            int left = this.left;
            int top = this.top;
            int right = this.right;
            int bottom = this.bottom;
            // The string lists the id and the current bounds in that order, labelled l, t, r and
            // b, and never includes the originals.
            StringBuilder builder = StringBuilders.startBuilder("ViewPosition(id=", this.id, ", l=", left, ", t=");
            FragmentTransactions.appendFields(builder, top, ", r=", right, ", b=");
            return StringBuilders.finishBuilder(builder, bottom, ")");
        }
}
