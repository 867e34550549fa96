/*
 * Base descriptor scope that contributes nothing by default: functions, variables and descriptors
 * come back as empty lists and classifier lookups return null. The name sets are built by
 * filtering getContributedDescriptors. A subclass that overrides that method therefore also fills
 * getFunctionNames and getVariableNames without further work.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.jvm.functions.Function1;

public abstract class DescriptorScope2 implements DescriptorScope {
    @Override
    public Set getFunctionNames() {
        // Requests descriptors with the DescriptorKindFilter.p filter, then keeps the names of
        // Declaration entries. The LinkedHashSet drops duplicates and keeps the first-seen order.
        Iterable iterable = (Iterable) getContributedDescriptors(DescriptorKindFilter.p, kotlin.reflect.jvm.internal.impl.utils.a.a());
        LinkedHashSet names = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof Declaration) {
                AnnotationArgumentName name = ((Declaration) next).getName();
                name.getClass();
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public Set getClassifierNames() {
        return null;
    }

    /**
     * The getClass call rejects a null name with a NullPointerException before the empty list is
     * returned.
     */
    @Override
    public Collection getContributedVariables(AnnotationArgumentName name, NoLookupLocation location) {
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public kc0 getContributedClassifier(AnnotationArgumentName name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        return null;
    }

    @Override
    public Set getVariableNames() {
        // Same approach as getFunctionNames, using the DescriptorKindFilter.q filter.
        Iterable iterable = (Iterable) getContributedDescriptors(DescriptorKindFilter.q, kotlin.reflect.jvm.internal.impl.utils.a.a());
        LinkedHashSet names = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof Declaration) {
                AnnotationArgumentName name = ((Declaration) next).getName();
                name.getClass();
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getContributedFunctions(AnnotationArgumentName name, NoLookupLocation location) {
        name.getClass();
        return EmptyList.INSTANCE;
    }
}
