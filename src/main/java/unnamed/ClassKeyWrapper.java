/*
 * Adapts a ClassKey to TypeHolder, delegating equality, hashing, the reported type and the text
 * form to the key or its source.
 */
package unnamed;

public final class ClassKeyWrapper implements TypeHolder {
   public final ClassKey classKey;

   public ClassKeyWrapper(ClassKey classKey) {
      this.classKey = classKey;
   }

   @Override
   public final boolean equals(Object other) {
      ClassKeyWrapper wrapper;
      if (other instanceof ClassKeyWrapper) {
         wrapper = (ClassKeyWrapper)other;
      } else {
         wrapper = null;
      }

      // A null or non-wrapper argument turns into null here, so the answer then comes from
      // ClassKey.equals(null) rather than an early false.
      ClassKey otherKey = wrapper != null ? wrapper.classKey : null;
      return this.classKey.equals(otherKey);
   }

   @Override
   public final TypeModel getType() {
      RenderedKotlinType type = this.classKey.getSource();
      // getClass() acts as a null check, so a null source throws NullPointerException instead of
      // being returned.
      type.getClass();
      return type;
   }

   @Override
   public final int hashCode() {
      return this.classKey.hashCode();
   }

   @Override
   public final String toString() {
      RenderedKotlinType type = this.classKey.getSource();
      type.getClass();
      StringBuilder builder = new StringBuilder("Class{");
      builder.append(type);
      builder.append('}');
      return builder.toString();
   }
}
