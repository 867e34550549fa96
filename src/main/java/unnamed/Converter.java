/*
 * Single-method contract that turns one untyped object into another.
 */
package unnamed;

public interface Converter {
    Object convert(Object obj);
}
