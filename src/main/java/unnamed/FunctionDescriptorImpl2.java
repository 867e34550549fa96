/*
 * Builds a function descriptor from a containing declaration, an item collection, modality,
 * visibility, a name, flags, a kind and a Pair. It keeps no fields itself, so all of its behaviour
 * comes from FunctionDescriptorBase.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class FunctionDescriptorImpl2 extends FunctionDescriptorBase {
    public FunctionDescriptorImpl2(
            DeclarationDescriptor containingDeclaration,
            ItemCollection list,
            Modality modality,
            MemberVisibility visibility,
            boolean isDeprecated,
            AnnotationArgumentName functionName,
            DefaultInstanceHolder getDefaultInstanceForType,
            OriginalDescriptor original,
            CallableMemberDescriptor$Kind name,
            boolean isExternal,
            Pair pair) {
        // All eleven arguments go to the base constructor unchanged and in the order they were
        // declared.
        super(
                containingDeclaration,
                list,
                modality,
                visibility,
                isDeprecated,
                functionName,
                getDefaultInstanceForType,
                original,
                name,
                isExternal,
                pair);
    }
}
