/*
 * Defines NONE as zero, and its static initializer only fetches the class's loader and discards
 * it.
 */
package unnamed;

public abstract class ClassLoaderInit {
    public static final int NONE = 0;

    static {
        ClassLoaderInit.class.getClassLoader();
    }
}
