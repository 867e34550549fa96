/*
 * Immutable holder of five nullable strings, with field-by-field equality in which two nulls count
 * as equal, and a hash that matches it.
 */
package unnamed;

public final class ValueTuple {

    public final String first;

    public final String fifth;

    public final String fourth;

    public final String second;

    public final String third;

    public ValueTuple(String str, String str2, String str3, String str4, String str5) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueTuple)) {
            return false;
        }
        ValueTuple valueTuple = (ValueTuple) obj;
        // Compares each field null-safely, in declaration order.
        return Intrinsics.areEqual(this.first, valueTuple.first) && Intrinsics.areEqual(this.second, valueTuple.second) && Intrinsics.areEqual(this.third, valueTuple.third) && Intrinsics.areEqual(this.fourth, valueTuple.fourth) && Intrinsics.areEqual(this.fifth, valueTuple.fifth);
    }

    @Override
    public final int hashCode() {
        String str = this.first;
        // 527 is 17 times 31, so this is the usual 31-based hash seeded with 17, with each null
        // adding 0. All five null gives 486695567, and the sum may wrap on overflow.
        int iHashCode2 = (527 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.second;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.third;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.fourth;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.fifth;
        return iHashCode5 + (str5 == null ? 0 : str5.hashCode());
    }
}
