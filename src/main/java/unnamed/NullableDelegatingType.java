/*
 * Wraps a RenderedKotlinType delegate as a TypeParameterLike type, denotable and never trivially
 * flexible. Replacing attributes rewraps the changed delegate. Asking for nullability returns the
 * delegate itself made nullable, so the wrapper is dropped. refine works on the type it is given
 * rather than on this delegate. It rebuilds type parameters and type variables in non-null form
 * and rewraps each type-parameter part in a new NullableDelegatingType.
 */
package unnamed;

public final class NullableDelegatingType extends DelegatingType implements TypeParameterLike {
    public final RenderedKotlinType delegate;

    @Override
    public final RenderedKotlinType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(RenderedKotlinType newDelegate) {
        return new NullableDelegatingType(newDelegate);
    }

    @Override
    public final boolean isTrivialFlexible() {
        return false;
    }

    @Override
    public final RenderedKotlinType makeNullableAsSpecified(boolean newNullability) {
        // true drops the wrapper and returns the delegate made nullable; false returns this
        // unchanged.
        return newNullability ? this.delegate.makeNullableAsSpecified(true) : this;
    }

    @Override
    public final RenderedKotlinType replaceAttributes(TypeAttributeSet newAttributes) {
        return new NullableDelegatingType(this.delegate.replaceAttributes(newAttributes));
    }

    @Override
    public final boolean isDenotable() {
        return true;
    }

    @Override
    public final KotlinTypeProjection replaceAttributesUnchecked(TypeAttributeSet newAttributes) {
        // Behaves the same as replaceAttributes: the delegate gets the new attributes and is
        // wrapped again.
        return new NullableDelegatingType(this.delegate.replaceAttributes(newAttributes));
    }

    public NullableDelegatingType(RenderedKotlinType delegate) {
        super();

        this.delegate = delegate;
    }

    @Override
    public final KotlinTypeProjection refine(KotlinType kotlinTypeRefiner) {
        // Only the argument is used here; a type that is neither a type parameter nor a type
        // variable comes back as unwrapped.
        KotlinTypeProjection type = kotlinTypeRefiner.unwrap();
        if (!TypeChecker.isTypeParameter(type) && !TypeChecker.isTypeVariable(type)) {
            return type;
        } else {
            KotlinTypeProjection result;
            if (type instanceof RenderedKotlinType) {
                RenderedKotlinType simpleType = (RenderedKotlinType)type;
                // Both kinds are made non-null, but only type parameters are wrapped again; type
                // variables come back as the bare non-null type.
                RenderedKotlinType notNullType = simpleType.makeNullableAsSpecified(false);
                if (TypeChecker.isTypeParameter(simpleType)) {
                    result = new NullableDelegatingType(notNullType);
                } else {
                    result = notNullType;
                }

                return result;
            } else if (type instanceof BoundedType) {
                // Each bound is handled on its own in the same way, then both are passed to d.a
                // and the result carries the enhancement taken from the original type.
                BoundedType boundedType = (BoundedType)type;
                RenderedKotlinType bound = boundedType.lowerBound;
                RenderedKotlinType notNullBound = bound.makeNullableAsSpecified(false);
                RenderedKotlinType lowerType;
                if (TypeChecker.isTypeParameter(bound)) {
                    lowerType = new NullableDelegatingType(notNullBound);
                } else {
                    lowerType = notNullBound;
                }

                bound = boundedType.upperBound;
                notNullBound = bound.makeNullableAsSpecified(false);
                RenderedKotlinType upperType;
                if (TypeChecker.isTypeParameter(bound)) {
                    upperType = new NullableDelegatingType(notNullBound);
                } else {
                    upperType = notNullBound;
                }

                return EnhancementUtils.wrapEnhancement(kotlin.reflect.jvm.internal.impl.types.d.a(lowerType, upperType), EnhancementUtils.getEnhancement(type));
            } else {
                // Any other kind of type goes to ModeDispatcher.throwIllegalState with the
                // "Incorrect type: " message.
                ModeDispatcher.throwIllegalState(type, "Incorrect type: ");
                return null;
            }
        }
    }
}
