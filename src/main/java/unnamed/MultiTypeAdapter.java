/*
 * One RecyclerView ListAdapter serves three kinds of list, chosen by the constructor: received
 * couple invitations, profile moments, and users in a dialog with an action button. The
 * constructor fixes viewType, the diff callback and the owner. Every create, bind and recycle
 * method switches on viewType and casts holders, items and owner to the types of that mode.
 * Holders are built by looking up each required child view by ID and failing with the resource
 * name of the first missing one. Payload binds refresh only an invitation's expiry or a moment's
 * like state, and otherwise fall back to a full bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import live.vopa.biz.cp.CpInvitationUser;
import live.vopa.biz.cp.CpReceivedInvitation;
import live.vopa.core.ui.R$mipmap;
import live.vopa.core.ui.dialog.UserListDialogFragment;
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel;
import live.vopa.core.ui.widget.CoreStrokeTextView;
import live.vopa.core.ui.widget.MultimediaGridView;
import live.vopa.core.ui.widget.UserCodeView;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.cp.R$id;
import live.vopa.cp.R$layout;
import live.vopa.cp.R$string;
import live.vopa.cp.dialog.invitations.InvitationItemClickListener;
import live.vopa.feature.profile.R$drawable;
import live.vopa.feature.profile.content.detail.MomentLikeClickListener;
import live.vopa.feature.profile.content.detail.MomentMoreClickListener;
import live.vopa.feature.profile.content.detail.MomentFragment;

/**
 * 多类型适配器
 */
public final class MultiTypeAdapter extends androidx.recyclerview.widget.ListAdapter {

    /**
     * 0 invitation
     * 1 moment
     * 2 useraction
     */
    public final int viewType;
    /**
     * Holds the fragment or callback given to the constructor. Bind and create code casts it back
     * to the type that matches viewType, for example MomentFragment when viewType is 1.
     */
    public final Object owner;

    /**
     * viewType is final and set only by these constructors, so each adapter instance serves a
     * single row type for its whole lifetime.
     */
    public MultiTypeAdapter(UserListDialogFragment userActionListDialogFragment) {
        super(new ItemCallbacks(3));
        this.viewType = 2;
        this.owner = userActionListDialogFragment;
    }

    public MultiTypeAdapter(MomentFragment momentFragment) {
        super(new ItemCallbacks(8));
        this.viewType = 1;
        this.owner = momentFragment;
    }

    /**
     * In invitation mode owner holds this callback; none of this class's invitation code reads
     * owner.
     */
    public MultiTypeAdapter(UnaryFunction callback) {
        super(new ItemCallbacks(5));
        this.viewType = 0;
        this.owner = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Full bind. The payload overload reaches this method through super whenever it cannot do
        // a partial update, because RecyclerView's default payload bind delegates to the
        // two-argument form.
        switch (viewType) {
            case 0:
                bindInvitation((InvitationViewHolder) holder, i);
                return;
            case 1:
                MomentViewHolder momentViewHolder = (MomentViewHolder) holder;
                momentViewHolder.getClass();
                Object item = getItem(i);
                MomentItem momentItem = (MomentItem) item;
                // The fragment is taken from the holder's adapter owner, which for holders created
                // in onCreateViewHolder is this adapter's owner.
                MomentFragment momentFragment = (MomentFragment) momentViewHolder.adapter.owner;
                List list = momentItem.imageUrls;
                SeatBinding seatBinding = momentViewHolder.binding;
                TextView nameView = seatBinding.tvDate;
                View badgeView = (ImageView) seatBinding.ivUser;
                MultimediaGridView multimediaGridView = (MultimediaGridView) seatBinding.multimediaGridView;
                nameView.setText(momentItem.content);
                TextView countView = seatBinding.tvCpId;
                String date = momentItem.date;
                countView.setText(date);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so a blank date hides its view.
                countView.setVisibility(StringUtils.isBlank(date) ? 8 : 0);
                ArrayList arrayList = new ArrayList();
                // Each URL is trimmed and empty results are dropped. For example, ["a.jpg", "  ",
                // " b.jpg "] yields two grid items, "a.jpg" and "b.jpg".
                for (Object url : list) {
                    String trimmed = StringUtils.trim((String) url).toString();
                    if (trimmed.length() <= 0) {
                        trimmed = null;
                    }
                    MultimediaItem multimediaItem = trimmed != null ? new MultimediaItem(trimmed, null, null, 126) : null;
                    if (multimediaItem != null) {
                        arrayList.add(multimediaItem);
                    }
                }
                multimediaGridView.setItems(arrayList);
                // Emptiness is tested on the raw URL list, not on the filtered items, when
                // choosing whether the grid gets a click handler.
                if (list.isEmpty()) {
                    multimediaGridView.setOnItemClickListener(null);
                } else {
                    multimediaGridView.setOnItemClickListener(new ItemClickHandler(1, momentItem, momentFragment));
                }
                TextView commentCountView = (CoreStrokeTextView) seatBinding.tvUsername;
                // Counts are shown as plain decimal strings of the stored numbers.
                commentCountView.setText(String.valueOf(momentItem.commentCount));
                long likeCount = momentItem.likeCount;
                boolean liked = momentItem.isLiked;
                TextView reason = (CoreStrokeTextView) seatBinding.tvCpName;
                reason.setText(String.valueOf(likeCount));
                ImageView avatarImage = (ImageView) seatBinding.ivGift;
                // The icon reflects isLiked. The payload overload repeats these two writes for
                // like-only updates, so both places must stay in step.
                avatarImage.setImageResource(liked ? R$drawable.ic_profile_dynamic_like : R$drawable.ic_profile_dynamic_unlike);
                LinearLayout layoutProfileMomentComment = (LinearLayout) seatBinding.llSelf;
                layoutProfileMomentComment.setOnClickListener(new ActionClickListener2(momentItem, 21));
                Long userId = momentItem.targetUserId;
                // Compares targetUserId as a string with the signed-in user's id string; a null
                // targetUserId is compared as null.
                boolean isCurrentUser = Equality.equal(userId != null ? userId.toString() : null, AuthSession.getUserIdString());
                // The more button is hidden only when the moment is not flagged isOwner and its
                // target user is the current user; in every other case it shows. Its listener
                // receives isCurrentUser.
                badgeView.setVisibility(momentItem.isOwner || !isCurrentUser ? 0 : 8);
                badgeView.setOnClickListener(new MomentMoreClickListener(momentFragment, momentItem, isCurrentUser));
                LinearLayout layoutProfileMomentLike = (LinearLayout) seatBinding.llText;
                layoutProfileMomentLike.setOnClickListener(new MomentLikeClickListener(momentFragment, momentItem));
                return;
            default:
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                Object item2 = getItem(i);
                CoreDialogUserUiModel coreDialogUserUiModel = (CoreDialogUserUiModel) item2;
                // The same owner cast as in moment mode, here to the user list dialog.
                UserListDialogFragment userListDialogFragment = (UserListDialogFragment) userViewHolder.listAdapter.owner;
                String role = coreDialogUserUiModel.getReason();
                String id = coreDialogUserUiModel.getUserId();
                String displayId = coreDialogUserUiModel.getDisplayId();
                UserActionBinding userActionBinding = userViewHolder.binding;
                TextView tvNickname = userActionBinding.nicknameText;
                TextView tvReason = userActionBinding.reasonText;
                TextView btnAction = userActionBinding.actionButton;
                String nickname = coreDialogUserUiModel.getNickname();
                // The displayed name falls back in order: nickname, then displayId, then userId.
                // For example, a blank nickname and a blank displayId show the raw userId.
                if (StringUtils.isBlank(nickname)) {
                    if (StringUtils.isBlank(displayId)) {
                        nickname = id;
                    } else {
                        nickname = displayId;
                    }
                }
                tvNickname.setText(nickname);
                UserCodeView userCodeView = userActionBinding.userCodeView;
                // The code view shows displayId when it is not blank, otherwise userId, together
                // with the isGoodNumber flag.
                userCodeView.setCode(!StringUtils.isBlank(displayId) ? displayId : id, coreDialogUserUiModel.isGoodNumber());
                String actionText = coreDialogUserUiModel.getActionText();
                // The action text comes from the model first, then from the fragment argument
                // ARG_USER_ACTION_TEXT, then from the core_ui_dialog_add string. requireArguments
                // is reached only when the model gives no text, and it throws if the fragment has
                // no arguments bundle.
                if (actionText == null && (actionText = userListDialogFragment.requireArguments().getString("CoreUserActionListDialogFragment.ARG_USER_ACTION_TEXT")) == null) {
                    actionText = userListDialogFragment.getString(live.vopa.core.ui.R$string.core_ui_dialog_add);
                }
                btnAction.setText(actionText);
                btnAction.setVisibility(coreDialogUserUiModel.getActionVisible() ? 0 : 8);
                btnAction.setEnabled(coreDialogUserUiModel.getActionEnabled());
                // The reason is hidden when it is null or blank, and null is replaced by an empty
                // string so a recycled row does not keep the old text.
                tvReason.setVisibility((role == null || StringUtils.isBlank(role)) ? 8 : 0);
                if (role == null) {
                    role = "";
                }
                tvReason.setText(role);
                AppCompatImageView ivAvatar = userActionBinding.avatarImage;
                // The avatar is reset to the launcher placeholder before the fragment's callback,
                // if one is set, receives the image view and the model. This keeps a recycled row
                // from showing the previous user's picture unless the callback sets a new one.
                ivAvatar.setImageResource(R$mipmap.ic_launcher_round);
                if (userListDialogFragment.getLoadMoreCallback() != null) {
                    userListDialogFragment.getLoadMoreCallback().invoke(ivAvatar, coreDialogUserUiModel);
                }
                AvatarFrameView avatarFrame = userActionBinding.avatarFrameView;
                avatarFrame.setSource(coreDialogUserUiModel.getAvatarFrameUrl(), null);
                // Both listeners get the same model and fragment; the trailing 0 and 1 distinguish
                // the action button from the whole row.
                btnAction.setOnClickListener(new UserActionClickListener(coreDialogUserUiModel, userListDialogFragment, 0));
                userActionBinding.getRoot().setOnClickListener(new UserActionClickListener(coreDialogUserUiModel, userListDialogFragment, 1));
                return;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        // Partial bind driven by RecyclerView payloads.
        switch (this.viewType) {
            case 0:
                InvitationViewHolder invitationViewHolder = (InvitationViewHolder) holder;
                invitationViewHolder.getClass();
                // With no payloads this is a full bind. Any payload at all refreshes only the
                // expiry text and the invite button state.
                if (list.isEmpty()) {
                    bindInvitation(invitationViewHolder, i);
                    return;
                }
                Object item = getItem(i);
                bindInvitationExpiry(invitationViewHolder, (CpReceivedInvitation) item);
                return;
            case 1:
                MomentViewHolder momentViewHolder = (MomentViewHolder) holder;
                momentViewHolder.getClass();
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object payload : iterable) {
                    if (payload instanceof LikePayload) {
                        arrayList.add(payload);
                    }
                }
                // The first LikePayload supplies the count and liked state. With none, the super
                // call ends in the full bind above.
                LikePayload likePayload = (LikePayload) CollectionsKt.firstOrNull(arrayList);
                if (likePayload == null) {
                    super.onBindViewHolder(momentViewHolder, i, list);
                    return;
                }
                // 只有全部 payload 都是点赞更新时才做局部刷新
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (!(it.next() instanceof LikePayload)) {
                            super.onBindViewHolder(momentViewHolder, i, list);
                            return;
                        }
                    }
                }
                // Example: a single like payload with count 5 and liked true sets the text to "5"
                // and the liked icon, leaving content, images and listeners as previously bound.
                long likeCount = likePayload.count;
                boolean liked = likePayload.liked;
                SeatBinding seatBinding = momentViewHolder.binding;
                TextView reason = (CoreStrokeTextView) seatBinding.tvCpName;
                reason.setText(String.valueOf(likeCount));
                ImageView avatarImage = (ImageView) seatBinding.ivGift;
                avatarImage.setImageResource(liked ? R$drawable.ic_profile_dynamic_like : R$drawable.ic_profile_dynamic_unlike);
                return;
            default:
                // User-action rows have no partial path, so every payload bind becomes a full
                // bind.
                super.onBindViewHolder(holder, i, list);
                return;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0:
                InvitationViewHolder invitationViewHolder = (InvitationViewHolder) holder;
                invitationViewHolder.getClass();
                ((TextView) invitationViewHolder.binding.invite).setOnClickListener(null);
                invitationViewHolder.itemView.setOnClickListener(null);
                super.onViewRecycled(invitationViewHolder);
                return;
            default:
                super.onViewRecycled(holder);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Each mode inflates its layout and checks the required child IDs in a fixed order. The ID
        // variable is overwritten before each lookup, so the failure message names the first
        // missing view.
        switch (viewType) {
            case 0:
                View invitationView = LayoutInflater.from(parent.getContext()).inflate(R$layout.cp_item_invitation, parent, false);
                int invitationId = R$id.cpAvatar;
                ShapeableImageView avatar = (ShapeableImageView) AppUtils4.findViewByIdRecursive(invitationId, invitationView);
                if (avatar != null) {
                    invitationId = R$id.cpGiftPrice;
                    TextView giftPrice = (TextView) AppUtils4.findViewByIdRecursive(invitationId, invitationView);
                    if (giftPrice != null) {
                        invitationId = R$id.cpInvitationColumn;
                        // The guideline and the sender layout must exist but are not kept in the
                        // binding.
                        if (((Guideline) AppUtils4.findViewByIdRecursive(invitationId, invitationView)) != null) {
                            invitationId = R$id.cpInvitationExpiry;
                            TextView expiry = (TextView) AppUtils4.findViewByIdRecursive(invitationId, invitationView);
                            if (expiry != null) {
                                invitationId = R$id.cpInvitationSender;
                                if (((LinearLayout) AppUtils4.findViewByIdRecursive(invitationId, invitationView)) != null) {
                                    invitationId = R$id.cpInvite;
                                    TextView invite = (TextView) AppUtils4.findViewByIdRecursive(invitationId, invitationView);
                                    if (invite != null) {
                                        invitationId = R$id.cpName;
                                        TextView name = (TextView) AppUtils4.findViewByIdRecursive(invitationId, invitationView);
                                        if (name != null) {
                                            return new InvitationViewHolder(new ItemRoomManagerBinding((ConstraintLayout) invitationView, avatar, giftPrice, expiry, invite, name, 1));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // After Logger3.fail, invitation mode still returns a holder built with a null
                // binding, while the moment and user modes return null.
                Logger3.fail("Missing required view with ID: ".concat(invitationView.getResources().getResourceName(invitationId)));
                return new InvitationViewHolder((ItemRoomManagerBinding) null);
            case 1:
                // Moment rows inflate through the fragment's own LayoutInflater rather than the
                // parent's context, so owner must be a MomentFragment here.
                View momentView = ((MomentFragment) this.owner).getLayoutInflater().inflate(live.vopa.feature.profile.R$layout.moment_recycler_view_item, parent, false);
                int momentId = live.vopa.feature.profile.R$id.iv_profile_moment_comment;
                // The comment icon, profile_content and profile_moment_actions are only checked
                // for presence. The other views found go into SeatBinding in the constructor's
                // argument order.
                if (((ImageView) AppUtils4.findViewByIdRecursive(momentId, momentView)) != null) {
                    momentId = live.vopa.feature.profile.R$id.iv_profile_moment_like;
                    ImageView likeIcon = (ImageView) AppUtils4.findViewByIdRecursive(momentId, momentView);
                    if (likeIcon != null) {
                        momentId = live.vopa.feature.profile.R$id.iv_profile_report;
                        ImageView reportIcon = (ImageView) AppUtils4.findViewByIdRecursive(momentId, momentView);
                        if (reportIcon != null) {
                            momentId = live.vopa.feature.profile.R$id.layout_profile_moment_comment;
                            LinearLayout commentLayout = (LinearLayout) AppUtils4.findViewByIdRecursive(momentId, momentView);
                            if (commentLayout != null) {
                                momentId = live.vopa.feature.profile.R$id.layout_profile_moment_like;
                                LinearLayout likeLayout = (LinearLayout) AppUtils4.findViewByIdRecursive(momentId, momentView);
                                if (likeLayout != null) {
                                    momentId = live.vopa.feature.profile.R$id.multimedia_grid_view;
                                    MultimediaGridView multimediaGridView = (MultimediaGridView) AppUtils4.findViewByIdRecursive(momentId, momentView);
                                    if (multimediaGridView != null) {
                                        momentId = live.vopa.feature.profile.R$id.profile_content;
                                        if (((LinearLayout) AppUtils4.findViewByIdRecursive(momentId, momentView)) != null) {
                                            momentId = live.vopa.feature.profile.R$id.profile_moment_actions;
                                            if (((LinearLayout) AppUtils4.findViewByIdRecursive(momentId, momentView)) != null) {
                                                momentId = live.vopa.feature.profile.R$id.profile_moment_divider;
                                                View divider = AppUtils4.findViewByIdRecursive(momentId, momentView);
                                                if (divider != null) {
                                                    momentId = live.vopa.feature.profile.R$id.tv_profile;
                                                    TextView contentText = (TextView) AppUtils4.findViewByIdRecursive(momentId, momentView);
                                                    if (contentText != null) {
                                                        momentId = live.vopa.feature.profile.R$id.tv_profile_moment_comment_count;
                                                        CoreStrokeTextView commentCount = (CoreStrokeTextView) AppUtils4.findViewByIdRecursive(momentId, momentView);
                                                        if (commentCount != null) {
                                                            momentId = live.vopa.feature.profile.R$id.tv_profile_moment_date;
                                                            TextView dateText = (TextView) AppUtils4.findViewByIdRecursive(momentId, momentView);
                                                            if (dateText != null) {
                                                                momentId = live.vopa.feature.profile.R$id.tv_profile_moment_like_count;
                                                                CoreStrokeTextView likeCount = (CoreStrokeTextView) AppUtils4.findViewByIdRecursive(momentId, momentView);
                                                                if (likeCount != null) {
                                                                    return new MomentViewHolder(this, new SeatBinding((ConstraintLayout) momentView, likeIcon, reportIcon, commentLayout, likeLayout, multimediaGridView, divider, contentText, commentCount, dateText, likeCount));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Logger3.fail("Missing required view with ID: ".concat(momentView.getResources().getResourceName(momentId)));
                return null;
            default:
                View userActionView = LayoutInflater.from(parent.getContext()).inflate(live.vopa.core.ui.R$layout.core_ui_item_dialog_user_action, parent, false);
                int userActionId = live.vopa.core.ui.R$id.avatarContainer;
                // avatarContainer is checked for presence but is not passed into
                // UserActionBinding.
                if (((ConstraintLayout) AppUtils4.findViewByIdRecursive(userActionId, userActionView)) != null) {
                    userActionId = live.vopa.core.ui.R$id.avatarFrame;
                    AvatarFrameView avatarFrameView = (AvatarFrameView) AppUtils4.findViewByIdRecursive(userActionId, userActionView);
                    if (avatarFrameView != null) {
                        userActionId = live.vopa.core.ui.R$id.btnAction;
                        TextView actionButton = (TextView) AppUtils4.findViewByIdRecursive(userActionId, userActionView);
                        if (actionButton != null) {
                            userActionId = live.vopa.core.ui.R$id.ivAvatar;
                            ShapeableImageView avatarImage = (ShapeableImageView) AppUtils4.findViewByIdRecursive(userActionId, userActionView);
                            if (avatarImage != null) {
                                userActionId = live.vopa.core.ui.R$id.tvNickname;
                                TextView nicknameText = (TextView) AppUtils4.findViewByIdRecursive(userActionId, userActionView);
                                if (nicknameText != null) {
                                    userActionId = live.vopa.core.ui.R$id.tvReason;
                                    TextView reasonText = (TextView) AppUtils4.findViewByIdRecursive(userActionId, userActionView);
                                    if (reasonText != null) {
                                        userActionId = live.vopa.core.ui.R$id.userCodeView;
                                        UserCodeView userCodeView = (UserCodeView) AppUtils4.findViewByIdRecursive(userActionId, userActionView);
                                        if (userCodeView != null) {
                                            return new UserViewHolder(this, new UserActionBinding((ConstraintLayout) userActionView, avatarFrameView, actionButton, avatarImage, nicknameText, reasonText, userCodeView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Logger3.fail("Missing required view with ID: ".concat(userActionView.getResources().getResourceName(userActionId)));
                return null;
        }
    }

    /**
     * Static so that both the full bind and the payload bind can refresh only the countdown from
     * the invitation's deadline.
     */
    public static void bindInvitationExpiry(InvitationViewHolder invitationViewHolder, CpReceivedInvitation cpReceivedInvitation) {
        View view = invitationViewHolder.itemView;
        Context context = view.getContext();
        ItemRoomManagerBinding itemRoomManagerBinding = invitationViewHolder.binding;
        Number number = cpReceivedInvitation.deadlineMillis;
        // Remaining seconds are computed against the wall clock at bind time, so the text is only
        // as fresh as the last bind.
        Long remainingSeconds = number != null ? CommonHelper.remainingSecondsUntil(number.longValue(), System.currentTimeMillis()) : null;
        // No deadline shows the generic validity text, and exactly 0 remaining shows the expired
        // text. Otherwise it shows hours:minutes:seconds: 3725 s gives 3725/3600 = 1, 62 % 60 = 2
        // and 3725 % 60 = 5, so "01:02:05". Hours do not wrap at 24, so 90000 s gives "25:00:00".
        // Locale.ROOT keeps the digits ASCII on every device locale.
        String string = remainingSeconds == null ? context.getString(R$string.cp_invitation_validity) : remainingSeconds.longValue() == 0 ? context.getString(R$string.cp_invitation_expired) : context.getString(R$string.cp_invitation_expiry, String.format(Locale.ROOT, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(remainingSeconds.longValue() / 3600), Long.valueOf((remainingSeconds.longValue() / 60) % 60), Long.valueOf(remainingSeconds.longValue() % 60)}, 3)));
        // After the text is set, the invite button is enabled unless exactly 0 seconds remain;
        // with no deadline it stays enabled.
        TextBinder.bindText((TextView) itemRoomManagerBinding.expiry, string);
        ((TextView) itemRoomManagerBinding.invite).setEnabled(remainingSeconds == null || remainingSeconds.longValue() != 0);
    }

    /**
     * Full invitation bind, used by both bind overloads. It ends with the expiry refresh, so the
     * countdown text is set in one place.
     */
    public void bindInvitation(InvitationViewHolder invitationViewHolder, int i) {
        invitationViewHolder.getClass();
        Object item = getItem(i);
        CpReceivedInvitation cpReceivedInvitation = (CpReceivedInvitation) item;
        Context context = invitationViewHolder.itemView.getContext();
        ItemRoomManagerBinding itemRoomManagerBinding = invitationViewHolder.binding;
        ShapeableImageView avatar = (ShapeableImageView) itemRoomManagerBinding.avatar;
        TextView invite = (TextView) itemRoomManagerBinding.invite;
        CpInvitationUser cpInvitationUser = cpReceivedInvitation.inviter;
        String inviterId = String.valueOf(cpInvitationUser.id);
        // The avatar is loaded from a UserProfile built from the inviter's id (via
        // String.valueOf), nickname and avatar URL.
        Preconditions.loadAvatar(avatar, new UserProfile(inviterId, cpInvitationUser.nickname, 0, cpInvitationUser.avatarUrl, null, null, false, null, 244));
        TextView name = (TextView) itemRoomManagerBinding.name;
        String nickname = cpInvitationUser.nickname;
        // A blank nickname shows cp_unknown_partner instead, while the avatar profile above still
        // receives the raw nickname.
        if (StringUtils.isBlank(nickname)) {
            nickname = context.getString(R$string.cp_unknown_partner);
        }
        TextBinder.bindText(name, nickname);
        TextView giftPrice = (TextView) itemRoomManagerBinding.giftPrice;
        // The gift's coin count is inserted as a decimal string into the cp_invitation_price text.
        TextBinder.bindText(giftPrice, context.getString(R$string.cp_invitation_price, String.valueOf(cpReceivedInvitation.gift.getCoins())));
        String string = context.getString(R$string.cp_view);
        TextBinder.bindText(invite, string);
        // Listener variants 0 (invite button) and 1 (whole row) both receive this adapter and the
        // holder.
        invite.setOnClickListener(new InvitationItemClickListener(this, invitationViewHolder, 0));
        ConstraintLayout invitationColumn = (ConstraintLayout) itemRoomManagerBinding.getRoot();
        invitationColumn.setOnClickListener(new InvitationItemClickListener(this, invitationViewHolder, 1));
        bindInvitationExpiry(invitationViewHolder, cpReceivedInvitation);
    }
}
