/*
 * Data binding for a layout whose root is a LinearLayoutCompat holding a tab radio group with two
 * buttons, a ViewPager2, a close image and a background image. The static map gives each view id a
 * slot in the array that mapBindings fills, and the constructor reads the views back from those
 * slots and schedules one rebind. No variables are bound, so the only pending state is the dirty
 * flag, guarded by the object's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import live.vopa.game.R$id;

public final class ShopTabBinding extends ViewDataBinding2 {

   /**
    * Slot 0 is left for the root view, which is why the ids start at 1; the array of 7 covers the
    * root plus six ids.
    */
   public static final SparseIntArray ID_INDEX_MAP;
   public final AppCompatImageView ivClose;
   public final RadioButton rbGoods;
   public final RadioButton rbHelp;
   public final RadioGroup rgTabRoot;
   public final ViewPager2 viewPager;
   public long mDirtyFlags;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      ID_INDEX_MAP = sparseIntArray;
      sparseIntArray.put(R$id.layerBg, 1);
      sparseIntArray.put(R$id.rgTabRoot, 2);
      sparseIntArray.put(R$id.rbGoods, 3);
      sparseIntArray.put(R$id.rbHelp, 4);
      sparseIntArray.put(R$id.viewPager, 5);
      sparseIntArray.put(R$id.ivClose, 6);
   }

   public ShopTabBinding(View view) {
      super(view, 0, null);
      Object[] objArr = mapBindings(view, 7, null, ID_INDEX_MAP);
      AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[6];
      // The background image is looked up at slot 1 but not kept in a field.
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[1];
      RadioButton radioButton = (RadioButton) objArr[3];
      RadioButton radioButton2 = (RadioButton) objArr[4];
      RadioGroup radioGroup = (RadioGroup) objArr[2];
      ViewPager2 viewPager2 = (ViewPager2) objArr[5];
      this.ivClose = appCompatImageView;
      this.rbGoods = radioButton;
      this.rbHelp = radioButton2;
      this.rgTabRoot = radioGroup;
      this.viewPager = viewPager2;
      this.mDirtyFlags = -1;
      ((LinearLayoutCompat) objArr[0]).setTag(null);
      attachRoot(view);
      // Setting the flag to 1 makes hasPendingBindings report true until resetPendingBindings
      // clears it; requestRebind then schedules that binding pass.
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Uses the same lock as the writes in the constructor and resetPendingBindings, so the check
      // never sees a half-updated flag.
      synchronized (this) {
         if (this.mDirtyFlags == 0) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void resetPendingBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
