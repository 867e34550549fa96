/*
 * q73 descriptor whose a() gives the Kotlin type name for its kind: kotlin.Array for 0 and
 * kotlin.collections.ArrayList for any other value.
 */
package unnamed;

public final class TypeNameProvider extends q73 {
    public final int kind;

    public TypeNameProvider(or5 elementDescriptor, int kind) {
        super(elementDescriptor);
        this.kind = kind;
    }

    @Override
    public final String a() {
        switch (this.kind) {
            case 0: {
                return "kotlin.Array";
            }
            default: {
                return "kotlin.collections.ArrayList";
            }
        }
    }
}
