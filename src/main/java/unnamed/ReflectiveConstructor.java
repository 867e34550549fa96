/*
 * ClassInstantiator subclass that only passes the class to its parent constructor, which may throw
 * NoSuchMethodException.
 */
package unnamed;

public final class ReflectiveConstructor extends ClassInstantiator {
    public ReflectiveConstructor(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
