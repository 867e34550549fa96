package unnamed;

public final class DefaultBuiltIns extends BuiltInsBase {
    /** Shared instance, set up once when the class loads. */
    public static final DefaultBuiltIns DEFAULT;

    static {
        // initialize(false) runs before DEFAULT is assigned, so the field only ever holds an
        // initialized instance.
        DefaultBuiltIns builtIns = new DefaultBuiltIns(new ModuleName("DefaultBuiltIns"));
        builtIns.initialize(false);
        DEFAULT = builtIns;
    }

    public DefaultBuiltIns(ModuleName name) {
        super(name);
    }
}
