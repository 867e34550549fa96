package unnamed;

/** One step of a data-class hash code: folds a boolean field into the running hash. */
public final class BooleanHashing {
    private BooleanHashing() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
