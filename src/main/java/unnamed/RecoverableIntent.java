/*
 * Wraps an Intent as a resolvable error, with equality, hashing and text all taken from the
 * wrapped intent.
 */
package unnamed;

import android.content.Intent;

public final class RecoverableIntent implements ResolvableError {
   public final Intent intent;

   public RecoverableIntent(Intent i) {
      super();
      this.intent = i;
   }

   @Override
   public final boolean equals(Object o) {
      // The same object is equal at once; otherwise equality needs the same class and intents
      // equal by Intent.equals.
      if (this != o) {
         if (!(o instanceof RecoverableIntent)) {
            return false;
         }

         RecoverableIntent object = (RecoverableIntent)o;
         if (!this.intent.equals(object.intent)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes only the intent, matching what equals compares.
      return this.intent.hashCode();
   }

   @Override
   public final String toString() {
      return "Recoverable(intent=" + this.intent + ")";
   }
}
