/*
 * Turns an inflated common_view_empty tree into a typed holder for its ConstraintLayout root, main
 * text, image and secondary text. Both inflate overloads build the tree and then call bind. bind
 * finds the three children in order and throws naming the first one absent, so a returned holder
 * has no null field.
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

/** Binding for common_view_empty.xml, as the build generates it. */
public final class CommonViewEmptyBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvContent;
  public final ImageView ivEmpty;
  public final TextView tvSubContent;

  private CommonViewEmptyBinding(ConstraintLayout rootView, TextView tvContent, ImageView ivEmpty, TextView tvSubContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.ivEmpty = ivEmpty;
    this.tvSubContent = tvSubContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonViewEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. The root joins the
   * parent only if attachToParent is true, which needs a non-null parent or addView throws.
   */
  public static CommonViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonViewEmptyBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so the error names the first missing view. For example, if
    // iv_empty is absent, tv_sub_content is never searched and the message names iv_empty. The
    // root cast at the end also throws if the layout's root is not a ConstraintLayout.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }
      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }
      return new CommonViewEmptyBinding((ConstraintLayout) rootView, tvContent, ivEmpty, tvSubContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
