/*
 * Passes any object straight to InputConfigWrapper and adds no behaviour of its own.
 */
package unnamed;

public final class WrappedObject extends InputConfigWrapper {
    public WrappedObject(Object obj) {
        super(obj);
    }
}
