/*
 * Defines one shared option constant named "inherited" with its flag set to false.
 */
package unnamed;

public final class InheritedMode extends NamedOption {
    public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

    public InheritedMode(String name, boolean flag) {
        super(name, flag);
    }
}
