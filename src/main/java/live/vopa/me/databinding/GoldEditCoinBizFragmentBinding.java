/*
 * Binds the back icon, the coin info text field and the save control of the gold edit coin layout
 * to typed fields. inflate inflates the layout and hands the root to bind. bind looks up the three
 * views in order and either builds the object or throws with the name of the first missing id. The
 * root must be a ConstraintLayout for the final cast.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.me.R;

/** Binding for gold_edit_coin_biz_fragment.xml, as the build generates it. */
public final class GoldEditCoinBizFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivBack;
  public final EditText etCoinInfo;
  /**
   * Typed as plain View, so the layout may use any view class for this id, but callers must cast
   * before calling widget-specific methods.
   */
  public final View btnSave;

  private GoldEditCoinBizFragmentBinding(ConstraintLayout rootView, ImageView ivBack, EditText etCoinInfo, View btnSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etCoinInfo = etCoinInfo;
    this.btnSave = btnSave;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoldEditCoinBizFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoldEditCoinBizFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gold_edit_coin_biz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoldEditCoinBizFragmentBinding bind(View rootView) {
    int id;
    // Example: if iv_back and et_coin_info are found but btn_save is not, id is R.id.btn_save when
    // the block is left, and that name goes into the exception message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.et_coin_info;
      EditText etCoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (etCoinInfo == null) {
        break missingId;
      }
      id = R.id.btn_save;
      View btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      return new GoldEditCoinBizFragmentBinding((ConstraintLayout) rootView, ivBack, etCoinInfo, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
