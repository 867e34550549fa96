/*
 * Immutable key pairing a name with an index, equal only when both parts match.
 */
package unnamed;

public final class NameIndexKey {
   public final String name;
   public final int index;

   public NameIndexKey(String name, int index) {
      this.name = name;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NameIndexKey)) {
         return false;
      } else {
         NameIndexKey otherKey = (NameIndexKey)other;
         // Comparing the ints first skips the string comparison for keys whose indices differ.
         if (this.index != otherKey.index) {
            return false;
         } else {
            return this.name.equals(otherKey.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, ("a", 1) hashes to 97 * 31 + 1 = 3008. A null name throws
      // NullPointerException here and in equals.
      return this.name.hashCode() * 31 + this.index;
   }
}
