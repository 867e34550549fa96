/*
 * Splits number pairs into two parallel float lists, with the first components going to xValues
 * and the second components to yValues, so index i in both lists comes from the i-th pair. Both
 * lists are sized to the pair count, and each is passed to n37.u once it is filled.
 */
package unnamed;

import kotlin.Pair;

public final class FloatPairArrays {
    public final FloatArrayList xValues;
    public final FloatArrayList yValues;

    static {
        // The static block builds one instance from the pairs (0,0) and (0.5,0.5) and keeps no
        // reference to it.
        Float fValueOf = Float.valueOf(0.0F);
        Float fHalf = Float.valueOf(0.5F);
        new FloatPairArrays(new Pair(fValueOf, fValueOf), new Pair(fHalf, fHalf));
    }

    public FloatPairArrays(Pair... pairArr) {
        FloatArrayList floatArrayList = new FloatArrayList(pairArr.length);
        this.xValues = floatArrayList;
        this.yValues = new FloatArrayList(pairArr.length);
        int length = pairArr.length;
        for (int i = 0; i < length; i++) {
            // Each component must be a Number: any other type throws ClassCastException, and a
            // null one throws NullPointerException.
            floatArrayList.add(((Number) pairArr[i].getFirst()).floatValue());
            this.yValues.add(((Number) pairArr[i].getSecond()).floatValue());
        }
        n37.u(floatArrayList);
        n37.u(this.yValues);
    }
}
