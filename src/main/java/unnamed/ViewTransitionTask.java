/*
 * Animation callbacks whose type picks the target: 0 is a PopupRunnable's host, 1 is a PopupHost
 * itself, and any other value is a PopupHostWrapper's host. show makes the view visible only for
 * types 0 and 1. hide restores full alpha and drops the fade animation for types 0 and 1, and
 * fully dismisses the popup for the others.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class ViewTransitionTask extends EmptyCallbacks {

   public final int type;

   public final Object target;

   public ViewTransitionTask(Object target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   @Override 
   public void show() {
      switch(this.type) {
      case 0:
         ((PopupRunnable)this.target).host.view.setVisibility(0);
         break;
      case 1:
         PopupHost host = (PopupHost)this.target;
         host.view.setVisibility(0);
         // Only type 1 asks the parent view to reapply insets after showing.
         if(host.view.getParent() instanceof View) {
            ((View)host.view.getParent()).requestApplyInsets();
         }
         break;
      default:
         return;
      }

   }

   @Override 
   public final void hide() {
      PopupHost host;
      switch(this.type) {
      case 0:
         host = ((PopupRunnable)this.target).host;
         host.view.setAlpha(1.0F);
         // fadeAnimation is used without a null check, so it must be set whenever hide runs.
         host.fadeAnimation.setListener(null);
         host.fadeAnimation = null;
         break;
      case 1:
         host = (PopupHost)this.target;
         host.view.setAlpha(1.0F);
         host.fadeAnimation.setListener(null);
         host.fadeAnimation = null;
         break;
      default:
         PopupHost owner = (PopupHost)((PopupHostWrapper)this.target).host;
         // 8 is View.GONE. A popup window is dismissed if there is one, and otherwise the parent
         // reapplies insets.
         owner.view.setVisibility(8);
         PopupWindow popupWindow = owner.popupWindow;
         if(popupWindow != null) {
            popupWindow.dismiss();
         } else if(owner.view.getParent() instanceof View) {
            ((View)owner.view.getParent()).requestApplyInsets();
         }

         owner.view.reset();
         owner.fadeAnimation.setListener(null);
         owner.fadeAnimation = null;
         // The view is reset and the animation cleared before the content view reapplies its
         // insets.
         owner.contentView.requestApplyInsets();
      }

   }
}
