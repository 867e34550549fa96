/*
 * Pairs an annotation argument name, kept by the base class, with an arbitrary value.
 */
package unnamed;

public final class BoxedInlineValue extends InlineValueBase {
    public final Object value;

    public BoxedInlineValue(AnnotationArgumentName name, Object value) {
        super(name);
        this.value = value;
    }
}
