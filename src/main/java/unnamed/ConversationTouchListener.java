/*
 * Touch listener whose behaviour is picked by an integer mode; the conversation fragment
 * constructor always selects mode 2, which broadcasts each touch on LiveEventBus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ConversationTouchListener implements View.OnTouchListener {
   public final int mode;

   public ConversationTouchListener(io.rong.imkit.conversation.ConversationFragment host) {
      this.mode = 2;
   }

   public ConversationTouchListener(int mode) {
      this.mode = mode;
   }

   // Modes 0 and 1 consume the touch; mode 2 broadcasts it and lets it pass.
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.mode) {
         case 0:
            return true;
         case 1:
            return true;
         case 2:
            // Every touch posts true under this key, so any observer of the key hears about each
            // one.
            LiveEventBus.get("live_bus_touch_conversation", Boolean.class).post(true);
            return false;
         // A mode outside 0 to 2 neither consumes nor broadcasts the event.
         default:
            return false;
      }
   }
}
