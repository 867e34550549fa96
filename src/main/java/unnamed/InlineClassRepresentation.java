/*
 * Describes an inline class by its underlying property name and type. The getClass call rejects a
 * null type at construction, while the name may be null, and toString prints both fields.
 */
package unnamed;

public final class InlineClassRepresentation extends InlineClassBase {
    public final AnnotationArgumentName underlyingPropertyName;
    public final ExtendedCallback underlyingType;

    public InlineClassRepresentation(AnnotationArgumentName name, ExtendedCallback type) {
        type.getClass();
        this.underlyingPropertyName = name;
        this.underlyingType = type;
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
