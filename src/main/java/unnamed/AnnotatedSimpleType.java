/*
 * Represents a simple Kotlin type made from a type constructor, an argument list, a nullability
 * flag and a member scope, plus a function used for refinement. Changing nullability or adding
 * attributes returns this same instance when nothing would change, and a wrapper otherwise.
 * Refinement falls back to this type when the function yields null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AnnotatedSimpleType extends RenderedKotlinType {
    public final TypeConstructor typeConstructor;
    public final List arguments;
    public final boolean nullable;
    public final DescriptorScope underlyingType;
    public final Function1 kotlinTypeRefiner;

    public AnnotatedSimpleType(TypeConstructor typeConstructor, List arguments, boolean nullable, DescriptorScope memberScope, Function1 refiner) {
        // Each getClass call throws NullPointerException on null, so construction fails early for
        // a null constructor, argument list or scope; the refiner is not checked.
        typeConstructor.getClass();
        arguments.getClass();
        memberScope.getClass();
        this.typeConstructor = typeConstructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.underlyingType = memberScope;
        this.kotlinTypeRefiner = refiner;
        // An ErrorScope is rejected unless it is also an ExemptErrorScope; the message joins the
        // scope and the constructor with a newline.
        if (memberScope instanceof ErrorScope && !(memberScope instanceof ExemptErrorScope)) {
            StringBuilder sb = new StringBuilder("SimpleTypeImpl should not be created for error type: ");
            sb.append(memberScope);
            sb.append("\n");
            sb.append(typeConstructor);
            throw new IllegalStateException(sb.toString());
        }
    }

    @Override
    public final RenderedKotlinType withNullability(boolean nullable) {
        if (nullable == this.nullable) {
            return this;
        }

        // Reached only when the flag differs: a nullable request wraps with 1, a non-nullable one
        // with 0.
        return nullable ? new TypeFlagWrapper(this, 1) : new TypeFlagWrapper(this, 0);
    }

    @Override
    public final RenderedKotlinType withAttributes(TypeAttributes attributes) {
        attributes.getClass();
        // Empty attributes keep this instance, because this type reports TypeAttributes.EMPTY as
        // its own.
        return attributes.isEmpty() ? this : new AttributedSimpleType(this, attributes);
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final TypeAttributes getAnnotations2() {
        return TypeAttributes.EMPTY;
    }

    @Override
    public final DescriptorScope getDelegate() {
        return this.underlyingType;
    }

    @Override
    public final TypeConstructor getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final KotlinType refineTypeTo(KotlinTypeRefiner refiner) {
        refiner.getClass();
        RenderedKotlinType renderedKotlinType = (RenderedKotlinType) this.kotlinTypeRefiner.invoke(refiner);
        // A null result from the refiner function means no refinement, so this type is returned
        // unchanged.
        return renderedKotlinType == null ? this : renderedKotlinType;
    }

    @Override
    public final KotlinTypeProjection refineKotlinType(KotlinTypeRefiner refiner) {
        refiner.getClass();
        RenderedKotlinType renderedKotlinType = (RenderedKotlinType) this.kotlinTypeRefiner.invoke(refiner);
        return renderedKotlinType == null ? this : renderedKotlinType;
    }
}
