/*
 * Formats a toast message with optional arguments, replaces a null or empty result with fixed
 * text, and posts a ToastTask to the UI thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;
import java.util.IllegalFormatException;

public final class ToastUtil {

   public static final ToastUtil INSTANCE;
   public static WeakReference toastReference;
   public Drawable[] drawables;

   static {
      ToastUtil util = new ToastUtil();
      // The shared instance gets a four-element Drawable array when the class loads.
      util.drawables = new Drawable[4];
      INSTANCE = util;
   }

   public static void show(String message, Object... args) {
      // Formatting runs only when arguments are given, so a message containing '%' with no
      // arguments is shown as written. A bad format string leaves the message unformatted.
      if(message != null && args.length > 0) {
         try {
            message = String.format(message, args);
         } catch (IllegalFormatException e) {
            e.printStackTrace();
         }
      }

      // Checked after formatting. A null message shows "toast null" and an empty one shows "toast
      // nothing".
      if(message == null) {
         message = "toast null";
      } else if(message.length() == 0) {
         message = "toast nothing";
      }

      UiThread.post(new ToastTask(message));
   }
}
