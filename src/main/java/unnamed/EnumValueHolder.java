/*
 * Annotation argument whose value is an enum constant, stored alongside the name the superclass
 * keeps.
 */
package unnamed;

public final class EnumValueHolder extends AnnotationArgument {

    public final Enum<?> value;

    public EnumValueHolder(AnnotationArgumentName name, Enum<?> value) {
        super(name);
        this.value = value;
    }
}
