/*
 * Carries an integer code; SENTINEL wraps a fresh Object created once at class load.
 */
package unnamed;

public final class SentinelHolder {
   public static final ValueHolder SENTINEL;
   public final int code;

   static {
      Object marker = new Object();
      SENTINEL = new ValueHolder(marker);
   }

   public SentinelHolder(int code) {
      this.code = code;
   }
}
