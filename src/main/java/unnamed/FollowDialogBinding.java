/*
 * Data binding for a dialog layout with a root LinearLayout and five child views. The constructor
 * maps the views into six slots by id, clears the root's tag, registers itself as the root's
 * binding, marks itself dirty and requests a rebind. There are no variables to bind, so
 * executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vopa.base.R$id;

public final class FollowDialogBinding extends ViewDataBinding2 {

   /**
    * Maps each view id to its slot in the bindings array, 1 to 5. Slot 0 holds the root.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public final View dividerFollow;
   public final TextView tvBlack;
   public final TextView tvCancel;
   public final TextView tvFollow;
   public final TextView tvReport;
   public long dirtyFlags;


   static {
      VIEWS_WITH_IDS.put(R$id.tv_follow, 1);
      VIEWS_WITH_IDS.put(R$id.divider_follow, 2);
      VIEWS_WITH_IDS.put(R$id.tv_black, 3);
      VIEWS_WITH_IDS.put(R$id.tv_report, 4);
      VIEWS_WITH_IDS.put(R$id.tv_cancel, 5);
   }

   public FollowDialogBinding(View root) {
      // Six slots are the root plus the five mapped ids.
      this(root, ViewDataBinding2.mapBindings(root, 6, null, VIEWS_WITH_IDS));
   }

   private FollowDialogBinding(View root, Object[] bindings) {
      super(root, 0, null);
      this.dividerFollow = (View)bindings[2];
      this.tvBlack = (TextView)bindings[3];
      this.tvCancel = (TextView)bindings[5];
      this.tvFollow = (TextView)bindings[1];
      this.tvReport = (TextView)bindings[4];
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      synchronized(this) {
         // Setting the flag to 1 makes hasPendingBindings report true until executeBindings resets
         // it to 0.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }
}
