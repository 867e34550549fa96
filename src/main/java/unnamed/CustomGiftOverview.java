/*
 * Holds a list of records with a nullable currentMonthDollar string, and builds equality, hash and
 * text form from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CustomGiftOverview {
    public final ArrayList records;
    public final String currentMonthDollar;

    public CustomGiftOverview(ArrayList records, String currentMonthDollar) {
        this.records = records;
        this.currentMonthDollar = currentMonthDollar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // records is compared with equals, which needs it non-null, while currentMonthDollar goes
        // through Equality.areEqual.
        return !(obj instanceof CustomGiftOverview) ? false : (this.records.equals(((CustomGiftOverview) obj).records) && Equality.areEqual(this.currentMonthDollar, ((CustomGiftOverview) obj).currentMonthDollar));
    }

    @Override
    public final int hashCode() {
        // Hash is records' hash times 31 plus the string's hash, a null string counting 0.
        return (this.records.hashCode() * 31) + (this.currentMonthDollar == null ? 0 : this.currentMonthDollar.hashCode());
    }

    @Override
    public final String toString() {
        return "CustomGiftOverview(records=" + this.records + ", currentMonthDollar=" + this.currentMonthDollar + ")";
    }
}
