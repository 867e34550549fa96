/*
 * Immutable holder of a source type, two nullability flags, a context object and an annotation
 * qualifier applicability type, each set once in the constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

public final class TypeEnhancementHolder extends kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a {
    public final AnnotationQualifierApplicabilityType applicabilityType;
    public final MixedStateHolder context;
    /**
     * nullable and definitelyNotNull are stored separately; the constructor never checks one
     * against the other.
     */
    public final boolean definitelyNotNull;
    public final boolean nullable;
    public final SourceType sourceType;

    public TypeEnhancementHolder(SourceType source, boolean isNullable, MixedStateHolder lazyJavaResolverContext, AnnotationQualifierApplicabilityType annotationQualifierApplicabilityType, boolean isDefinitelyNotNull) {
        this.sourceType = source;
        this.nullable = isNullable;
        this.context = lazyJavaResolverContext;
        this.applicabilityType = annotationQualifierApplicabilityType;
        this.definitelyNotNull = isDefinitelyNotNull;
    }
}
