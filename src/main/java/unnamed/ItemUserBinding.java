/*
 * Binds item_user by finding nineteen child ids under a ConstraintLayout root and passing them,
 * together with the root, to a private constructor. inflate inflates without attaching, adds the
 * root to the parent only when asked, then binds. Missing ids give null, so every view field may
 * be null. Several fields cover the same kind of view under different ids, such as avatarView and
 * avatar, or nicknameView, nicknameText and tvNickname. Which of them are non-null depends on
 * which ids the inflated layout contains.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.UserCodeView;
import live.vopa.core.ui.widget.avatar.FramedAvatarView;

/** Binding for item_user.xml, as the build generates it. */
public final class ItemUserBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of any other type fails with
   * ClassCastException; getRoot returns it unchanged.
   */
  private final ConstraintLayout rootView;
  public final FramedAvatarView avatarView;
  public final TextView nicknameView;
  public final UserCodeView userCodeView;
  public final ImageView vipImageView;
  public final ImageView rankImageView;
  public final ImageView charmImageView;
  public final TextView contributionView;
  /**
   * hiddenView is declared as a plain View, so whatever view type carries that id binds without a
   * cast failure.
   */
  public final View hiddenView;
  public final TextView sortText;
  public final FramedAvatarView avatar;
  public final TextView nicknameText;
  public final UserCodeView codeView;
  public final TextView tvNickname;
  public final TextView tvContribution;
  public final ImageView ivVipLevel;
  public final ImageView ivRankLevel;
  public final ImageView ivCharmLevel;
  public final LinearLayout llLabels;
  public final TextView tvInvite;

  /**
   * Private, so instances come only from bind.
   */
  private ItemUserBinding(ConstraintLayout rootView, FramedAvatarView avatarView, TextView nicknameView, UserCodeView userCodeView, ImageView vipImageView, ImageView rankImageView, ImageView charmImageView, TextView contributionView, View hiddenView, TextView sortText, FramedAvatarView avatar, TextView nicknameText, UserCodeView codeView, TextView tvNickname, TextView tvContribution, ImageView ivVipLevel, ImageView ivRankLevel, ImageView ivCharmLevel, LinearLayout llLabels, TextView tvInvite) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nicknameView = nicknameView;
    this.userCodeView = userCodeView;
    this.vipImageView = vipImageView;
    this.rankImageView = rankImageView;
    this.charmImageView = charmImageView;
    this.contributionView = contributionView;
    this.hiddenView = hiddenView;
    this.sortText = sortText;
    this.avatar = avatar;
    this.nicknameText = nicknameText;
    this.codeView = codeView;
    this.tvNickname = tvNickname;
    this.tvContribution = tvContribution;
    this.ivVipLevel = ivVipLevel;
    this.ivRankLevel = ivRankLevel;
    this.ivCharmLevel = ivCharmLevel;
    this.llLabels = llLabels;
    this.tvInvite = tvInvite;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root has no layout params from a parent; the caller must
   * set them before adding it.
   */
  public static ItemUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching happens on the next step only when asked. When
    // attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup returns null for an id that is not under rootView rather than throwing. A view
   * whose actual class does not match its declared type throws ClassCastException when assigned.
   */
  public static ItemUserBinding bind(View rootView) {
    FramedAvatarView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_view);
    TextView nicknameView = ViewBindings.findChildViewById(rootView, R.id.nickname_view);
    UserCodeView userCodeView = ViewBindings.findChildViewById(rootView, R.id.user_code_view);
    ImageView vipImageView = ViewBindings.findChildViewById(rootView, R.id.vip_image_view);
    ImageView rankImageView = ViewBindings.findChildViewById(rootView, R.id.rank_image_view);
    ImageView charmImageView = ViewBindings.findChildViewById(rootView, R.id.charm_image_view);
    TextView contributionView = ViewBindings.findChildViewById(rootView, R.id.contribution_view);
    View hiddenView = ViewBindings.findChildViewById(rootView, R.id.hidden_view);
    TextView sortText = ViewBindings.findChildViewById(rootView, R.id.sort_text);
    FramedAvatarView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
    TextView nicknameText = ViewBindings.findChildViewById(rootView, R.id.nickname_text);
    UserCodeView codeView = ViewBindings.findChildViewById(rootView, R.id.code_view);
    TextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tv_nickname);
    TextView tvContribution = ViewBindings.findChildViewById(rootView, R.id.tv_contribution);
    ImageView ivVipLevel = ViewBindings.findChildViewById(rootView, R.id.iv_vip_level);
    ImageView ivRankLevel = ViewBindings.findChildViewById(rootView, R.id.iv_rank_level);
    ImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, R.id.iv_charm_level);
    LinearLayout llLabels = ViewBindings.findChildViewById(rootView, R.id.ll_labels);
    TextView tvInvite = ViewBindings.findChildViewById(rootView, R.id.tv_invite);
    // Arguments must stay in constructor order. Many share the TextView, ImageView,
    // FramedAvatarView or UserCodeView type, so swapping two would compile and bind the wrong
    // view.
    return new ItemUserBinding((ConstraintLayout) rootView, avatarView, nicknameView, userCodeView, vipImageView, rankImageView, charmImageView, contributionView, hiddenView, sortText, avatar, nicknameText, codeView, tvNickname, tvContribution, ivVipLevel, ivRankLevel, ivCharmLevel, llLabels, tvInvite);
  }
}
