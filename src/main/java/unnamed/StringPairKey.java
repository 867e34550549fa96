/*
 * Key made of two non-null strings: equals compares both parts, hashCode is 31 * first + second,
 * and key() joins them, so ("ab","c") and ("a","bc") share key() "abc" yet are not equal.
 */
package unnamed;

public final class StringPairKey extends Equality {
    public final String first;

    public final String second;

    public StringPairKey(String key1, String key2) {
        super(8);
        // A null argument throws NullPointerException here.
        key1.getClass();
        key2.getClass();
        this.first = key1;
        this.second = key2;
    }

    @Override
    public final boolean equals(Object obj) {
        StringPairKey otherPair;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPairKey)) {
            return false;
        }
        otherPair = (StringPairKey) obj;
        if (!Equality.areEqual(first, otherPair.first)) {
            return false;
        }
        if (!Equality.areEqual(second, otherPair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return second.hashCode() + (first.hashCode() * 31);
    }

    @Override
    public final String key() {
        return first + second;
    }

}
