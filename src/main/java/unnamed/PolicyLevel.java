/*
 * Fixed set of five levels, 0 to 4, each with enabled and exclusive flags. VALUES is ordered so
 * that VALUES[n].level equals n. Only level 1 is exclusive and only level 2 is disabled.
 */
package unnamed;

public final class PolicyLevel {
    public static final PolicyLevel ZERO = new PolicyLevel(0, true, false);
    public static final PolicyLevel TWO = new PolicyLevel(2, false, false);
    public static final PolicyLevel THREE = new PolicyLevel(3, true, false);
    public static final PolicyLevel FOUR = new PolicyLevel(4, true, false);
    /**
     * Level 1 has no named constant and is reachable only through VALUES[1].
     */
    public static final PolicyLevel[] VALUES = {ZERO, new PolicyLevel(1, true, true), TWO, THREE, FOUR};
    public final int level;
    public final boolean enabled;
    public final boolean exclusive;

    public PolicyLevel(int level, boolean enabled, boolean exclusive) {
        this.level = level;
        this.enabled = enabled;
        this.exclusive = exclusive;
    }
}
