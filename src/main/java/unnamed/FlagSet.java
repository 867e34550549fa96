/*
 * Read-only view over a FlagBits that answers whether given flag indexes are set in its flags bit
 * set; equality and hash come from the wrapped FlagBits.
 */
package unnamed;

public final class FlagSet {
    public final FlagBits bits;

    public FlagSet(FlagBits bits) {
        this.bits = bits;
    }

    public final boolean isSet(int flag) {
        return this.bits.flags.get(flag);
    }

    /**
     * Returns true on the first set flag; with no arguments the loop never runs and the result is
     * false.
     */
    public final boolean isAnySet(int... flags) {
        for (int flagSet : flags) {
            if (this.bits.flags.get(flagSet)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true; otherwise the result is true only for another
        // FlagSet whose bits are equal.
        if (this != other) {
            if (other instanceof FlagSet) {
                FlagSet set = (FlagSet) other;
                if (this.bits.equals(set.bits)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bits.hashCode();
    }
}
