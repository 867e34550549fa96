package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for dynamic_details.xml, as the build generates it. */
public final class DynamicDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView tvComment;
  public final TextView ivFollow;
  public final TextView tvLikeCount;

  private DynamicDetailsBinding(ConstraintLayout rootView, TextView tvComment, TextView ivFollow, TextView tvLikeCount) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.ivFollow = ivFollow;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DynamicDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicDetailsBinding bind(View rootView) {
    TextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tv_comment);
    TextView ivFollow = ViewBindings.findChildViewById(rootView, R.id.iv_follow);
    TextView tvLikeCount = ViewBindings.findChildViewById(rootView, R.id.tv_like_count);
    return new DynamicDetailsBinding((ConstraintLayout) rootView, tvComment, ivFollow, tvLikeCount);
  }
}
