/*
 * Represents a captured Kotlin type built from a substitution result, a constructor projection, a
 * nullability flag and an attribute set, and never changes after construction. Changing
 * nullability returns the same instance when the flag already matches. Changing attributes or
 * refining always allocates a new instance. It reports no type arguments, and member lookups go to
 * an error scope of kind CAPTURED_TYPE_SCOPE.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;

public final class CapturedTypeImpl extends RenderedKotlinType implements CapturedMarker {
   /**
    * Used for printing and refinement; getConstructor() returns projection, not this field.
    */
   public final TypeSubstitutionResult typeConstructor;
   public final CapturedTypeCtor projection;
   public final boolean markedNullable;
   public final TypeAttributeSet attributes;

   public CapturedTypeImpl(TypeSubstitutionResult typeConstructor, CapturedTypeCtor projection, boolean markedNullable, TypeAttributeSet attributes) {
      super();
      this.typeConstructor = typeConstructor;
      this.projection = projection;
      this.markedNullable = markedNullable;
      this.attributes = attributes;
   }

   @Override
   public final RenderedKotlinType withNullability(boolean newNullability) {
      RenderedKotlinType result;
      // A request for the nullability the type already has returns this object; for example,
      // withNullability(false) on a non-null instance allocates nothing.
      if (newNullability == this.markedNullable) {
         result = this;
      } else {
         result = new CapturedTypeImpl(this.typeConstructor, this.projection, newNullability, this.attributes);
      }

      return result;
   }

   @Override
   public final RenderedKotlinType withAttributes(TypeAttributeSet newAttributes) {
      return new CapturedTypeImpl(this.typeConstructor, this.projection, this.markedNullable, newAttributes);
   }

   @Override
   public final List getArguments() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final TypeAttributeSet getAttributes() {
      return this.attributes;
   }

   @Override
   public final DescriptorScope getMemberScope() {
      // The error scope is created with the flag true and an empty array of format arguments.
      return ErrorScopes.create(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true, new String[0]);
   }

   @Override
   public final TypeConstructorRef getConstructor() {
      return this.projection;
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.markedNullable;
   }

   @Override
   public final KotlinTypeBase refine(TypeRefiner kotlinTypeRefiner) {
      // Only the substitution result is refined; the projection, nullability and attributes are
      // carried over unchanged.
      return new CapturedTypeImpl(this.typeConstructor.refine(kotlinTypeRefiner), this.projection, this.markedNullable, this.attributes);
   }

   @Override
   public final KotlinTypeProjection toNullability(boolean newNullability) {
      RenderedKotlinType result;
      // Same reuse rule as withNullability, reached through the projection interface.
      if (newNullability == this.markedNullable) {
         result = this;
      } else {
         result = new CapturedTypeImpl(this.typeConstructor, this.projection, newNullability, this.attributes);
      }

      return result;
   }

   @Override
   public final KotlinTypeProjection refineType(TypeRefiner kotlinTypeRefiner) {
      return new CapturedTypeImpl(this.typeConstructor.refine(kotlinTypeRefiner), this.projection, this.markedNullable, this.attributes);
   }

   @Override
   public final String toString() {
      // Prints, for example, "Captured(T)?" for a nullable type and "Captured(T)" otherwise.
      return "Captured(" + this.typeConstructor + ')' + (this.markedNullable ? "?" : "");
   }
}
