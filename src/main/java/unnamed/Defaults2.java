/*
 * Holds one shared DefaultEntry, created when the class is first loaded.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultEntry instance = new DefaultEntry();
}
