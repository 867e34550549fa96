/*
 * Holds the views of the gold sale layout: a NestedScrollView root, a ConstraintLayout, two
 * TextInputEditText fields, a DecorationAvatarView, three TextViews and a UserCodeView. The
 * constructor stores each reference in a final field in parameter order, and getRoot returns the
 * scroll view, typed as NestedScrollView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import live.vopa.R;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.core.ui.widget.UserCodeView;

/** Binding for gold_sale_coins_fragment.xml, as the build generates it. */
public final class GoldSaleCoinsFragmentBinding implements ViewBinding {
  private final NestedScrollView rootView;
  public final ConstraintLayout clSaleContent;
  public final TextInputEditText etAmount;
  public final TextInputEditText etUid;
  public final DecorationAvatarView ivAvatar;
  public final TextView tvId;
  public final TextView tvName;
  public final UserCodeView userCodeView;
  public final TextView tvGoldCount;

  /**
   * Arguments are positional and several share a type (two TextInputEditText, three TextView), so
   * swapping two of them still compiles but binds the wrong view to a field.
   */
  public GoldSaleCoinsFragmentBinding(NestedScrollView rootView, ConstraintLayout clSaleContent, TextInputEditText etAmount, TextInputEditText etUid, DecorationAvatarView ivAvatar, TextView tvId, TextView tvName, UserCodeView userCodeView, TextView tvGoldCount) {
    this.rootView = rootView;
    this.clSaleContent = clSaleContent;
    this.etAmount = etAmount;
    this.etUid = etUid;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.userCodeView = userCodeView;
    this.tvGoldCount = tvGoldCount;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

}
