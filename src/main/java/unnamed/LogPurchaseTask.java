/*
 * Runs on a worker thread to flush the billing library's purchase cache for this app's package
 * through IapBillingHelper. The switch's two branches run identical code, so every action value
 * flushes the same way. Nothing runs once CrashGuard lists the helper class as disabled. Any
 * throwable from the flush is handed to CrashGuard along with that class.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseUtils$BillingClientVersion;

public final class LogPurchaseTask implements Runnable {
  public final Context context;
  public final InAppPurchaseUtils$BillingClientVersion billingVersion;
  public final int action;

  public LogPurchaseTask(
      final InAppPurchaseUtils$BillingClientVersion billingVersion,
      final Context context,
      final int action) {
    this.action = action;
    this.billingVersion = billingVersion;
    this.context = context;
  }

  @Override
  public final void run() {
    // The case 0 branch and the default branch run the same steps.
    switch (action) {
      case 0:
        // The check happens before any billing work, so a helper disabled after an earlier crash
        // is no longer called.
        if (CrashGuard.disabledClasses.contains(IapBillingHelper.class)) {
          return;
        }

        try {
          String packageName = context.getPackageName();

          IapBillingHelper.INSTANCE.flushCache(billingVersion, packageName);
        } catch (final Throwable e) {
          // Catches Throwable, not only Exception, so an Error from the billing code is also
          // reported to CrashGuard instead of escaping run.
          CrashGuard.handleThrowable(e, IapBillingHelper.class);
        }
        break;
      default:
        if (CrashGuard.disabledClasses.contains(IapBillingHelper.class)) {
          return;
        }

        try {
          String packageName = context.getPackageName();

          IapBillingHelper.INSTANCE.flushCache(billingVersion, packageName);
        } catch (final Throwable e) {
          CrashGuard.handleThrowable(e, IapBillingHelper.class);
        }
        break;
    }
  }
}
