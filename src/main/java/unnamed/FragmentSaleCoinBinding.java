/*
 * Binds the fragment_sale_coin layout: the amount and total views, the id, good-number and name
 * texts, and a DecorationAvatarView. bind looks them up in declaration order and stops at the
 * first one missing, so a built binding has all six non-null. amountView and totalView are typed
 * only as View, so callers must cast them to use anything narrower.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.base.widget.DecorationAvatarView;

/** Binding for fragment_sale_coin.xml, as the build generates it. */
public final class FragmentSaleCoinBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View amountView;
  public final View totalView;
  public final TextView idView;
  public final TextView goodNumberView;
  public final TextView nameView;
  public final DecorationAvatarView avatarView;

  private FragmentSaleCoinBinding(ConstraintLayout rootView, View amountView, View totalView, TextView idView, TextView goodNumberView, TextView nameView, DecorationAvatarView avatarView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.totalView = totalView;
    this.idView = idView;
    this.goodNumberView = goodNumberView;
    this.nameView = nameView;
    this.avatarView = avatarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSaleCoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSaleCoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sale_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSaleCoinBinding bind(View rootView) {
    int id;
    // Each lookup first sets id, then searches only the root's children; a null from any of the
    // six jumps past the constructor.
    missingId: {
      id = R.id.amount_view;
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }
      id = R.id.total_view;
      View totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }
      id = R.id.id_view;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }
      id = R.id.good_number_view;
      TextView goodNumberView = ViewBindings.findChildViewById(rootView, id);
      if (goodNumberView == null) {
        break missingId;
      }
      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      id = R.id.avatar_view;
      DecorationAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      // Reached only once all six lookups returned views; the root must also be a ConstraintLayout
      // or the cast fails.
      return new FragmentSaleCoinBinding((ConstraintLayout) rootView, amountView, totalView, idView, goodNumberView, nameView, avatarView);
    }
    // For example, if name_view is absent, id is R.id.name_view here and the message ends with its
    // full resource name; the later avatar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
