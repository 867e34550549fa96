/*
 * Inflates or wraps the backpack item layout and exposes its picture, dress view, three texts and
 * two buttons as fields. Both inflate overloads end in bind, which looks up each child in a fixed
 * order. The binding is built only when all seven children are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.UserCodeView;

/** Binding for wear_backpack.xml, as the build generates it. */
public final class WearBackpackBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivPicture;
  public final UserCodeView dressView;
  public final TextView tvTitle;
  public final TextView tvLeftDays;
  public final TextView tvExpireTime;
  public final TextView btnWear;
  /**
   * btnUse is typed as a plain View, so the layout may use any view class for it without breaking
   * the lookup in bind.
   */
  public final View btnUse;

  private WearBackpackBinding(ConstraintLayout rootView, ImageView ivPicture, UserCodeView dressView, TextView tvTitle, TextView tvLeftDays, TextView tvExpireTime, TextView btnWear, View btnUse) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.dressView = dressView;
    this.tvTitle = tvTitle;
    this.tvLeftDays = tvLeftDays;
    this.tvExpireTime = tvExpireTime;
    this.btnWear = btnWear;
    this.btnUse = btnUse;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WearBackpackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating without attaching and calling
   * addView afterwards keeps the returned view the layout root, which bind casts to
   * ConstraintLayout.
   */
  public static WearBackpackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wear_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WearBackpackBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that child, so only the first missing one
    // is reported. If tv_title and btn_use were both absent, the message would name tv_title.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }
      id = R.id.dressView;
      UserCodeView dressView = ViewBindings.findChildViewById(rootView, id);
      if (dressView == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_left_days;
      TextView tvLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDays == null) {
        break missingId;
      }
      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }
      id = R.id.btn_wear;
      TextView btnWear = ViewBindings.findChildViewById(rootView, id);
      if (btnWear == null) {
        break missingId;
      }
      id = R.id.btn_use;
      View btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }
      return new WearBackpackBinding((ConstraintLayout) rootView, ivPicture, dressView, tvTitle, tvLeftDays, tvExpireTime, btnWear, btnUse);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
