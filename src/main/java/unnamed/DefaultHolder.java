/*
 * Holds one shared DefaultValue, created once when this class initializes.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final DefaultValue instance = new DefaultValue();
}
