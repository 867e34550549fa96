/*
 * Binds the views of a message dialog layout. A static table maps twelve view ids to slot numbers,
 * and the constructor has mapBindings fill a 13-slot array from the root view, with slot 0 holding
 * the root ConstraintLayout. The views that are needed are kept as public fields. mDirtyFlags
 * records whether a rebind is pending: the constructor marks it dirty and requests a rebind, and
 * executeBindings only clears it because it sets no view values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.mall.R$id;

public final class MessageDialogBinding extends ViewDataBinding2 {
  public static final SparseIntArray VIEW_ID_MAP;

  public long mDirtyFlags;

  public final ImageView ivProductPic;

  public final LinearLayout llMessage;

  public final TextView tvTitle;

  public final TextView tvPrice;

  public final TextView tvItemName;

  public final TextView tvMessage;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final View vGlow;

  static {
    // Slot numbers index the array returned by mapBindings; slot 0 is left for the root view.
    final SparseIntArray tmp = new SparseIntArray();
    tmp.put(R$id.v_glow, 1);
    tmp.put(R$id.tv_title, 2);
    tmp.put(R$id.iv_product_pic, 3);
    tmp.put(R$id.tv_item_name, 4);
    tmp.put(R$id.ll_message, 5);
    tmp.put(R$id.tv_price, 6);
    tmp.put(R$id.tv_message, 7);
    tmp.put(R$id.barrier_message, 8);
    tmp.put(R$id.iv_cancel_bg, 9);
    tmp.put(R$id.tv_cancel, 10);
    tmp.put(R$id.iv_confirm_bg, 11);
    tmp.put(R$id.tv_confirm, 12);
    VIEW_ID_MAP = tmp;
  }

  public MessageDialogBinding(final View root) {
    super(root, 0, null);
    // 13 slots cover the root plus the twelve mapped ids.
    final Object[] bindings = ViewDataBinding2.mapBindings(root, 13, null, VIEW_ID_MAP);
    Barrier barrierMessage = (Barrier)bindings[8];
    ShapeableImageView ivCancelBg = (ShapeableImageView)bindings[9];
    ShapeableImageView ivConfirmBg = (ShapeableImageView)bindings[11];
    ImageView ivProductPic = (ImageView)bindings[3];
    LinearLayout llMessage = (LinearLayout)bindings[5];
    TextView tvCancel = (TextView)bindings[10];
    TextView tvConfirm = (TextView)bindings[12];
    TextView tvItemName = (TextView)bindings[4];
    TextView tvMessage = (TextView)bindings[7];
    TextView tvPrice = (TextView)bindings[6];
    TextView tvTitle = (TextView)bindings[2];
    View vGlow = (View)bindings[1];
    this.mDirtyFlags = -1;
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.ivProductPic = ivProductPic;
    this.llMessage = llMessage;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvItemName = tvItemName;
    this.tvMessage = tvMessage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vGlow = vGlow;
    setRootTag(root);
    synchronized(this) {
        // Sets one dirty bit, so hasPendingBindings reports true until executeBindings clears it.
        this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The flag is read under the same lock that the constructor and executeBindings use to write
    // it.
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
