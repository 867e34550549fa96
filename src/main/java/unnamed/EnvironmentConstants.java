/*
 * Exposes a zero default-flags constant, set in a static initializer.
 */
package unnamed;

public abstract class EnvironmentConstants {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        System.getProperty("line.separator");
    }

}
