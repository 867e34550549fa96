/*
 * Named option with one predefined instance, LOCAL, whose name is "local" and whose flag is false.
 */
package unnamed;

public final class LocalScope extends NamedOption {
    public static final LocalScope LOCAL = new LocalScope("local", false);

    public LocalScope(String str, boolean z) {
        super(str, z);
    }
}
