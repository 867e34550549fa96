/*
 * Turns comparison outcomes into one of three sg0 constants. A negative result gives sg0.b, a
 * positive one gives sg0.c and zero gives sg0.a, so each method first reduces its inputs to an int
 * sign.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonOrder extends sg0 {
    public static sg0 fromResult(int result) {
        if (result < 0) {
            return sg0.b;
        }
        if (result > 0) {
            return sg0.c;
        }
        return sg0.a;
    }

    @Override
    public final sg0 a(int left, int right) {
        return fromResult(left < right ? -1 : left > right ? 1 : 0);
    }

    @Override
    public final sg0 b(Object left, Object right, Comparator comparator) {
        return fromResult(comparator.compare(left, right));
    }

    @Override
    public final sg0 c(boolean left, boolean right) {
        // false sorts before true: c(false, true) gives -1 and so sg0.b. d swaps the roles, so
        // d(false, true) gives sg0.c.
        return fromResult(left == right ? 0 : left ? 1 : -1);
    }

    @Override
    public final sg0 d(boolean left, boolean right) {
        return fromResult(right == left ? 0 : right ? 1 : -1);
    }

    @Override
    public final int e() {
        return 0;
    }
}
