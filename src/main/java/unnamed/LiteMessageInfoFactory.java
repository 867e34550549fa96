/*
 * Subclass of MessageInfoFactoryBase that passes the message to the base constructor and adds
 * nothing.
 */
package unnamed;

public final class LiteMessageInfoFactory extends MessageInfoFactoryBase {
   public LiteMessageInfoFactory(com.google.android.gms.internal.play_billing.j message) {
      super(message);
   }
}
