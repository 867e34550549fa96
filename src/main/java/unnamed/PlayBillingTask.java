package unnamed;

/**
 * This adds nothing to PlayBillingBase and only passes the client to its constructor.
 */
public final class PlayBillingTask extends PlayBillingBase {

   public PlayBillingTask(com.google.android.gms.internal.play_billing.j client) {
      super(client);
   }
}
