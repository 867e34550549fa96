/*
 * An immutable value object holding pixel sizes for a room's mic seat layout: a host seat, a grid
 * of normal seats, the gaps between them and a preferred height. Equality, hashing and toString
 * cover all eleven fields. withPreferredHeight returns a changed copy, and computeRowOffset adds
 * up the vertical extent. Two fixed LayoutSpec presets are built once when the class loads.
 */
package unnamed;

public final class RoomMicSeatGeometry {

    public static final LayoutSpec COMPACT_LAYOUT;
    public static final LayoutSpec WIDE_LAYOUT;
    public final int firstGap;
    public final int hostColumnGap;
    public final int hostHeight;
    public final int hostWidth;
    public final int normalColumnGap;
    public final int normalColumns;
    public final int normalHeight;
    public final int normalRowCount;
    public final int normalWidth;
    public final int preferredHeight;
    public final int rowGap;

    /**
     * Copies every field except preferredHeight, which takes the given value; the source object is
     * left unchanged.
     */
    public static RoomMicSeatGeometry withPreferredHeight(RoomMicSeatGeometry geometry, int preferredHeight) {
        return new RoomMicSeatGeometry(geometry.hostWidth, geometry.hostHeight, geometry.normalWidth, geometry.normalHeight, geometry.hostColumnGap, geometry.normalColumnGap, geometry.normalColumns, geometry.normalRowCount, geometry.firstGap, geometry.rowGap, preferredHeight);
    }

    @Override
    public final boolean equals(Object geometry) {
        if (this != geometry) {
            if (geometry instanceof RoomMicSeatGeometry) {
                RoomMicSeatGeometry otherGeometry = (RoomMicSeatGeometry) geometry;
                // Compares all eleven fields in constructor order, so two geometries that differ
                // only in preferredHeight are not equal.
                return this.hostWidth == otherGeometry.hostWidth && this.hostHeight == otherGeometry.hostHeight && this.normalWidth == otherGeometry.normalWidth && this.normalHeight == otherGeometry.normalHeight && this.hostColumnGap == otherGeometry.hostColumnGap && this.normalColumnGap == otherGeometry.normalColumnGap && this.normalColumns == otherGeometry.normalColumns && this.normalRowCount == otherGeometry.normalRowCount && this.firstGap == otherGeometry.firstGap && this.rowGap == otherGeometry.rowGap && this.preferredHeight == otherGeometry.preferredHeight;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with the usual multiply-by-31 scheme over the same
        // fields as equals, so equal geometries hash alike.
        return Integer.hashCode(this.preferredHeight) + ((Integer.hashCode(this.rowGap) + ((Integer.hashCode(this.firstGap) + ((Integer.hashCode(this.normalRowCount) + ((Integer.hashCode(this.normalColumns) + ((Integer.hashCode(this.normalColumnGap) + ((Integer.hashCode(this.hostColumnGap) + ((Integer.hashCode(this.normalHeight) + ((Integer.hashCode(this.normalWidth) + ((Integer.hashCode(this.hostHeight) + (Integer.hashCode(this.hostWidth) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RoomMicSeatGeometry(hostWidth=" + this.hostWidth + ", hostHeight=" + this.hostHeight + ", normalWidth=" + this.normalWidth + ", normalHeight=" + this.normalHeight + ", hostColumnGap=" + this.hostColumnGap + ", normalColumnGap=" + this.normalColumnGap + ", normalColumns=" + this.normalColumns + ", normalRowCount=" + this.normalRowCount + ", firstGap=" + this.firstGap + ", rowGap=" + this.rowGap + ", preferredHeight=" + this.preferredHeight + ")";
    }

    // Host row, first gap, all normal rows and the gaps between them.
    public final int computeRowOffset() {
        // For example, hostHeight 70, firstGap 12, normalHeight 60, two normal rows and rowGap 8
        // give 70 + 12 + 120 + 8 = 210. With zero normal rows the gap term becomes -rowGap, so the
        // result falls below hostHeight + firstGap.
        int i = this.hostHeight + this.firstGap;
        int i2 = this.normalHeight;
        int i3 = this.normalRowCount;
        return (this.rowGap * (i3 - 1)) + ((i2 * i3) + i);
    }

    static {
        // LayoutSpec defines what each preset argument means; the values are fixed here.
        LayoutSpec layoutSpec = new LayoutSpec(70.0f, 60.0f, 12.0f, 2.0f, 6, 3);
        COMPACT_LAYOUT = layoutSpec;
        LayoutSpec layoutSpec2 = new LayoutSpec(80.0f, 70.0f, 8.0f, 8.0f, 4, 2);
        WIDE_LAYOUT = layoutSpec2;
    }

    public RoomMicSeatGeometry(int hostWidth, int hostHeight, int normalWidth, int normalHeight, int hostColumnGap, int normalColumnGap, int normalColumns, int normalRowCount, int firstGap, int rowGap, int preferredHeight) {
        this.hostWidth = hostWidth;
        this.hostHeight = hostHeight;
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.hostColumnGap = hostColumnGap;
        this.normalColumnGap = normalColumnGap;
        this.normalColumns = normalColumns;
        this.normalRowCount = normalRowCount;
        this.firstGap = firstGap;
        this.rowGap = rowGap;
        this.preferredHeight = preferredHeight;
    }
}
