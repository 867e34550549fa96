/*
 * Reads a property descriptor's accessor Member and Java type by calling its getType and
 * getAccessor methods through reflection. Both Method handles are looked up once and cached in the
 * shared static UiUtils.defaultFactory as a TaggedHolder tagged 17, which both methods read. The
 * cache has no key, so the handles found on the first descriptor's class are reused for every
 * later descriptor. If either method is missing from that class, a holder of nulls is cached and
 * both calls then throw NoSuchMethodError. Reflection exceptions, including
 * InvocationTargetException wrappers, are rethrown unchanged.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class JavaPropertyAccessor extends ow4 {

    public final Object propertyDescriptor;

    /**
     * A null descriptor throws NullPointerException here, at construction, instead of later.
     */
    public JavaPropertyAccessor(Object propertyDescriptor) {

        propertyDescriptor.getClass();

        this.propertyDescriptor = propertyDescriptor;
    }

    @Override
    public final Member b() {
        try {
            Object on = this.propertyDescriptor;

            on.getClass();
            TaggedHolder factory = UiUtils.defaultFactory;

            // Fills the cache lazily. A failed lookup of either name caches nulls for both
            // handles.
            if (factory == null) {
                Class<?> cls = on.getClass();

                Method method = null;
                try {
                    method = cls.getMethod("getType", null);

                    factory = new TaggedHolder(
                            17,
                            method,
                            cls.getMethod("getAccessor", null),
                            false
                    );
                } catch (NoSuchMethodException e) {
                    factory = new TaggedHolder(17, null, null, false);
                }
                UiUtils.defaultFactory = factory;
            }

            Method stateMethod = (Method) factory.state;

            Object invoke;

            Method getAccessorMethod = null;

            if (stateMethod != null) {
                // Passing null arguments calls the no-argument getter. A null result throws
                // NullPointerException from getClass.
                invoke = stateMethod.invoke(on, (Object[]) null);

                invoke.getClass();
                getAccessorMethod = (Method) invoke;
            }

            if (getAccessorMethod != null) {
                return getAccessorMethod;
            }

            // Reached when the cached handle is null, which means the lookup failed.
            throw new NoSuchMethodError("Can't find `getAccessor` method");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final tw4 getType() {
        try {
            Object obj = this.propertyDescriptor;

            obj.getClass();

            TaggedHolder owner = UiUtils.defaultFactory;

            if (owner == null) {
                Class<?> cls = obj.getClass();

                Method m = null;
                TaggedHolder created = null;
                try {
                    m = cls.getMethod("getType", null);
                    created = new TaggedHolder(17, m, cls.getMethod("getAccessor", (Class[]) null), false);
                } catch (NoSuchMethodException e) {
                    created = new TaggedHolder(17, null, null, false);
                }

                UiUtils.defaultFactory = created;
                owner = created;
            }

            Method javaType = (Method) owner.owner;


            if (javaType != null) {
                Object propertyJavaType = javaType.invoke(obj, (Object[]) null);

                propertyJavaType.getClass();

                return new iw4((Class) propertyJavaType);
            }

            throw new NoSuchMethodError("Can't find `getType` method");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // sees each path end.
        throw (T) thrown;
    }
}
