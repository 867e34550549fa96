/*
 * Declares the queries a type checker makes on a type system: nullability, flexible lower and
 * upper bounds, captured and definitely-not-null forms, constructors, arguments, parameters and
 * supertypes. Inputs are Ref marker types, and type-valued results come back as either Value or
 * Ref types. It declares no state and no call order, leaving all behaviour to an implementation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemContext {
    /**
     * Returns a raw Set, so callers cast its elements themselves.
     */
    Set possibleTypes(SimpleTypeRef type);

    SimpleTypeValue lowerBound(FlexibleTypeRef type);

    boolean isMarkedNullable(SimpleTypeRef type);

    void checkConstructor(SimpleTypeRef type, TypeConstructorRef constructor);

    CaptureStatus captureStatus(CapturedTypeRef type);

    /**
     * Argument order is lower then upper, matching the lowerBound and upperBound accessors on
     * FlexibleTypeRef.
     */
    TypeValue createFlexibleType(SimpleTypeRef lower, SimpleTypeRef upper);

    SimpleTypeValue originalOf(DefinitelyNotNullTypeRef type);

    TypeRef makeNotNull(TypeRef type);

    boolean isNullableType(TypeRef type);

    DefinitelyNotNullTypeRef asDefinitelyNotNull(SimpleTypeRef type);

    /**
     * This and the other check methods return nothing, so any outcome must come from exceptions or
     * side effects in the implementation.
     */
    void checkSimpleType(SimpleTypeRef type);

    SimpleTypeInfo infoOf(SimpleTypeRef type);

    /**
     * The target nullability is passed explicitly, whereas makeNotNull takes only a type.
     */
    SimpleTypeValue withNullability(SimpleTypeRef type, boolean nullable);

    TypeVariance argumentVariance(TypeArgumentRef argument);

    boolean isStubType(SimpleTypeRef type);

    TypeValue toTypeValue(TypeRef type);

    SimpleTypeValue originalType(SimpleTypeRef type);

    TypeValue argumentType(TypeArgumentRef argument);

    int parametersCount(TypeConstructorRef constructor);

    boolean dependsOn(TypeParameterRef parameter, TypeConstructorRef constructor);

    /**
     * Unlike lowerBound and upperBound, this and upperBoundIfFlexible accept any TypeRef, not only
     * a FlexibleTypeRef.
     */
    SimpleTypeValue lowerBoundIfFlexible(TypeRef type);

    TypeConstructorValue typeConstructor(SimpleTypeRef type);

    boolean isPrimitiveType(SimpleTypeRef type);

    CapturedTypeRef asCapturedType(SimpleTypeRef type);

    boolean isBuilderStubType(SimpleTypeRef type);

    /**
     * Takes a raw ArrayList rather than a List, so callers must build that concrete type.
     */
    TypeValue intersectTypes(ArrayList types);

    TypeVariableRef typeVariableOf(TypeRef type);

    SimpleTypeValue upperBound(FlexibleTypeRef type);

    int argumentsCount(TypeRef type);

    /**
     * The index lookups here and in argumentAt, getArgument and get sit alongside the count
     * methods parametersCount, argumentsCount and size.
     */
    TypeParameterRef getParameter(TypeConstructorRef constructor, int index);

    boolean isOldCapturedType(CapturedTypeRef type);

    int size(TypeArgumentListRef arguments);

    boolean areEqualConstructors(TypeConstructorRef first, TypeConstructorRef second);

    TypeArgumentListRef asArgumentList(SimpleTypeRef type);

    boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second);

    void checkType(TypeRef type);

    boolean isMarkedNullableType(TypeRef type);

    boolean isSingleClassifierType(SimpleTypeRef type);

    boolean isClassConstructor(TypeConstructorRef constructor);

    TypeArgumentRef argumentAt(SimpleTypeRef type, int index);

    void checkSimpleTypeArguments(SimpleTypeRef type);

    boolean isStarProjection(TypeArgumentRef argument);

    /**
     * The only method returning a type from the library's checker package rather than a Ref or
     * Value type.
     */
    kotlin.reflect.jvm.internal.impl.types.checker.d capturedConstructorOf(CapturedTypeRef type);

    FlexibleTypeValue asFlexibleType(TypeRef type);

    TypeVariance parameterVariance(TypeParameterRef parameter);

    TypeConstructorValue typeConstructorOf(TypeRef type);

    boolean isDenotable(TypeConstructorRef constructor);

    boolean isIntegerLiteralType(SimpleTypeRef type);

    SimpleTypeValue asSimpleType(TypeRef type);

    boolean isIntersection(TypeConstructorRef constructor);

    TypeArgumentRef projectionOf(CapturedTypeConstructorRef constructor);

    boolean isProjectionNotNull(CapturedTypeRef type);

    boolean isIntegerLiteralConstructor(TypeConstructorRef constructor);

    boolean isNothingConstructor(TypeConstructorRef constructor);

    /**
     * The only method here whose parameter is a TypeValue rather than a Ref type.
     */
    boolean isErrorType(TypeValue type);

    TypeArgumentRef get(TypeArgumentListRef arguments, int index);

    boolean isAnyConstructor(TypeConstructorRef constructor);

    SimpleTypeValue upperBoundIfFlexible(TypeRef type);

    SimpleTypeRef withoutCapture(SimpleTypeRef type);

    TypeValue lowerType(CapturedTypeRef type);

    TypeArgumentRef getArgument(TypeRef type, int index);

    Collection supertypes(TypeConstructorRef constructor);

    boolean isFinalClassConstructor(TypeConstructorRef constructor);
}
