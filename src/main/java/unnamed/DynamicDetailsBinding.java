/*
 * Binds the dynamic details layout. inflate inflates it unattached, adds it to the parent when
 * asked, then calls bind. bind looks up ten views with ViewBindings.findChildViewById and passes
 * them to the constructor with no null check. The constructor then finds six more views, the
 * loading spinner and the author row, with findViewById on the root. A view the layout lacks
 * therefore leaves its field null rather than failing the bind, unlike bindings that throw on a
 * missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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
  public final ImageView ivBack;
  public final ShapeableImageView civAvatar;
  public final ImageView ivMore;
  public final SmartRefreshLayout srl;
  public final RecyclerView rvComment;
  public final AppCompatEditText etComment;
  public final ImageView ivComment;
  /** The author row and loading spinner the details collector fills. */
  public final androidx.core.widget.ContentLoadingProgressBar loadingView;
  public final live.vopa.base.widget.DecorationAvatarView avatarView;
  public final ImageView sexIcon;
  public final ImageView levelIcon;
  public final live.vopa.base.widget.DecorationTextView nicknameText;
  public final TextView publishTimeText;

  /**
   * Only the ten views found by bind arrive as arguments. The other six are searched here from
   * rootView, so rootView must be the inflated root that contains them.
   */
  private DynamicDetailsBinding(ConstraintLayout rootView, TextView tvComment, TextView ivFollow, TextView tvLikeCount,
      ImageView ivBack, ShapeableImageView civAvatar, ImageView ivMore, SmartRefreshLayout srl, RecyclerView rvComment,
      AppCompatEditText etComment, ImageView ivComment) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.ivFollow = ivFollow;
    this.tvLikeCount = tvLikeCount;
    this.ivBack = ivBack;
    this.civAvatar = civAvatar;
    this.ivMore = ivMore;
    this.srl = srl;
    this.rvComment = rvComment;
    this.etComment = etComment;
    this.ivComment = ivComment;
    // The result is cast to the field's declared type, so a view of another type under this id
    // fails here with a ClassCastException.
    this.loadingView = rootView.findViewById(R.id.loading_view);
    this.avatarView = rootView.findViewById(R.id.avatar_view);
    this.sexIcon = rootView.findViewById(R.id.sex_icon);
    this.levelIcon = rootView.findViewById(R.id.level_icon);
    this.nicknameText = rootView.findViewById(R.id.nickname_text);
    this.publishTimeText = rootView.findViewById(R.id.publish_time_text);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DynamicDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView call that
    // follows, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicDetailsBinding bind(View rootView) {
    // The arguments must follow the constructor's parameter order. The seven inline lookups take
    // their view types from the matching parameters, so swapping two of them changes which cast is
    // applied to which view.
    TextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tv_comment);
    TextView ivFollow = ViewBindings.findChildViewById(rootView, R.id.iv_follow);
    TextView tvLikeCount = ViewBindings.findChildViewById(rootView, R.id.tv_like_count);
    return new DynamicDetailsBinding((ConstraintLayout) rootView, tvComment, ivFollow, tvLikeCount,
        ViewBindings.findChildViewById(rootView, R.id.iv_back),
        ViewBindings.findChildViewById(rootView, R.id.civ_avatar),
        ViewBindings.findChildViewById(rootView, R.id.iv_more),
        ViewBindings.findChildViewById(rootView, R.id.srl),
        ViewBindings.findChildViewById(rootView, R.id.rv_comment),
        ViewBindings.findChildViewById(rootView, R.id.et_comment),
        ViewBindings.findChildViewById(rootView, R.id.iv_comment));
  }
}
