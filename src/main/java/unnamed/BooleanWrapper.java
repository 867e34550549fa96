/*
 * Value node holding one boolean, fixed at construction.
 */
package unnamed;

public final class BooleanWrapper extends ValueNode {
    public final boolean value;

    public BooleanWrapper(boolean value) {
        this.value = value;
    }
}
