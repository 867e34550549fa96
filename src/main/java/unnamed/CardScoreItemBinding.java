/*
 * Typed access to the card_score_item views. inflate builds the tree and bind requires all five
 * child views; when one is absent, bind throws an exception that names the first missing view.
 * getRoot returns the top ConstraintLayout.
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

/** Binding for card_score_item.xml, as the build generates it. */
public final class CardScoreItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView imgLoadTv;
  public final TextView tvLowNumBg;
  public final TextView tvLowName;
  public final TextView tvLowNum;
  public final ImageView ivLowHead;

  private CardScoreItemBinding(ConstraintLayout rootView, ImageView imgLoadTv, TextView tvLowNumBg, TextView tvLowName, TextView tvLowNum, ImageView ivLowHead) {
    this.rootView = rootView;
    this.imgLoadTv = imgLoadTv;
    this.tvLowNumBg = tvLowNumBg;
    this.tvLowName = tvLowName;
    this.tvLowNum = tvLowNum;
    this.ivLowHead = ivLowHead;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardScoreItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the root when
   * asked. With attachToParent true, parent must not be null.
   */
  public static CardScoreItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardScoreItemBinding bind(View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, and only when all five views are found
    // does the return run. For example, if tv_low_name is absent, the first two lookups pass and
    // id is R.id.tv_low_name at the break, so the exception names that resource.
    missingId: {
      id = R.id.img_load_tv;
      ImageView imgLoadTv = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadTv == null) {
        break missingId;
      }
      id = R.id.tv_low_num_bg;
      TextView tvLowNumBg = ViewBindings.findChildViewById(rootView, id);
      if (tvLowNumBg == null) {
        break missingId;
      }
      id = R.id.tv_low_name;
      TextView tvLowName = ViewBindings.findChildViewById(rootView, id);
      if (tvLowName == null) {
        break missingId;
      }
      id = R.id.tv_low_num;
      TextView tvLowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLowNum == null) {
        break missingId;
      }
      id = R.id.iv_low_head;
      ImageView ivLowHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLowHead == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new CardScoreItemBinding((ConstraintLayout) rootView, imgLoadTv, tvLowNumBg, tvLowName, tvLowNum, ivLowHead);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
