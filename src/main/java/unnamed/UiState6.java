/*
 * Holds an immutable value for one screen state: info loading flags, a card count, two draw
 * permissions, a rewards list, a drawing flag and an optional pending draw count. copy builds a
 * changed instance, with a bit mask choosing which fields keep their old values. equals, hashCode
 * and toString all cover the same eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiState6 {
    public final boolean isInfoLoaded;
    public final boolean isInfoLoading;
    public final long cardCount;
    public final boolean canDrawOne;
    public final boolean canDrawTen;
    public final List rewards;
    public final boolean isDrawing;
    public final Integer pendingDrawCount;

    public UiState6(boolean isInfoLoaded, boolean isInfoLoading, long cardCount, boolean canDrawOne, boolean canDrawTen, List rewards, boolean isDrawing, Integer pendingDrawCount) {
        // getClass forces a NullPointerException for a null rewards list; pendingDrawCount alone
        // may be null.
        rewards.getClass();
        this.isInfoLoaded = isInfoLoaded;
        this.isInfoLoading = isInfoLoading;
        this.cardCount = cardCount;
        this.canDrawOne = canDrawOne;
        this.canDrawTen = canDrawTen;
        this.rewards = rewards;
        this.isDrawing = isDrawing;
        this.pendingDrawCount = pendingDrawCount;
    }

    /**
     * A set bit in i keeps the old field, and a clear bit takes the argument. Bits 1 through 128
     * follow field order, from isInfoLoaded to pendingDrawCount. isInfoLoaded has no argument, so
     * clearing bit 1 sets it to true. For example, i = 255 gives an equal copy, and i = 254
     * changes only isInfoLoaded, to true.
     */
    public static UiState6 copy(UiState6 uiState6, boolean z, long j, boolean z2, boolean z3, ArrayList arrayList, boolean z4, Integer num, int i) {
        boolean isInfoLoaded = (i & 1) != 0 ? uiState6.isInfoLoaded : true;
        boolean isInfoLoading = (i & 2) != 0 ? uiState6.isInfoLoading : z;
        long j2 = (i & 4) != 0 ? uiState6.cardCount : j;
        boolean z5 = (i & 8) != 0 ? uiState6.canDrawOne : z2;
        boolean z6 = (i & 16) != 0 ? uiState6.canDrawTen : z3;
        List list = (i & 32) != 0 ? uiState6.rewards : arrayList;
        boolean z7 = (i & 64) != 0 ? uiState6.isDrawing : z4;
        Integer num2 = (i & 128) != 0 ? uiState6.pendingDrawCount : num;
        uiState6.getClass();
        // Clearing bit 32 with a null arrayList throws here, before any object is built.
        list.getClass();
        return new UiState6(isInfoLoaded, isInfoLoading, j2, z5, z6, list, z7, num2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState6)) {
            return false;
        }
        UiState6 other = (UiState6) obj;
        if (this.isInfoLoaded != other.isInfoLoaded) {
            return false;
        }
        if (this.isInfoLoading != other.isInfoLoading) {
            return false;
        }
        if (this.cardCount != other.cardCount) {
            return false;
        }
        if (this.canDrawOne != other.canDrawOne) {
            return false;
        }
        if (this.canDrawTen != other.canDrawTen) {
            return false;
        }
        if (!Equality.f(this.rewards, other.rewards)) {
            return false;
        }
        if (this.isDrawing != other.isDrawing) {
            return false;
        }
        if (!Equality.f(this.pendingDrawCount, other.pendingDrawCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, matching the fields equals
        // compares. A null pendingDrawCount adds 0.
        int partial = FragmentTransactions.mixBoolean(FragmentTransactions.mixBoolean(StringBuilders.mixLong(FragmentTransactions.mixBoolean(Boolean.hashCode(this.isInfoLoaded) * 31, 31, this.isInfoLoading), 31, this.cardCount), 31, this.canDrawOne), 31, this.canDrawTen);
        int partial2 = FragmentTransactions.mixBoolean(ListHashUtils.mixHash(this.rewards, partial, 31), 31, this.isDrawing);
        Integer num = this.pendingDrawCount;
        return partial2 + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "UiState(isInfoLoaded=" + this.isInfoLoaded + ", isInfoLoading=" + this.isInfoLoading + ", cardCount=" + this.cardCount + ", canDrawOne=" + this.canDrawOne + ", canDrawTen=" + this.canDrawTen + ", rewards=" + this.rewards + ", isDrawing=" + this.isDrawing + ", pendingDrawCount=" + this.pendingDrawCount + ")";
    }
}
