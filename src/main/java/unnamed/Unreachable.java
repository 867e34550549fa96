package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** For the branch after an exhaustive type switch, which no value can reach. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
