/*
 * Wraps a Kotlin type delegate and fixes the nullability it reports by kind: kind 0 reports
 * non-null and every other kind reports nullable. replaceDelegate keeps that choice, creating kind
 * 0 from kind 0 and kind 1 from any other kind.
 */
package unnamed;

public final class TypeFlagWrapper extends SimpleTypeWrapper {
   public final int kind;

   public TypeFlagWrapper(RenderedKotlinType delegate, int kind) {
      super(delegate);
      this.kind = kind;
   }

   @Override
   public final TypeWrapper replaceDelegate(RenderedKotlinType delegate) {
      switch (this.kind) {
         // Kinds other than 0 are normalized to 1 when the delegate is replaced.
         case 0:
            return new TypeFlagWrapper(delegate, 0);
         default:
            return new TypeFlagWrapper(delegate, 1);
      }
   }

   @Override
   public final boolean isMarkedNullable() {
      boolean nullable;
      switch (this.kind) {
         case 0:
            nullable = false;
            break;
         default:
            nullable = true;
      }

      return nullable;
   }
}
