/*
 * Substitution step that wraps the given type through withAnnotations and passes the result to the
 * factory's f with INVARIANT variance. It then returns that value after passing it through
 * asSimpleTypeOrNull on the same context.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class InvariantSubstitution extends EventTracker {
    public final TypeSubstitutionContext substitutor;
    public final kotlin.reflect.jvm.internal.impl.types.h typeFactory;

    public InvariantSubstitution(TypeSubstitutionContext substitutor, kotlin.reflect.jvm.internal.impl.types.h typeFactory) {
        this.substitutor = substitutor;
        this.typeFactory = typeFactory;
    }

    @Override
    public final TypeModel substitute(SubstitutionState state, SourceType type) {
        TypeSubstitutionContext typeSystemContext = this.substitutor;
        RenderedKotlinType simpleType = typeSystemContext.withAnnotations(type);
        // The variance is fixed to INVARIANT on every call, and the state argument is never read.
        RenderedKotlinType substitutedType = typeSystemContext.asSimpleTypeOrNull(this.typeFactory.f(simpleType, Variance.INVARIANT));
        return substitutedType;
    }
}
