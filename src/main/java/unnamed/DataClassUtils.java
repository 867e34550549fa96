package unnamed;

/** A data-class hashCode step, the Boolean form of HashUtils's: (result + hash(value)) * multiplier. */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    public static int mixBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
