/*
 * Immutable triple that pairs a view model class and an argument class with the Initializer used
 * for them.
 */
package unnamed;

public final class TypeBinding {
    public final Class viewModelClass;
    public final Class argClass;
    public final Initializer initializer;

    public TypeBinding(Class cls, Class cls2, Initializer initializer) {
        this.viewModelClass = cls;
        this.argClass = cls2;
        this.initializer = initializer;
    }
}
