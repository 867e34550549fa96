/*
 * Defines the single named option "invisible_fake", created with its boolean flag false, as a
 * shared constant.
 */
package unnamed;

public final class InvisibleFakeType extends NamedOption {
    public static final InvisibleFakeType INVISIBLE_FAKE;

    static {
        InvisibleFakeType invisibleFakeType = new InvisibleFakeType("invisible_fake", false);
        INVISIBLE_FAKE = invisibleFakeType;
    }

    public InvisibleFakeType(String str, boolean z) {
        super(str, z);
    }
}
