/*
 * Immutable value holding a scale factor with width, height and depth, compared and hashed field
 * by field.
 */
package unnamed;

public final class ScaleParams implements RestoredState {
   /**
    * All dimensions 0 and scale 1.0.
    */
   public static final ScaleParams DEFAULT = new ScaleParams(1.0F, 0, 0, 0);
   public final int width;
   public final int height;
   public final int depth;
   public final float scale;

   public ScaleParams(float scale, int width, int height, int depth) {
      this.width = width;
      this.height = height;
      this.depth = depth;
      this.scale = scale;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return true;
      } else {
         if(other instanceof ScaleParams) {
            ScaleParams params = (ScaleParams)other;
            if(this.width != params.width || this.height != params.height || this.depth != params.depth || this.scale != params.scale) {
               equal = false;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the integer fields with multiplier 31 and adds the float's raw bits: DEFAULT gives
      // 217 x 31 x 31 x 31 = 6,464,647 plus 1,065,353,216 for 1.0f, so 1,071,817,863.
      int hash = (((217 + this.width) * 31 + this.height) * 31 + this.depth) * 31;
      return Float.floatToRawIntBits(this.scale) + hash;
   }
}
