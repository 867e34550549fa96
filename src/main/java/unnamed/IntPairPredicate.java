/*
 * Base type for yes-or-no tests over a pair of ints.
 */
package unnamed;

public abstract class IntPairPredicate {
    public abstract boolean matches(int i, int i2);
}
