package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw a Kotlin `when` over a sealed type ends in when no branch matches. */
public final class KotlinErrors {
    private KotlinErrors() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
