package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil;

import unnamed.BuiltInsRef;
import unnamed.ClassDescriptorRef;

/** kotlin-reflect's descriptor helpers under their R8 names: e is a descriptor's built-ins. */
public final class a {
    private a() {
    }

    public static BuiltInsRef e(ClassDescriptorRef descriptor) {
        return descriptor.getBuiltIns();
    }
}
