/*
 * A PrimitiveTypes subtype that adds only a fixed property name.
 */
package unnamed;

public final class TaggedValue extends PrimitiveTypes {
    public final String name;

    public TaggedValue(String propertyName) {
        this.name = propertyName;
    }
}
