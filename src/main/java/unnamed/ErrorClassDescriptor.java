/*
 * Builds a class descriptor for a class that could not be resolved. It sits in the error module,
 * is open, is of class kind and has no type parameters, and the scopes it hands out are error
 * scopes named after the class. Type refinement returns it unchanged, and its string form is just
 * its name.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorClassDescriptor extends BasicClassDescriptor {
    @Override
    public final DescriptorScope memberScopeFor(SubstitutionSource typeSubstitution, RefinerContext kotlinTypeRefiner) {
        String name = getName().value;
        return ErrorEntities.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, name, typeSubstitution.toString());
    }

    @Override
    public final String toString() {
        String b = getName().asString();
        return b;
    }

    public ErrorClassDescriptor(AnnotationArgumentName name) {
        super(ErrorEntities.errorModule, name, Modality.OPEN, ClassKind.CLASS, EmptyList.INSTANCE, SourceElements.NONE);
        AnnotationSet c = AnnotationDefaults.EMPTY;
        // One member descriptor of declaration kind is created for this class. It is initialized
        // with no parameters and given an error type of the error-class kind, then registered both
        // as the only entry of the member set and as the primary one passed to initialize.
        ClassSupertypes classSupertypes = new ClassSupertypes(this, null, c, true, CallableMemberDescriptor$Kind.DECLARATION, DefaultInstanceHolder.EMPTY_INSTANCE);
        classSupertypes.initialize(EmptyList.INSTANCE, VisibilityValues.DEFAULT);
        String name2 = classSupertypes.getName().value;
        ErrorScope b = ErrorEntities.createErrorScope(ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, name2, "");
        ErrorTypeConstructor d = ErrorEntities.createErrorTypeConstructor(ErrorTypeKind.ERROR_CLASS, new String[0]);
        classSupertypes.errorType = new ErrorTypeImpl(d, b, ErrorTypeKind.ERROR_CLASS, EmptyList.INSTANCE, false, new String[0]);
        initialize(b, BundleReader.singleton(classSupertypes), classSupertypes);
    }

    @Override
    public final DeclarationEntity refine(kotlin.reflect.jvm.internal.impl.types.h kotlinTypeRefiner) {
        return this;
    }

    @Override
    public final ClassEntity refineClass(kotlin.reflect.jvm.internal.impl.types.h kotlinTypeRefiner) {
        return this;
    }
}
