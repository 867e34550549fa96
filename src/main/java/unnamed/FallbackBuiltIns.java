/*
 * Supplies one shared built-ins instance named FallbackBuiltIns. It is marked initialized during
 * class loading before it is published in INSTANCE, and its class descriptor factory is
 * FragmentTag.DEFAULT.
 */
package unnamed;

public final class FallbackBuiltIns extends BuiltInsBase {

    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new ModuleName("FallbackBuiltIns"));
        fallbackBuiltIns.setInitialized(true);
        INSTANCE = fallbackBuiltIns;
    }

    @Override
    public final AbstractClassDescriptorFactory getClassDescriptorFactory() {
        return FragmentTag.DEFAULT;
    }

    public FallbackBuiltIns(ModuleName moduleName) {
        super(moduleName);
    }
}
