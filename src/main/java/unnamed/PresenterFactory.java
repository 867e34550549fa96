/*
 * Turns a ReflectTypeParameter into a TypeParameter through its single create method.
 */
package unnamed;

public interface PresenterFactory {
    TypeParameter create(ReflectTypeParameter typeParameter);
}
