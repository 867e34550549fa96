/*
 * A Kotlin error type that stores its constructor, member scope, kind, arguments, nullability and
 * format parameters. Its presentable name is worked out once, in the constructor. Nullability
 * changes create a new instance. Attribute and refinement calls only reject null input and then
 * return the same instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypeImpl extends RenderedKotlinType {
    public final TypeConstructor constructor;
    public final ErrorMemberScope memberScope;
    public final ErrorTypeKind kind;
    public final List arguments;
    public final boolean nullable;
    public final String[] formatParams;
    public final String presentableName;

    public ErrorTypeImpl(TypeConstructor constructor, ErrorMemberScope memberScope, ErrorTypeKind kind , List arguments , boolean nullable , String...formatParams) {
        // These getClass calls make a null kind or argument list throw NullPointerException before
        // any field is assigned.
        kind.getClass();
        arguments.getClass();
        super();
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = arguments;
        this.nullable = nullable;
        this.formatParams = formatParams;
        String nParams = this.kind.a;
        String[] obj = this.formatParams;
        String[] objs = Arrays.copyOf(obj, obj.length);
        Object[] newObjs = Arrays.copyOf(objs, objs.length);
        // kind.a is the format pattern and the copied parameters fill it in; for example, a
        // pattern "%s" with parameters ["Foo"] gives "Foo".
        this.presentableName = String.format(nParams,newObjs);
    }

    @Override
    public RenderedKotlinType withNullability(boolean newNullability) {
        String [] obj = this.formatParams;
        String[] objs = Arrays.copyOf(obj, obj.length);

        return new ErrorTypeImpl(this.constructor, this.memberScope, this.kind, this.arguments, newNullability, objs);
    }

    @Override
    public RenderedKotlinType withAttributes(TypeAttributeSet attributes) {
        // Attributes are ignored: getAttributes always reports the empty set, whatever is passed
        // here.
        attributes.getClass();
        return this;
    }

    @Override
    public List getArguments() {
        return this.arguments;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        TypeAttributeSet.Companion.getClass();
        return TypeAttributeSet.EMPTY;
    }

    @Override
    public TypeMemberScope getMemberScope() {
        return this.memberScope;
    }

    @Override
    public TypeConstructor getConstructor() {
        return this.constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public KotlinType refine(TypeRefiner refiner) {
        refiner.getClass();
        return this;
    }

    @Override
    public KotlinTypeProjection refineProjection(TypeRefiner refiner) {
        refiner.getClass();
        return this;
    }

    @Override
    public KotlinTypeProjection replaceAttributes(TypeAttributeSet attributes) {
        attributes.getClass();
        return this;
    }
}
