/*
 * Data-binding class for a layout of many mapped views. The constructor fills a 19-slot array from
 * the view tree through mapBindings and keeps 17 slots as typed fields. Slot 0 is the root
 * ConstraintLayout, whose tag is cleared, and slot 2, tv_dress_name, has no field. executeBindings
 * writes nothing to the views and only resets dirtyFlags, which hasPendingBindings reports.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import live.vopa.base.R$id;
import live.vopa.base.widget.ChatBubbleLayout;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.EffectPlayerView;
import live.vopa.base.widget.ScanTextLayout;
import live.vopa.core.ui.widget.UserCodeView;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

public final class UserCardBinding extends ViewDataBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public final ChatBubbleLayout bubbleBig;
    public final ChatBubbleLayout bubbleSmall;
    public final DecorationAvatarView avatarView;
    public final Group nicknameDressGroup;
    public final ImageView background;
    public final ImageView broadcastIcon;
    public final ImageView goodNameIcon;
    public final AppCompatImageView nameDressIcon;
    public final AvatarFrameView welcomeIcon;
    public final LinearLayoutCompat chatBubbleContainer;
    public final ConstraintLayout welcomeLayout;
    public final EffectPlayerView rideEffect;
    public final AvatarFrameView rippleEffect;
    public final TextView nameText;
    public final ScanTextLayout specialNameLayout;
    public final TextView nicknameText;
    public final UserCodeView userCodeView;
    public long dirtyFlags;

    static {
        // mapBindings returns an array indexed by these numbers, so each cast in the constructor
        // must match the view type at that id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.iv_bg, 1);
        sparseIntArray.put(R$id.tv_dress_name, 2);
        sparseIntArray.put(R$id.dhv_avatar, 3);
        sparseIntArray.put(R$id.svg_ride, 4);
        sparseIntArray.put(R$id.svga_ripple, 5);
        sparseIntArray.put(R$id.iv_name_dress, 6);
        sparseIntArray.put(R$id.tv_user_nickname, 7);
        sparseIntArray.put(R$id.group_nickname_dress, 8);
        sparseIntArray.put(R$id.rl_welcome, 9);
        sparseIntArray.put(R$id.iv_welcome, 10);
        sparseIntArray.put(R$id.ll_chat_bubble, 11);
        sparseIntArray.put(R$id.cbl_small, 12);
        sparseIntArray.put(R$id.cbl_big, 13);
        sparseIntArray.put(R$id.tv_name_special, 14);
        sparseIntArray.put(R$id.iv_broadcast, 15);
        sparseIntArray.put(R$id.tv_name, 16);
        sparseIntArray.put(R$id.user_code_view, 17);
        sparseIntArray.put(R$id.iv_good_name, 18);
    }

    public UserCardBinding(View view) {
        super(view, 0, null);
        Object[] bindings = ViewDataBinding2.mapBindings(view, 19, null, sViewsWithIds);
        // The two ChatBubbleLayout fields come from different ids: bubbleBig from cbl_big in slot
        // 13 and bubbleSmall from cbl_small in slot 12. Swapping the indexes would swap the views
        // without any cast error.
        this.bubbleBig = (ChatBubbleLayout) bindings[13];
        this.bubbleSmall = (ChatBubbleLayout) bindings[12];
        this.avatarView = (DecorationAvatarView) bindings[3];
        this.nicknameDressGroup = (Group) bindings[8];
        this.background = (ImageView) bindings[1];
        this.broadcastIcon = (ImageView) bindings[15];
        this.goodNameIcon = (ImageView) bindings[18];
        this.nameDressIcon = (AppCompatImageView) bindings[6];
        // welcomeIcon and rippleEffect are both AvatarFrameView, read from iv_welcome in slot 10
        // and svga_ripple in slot 5.
        this.welcomeIcon = (AvatarFrameView) bindings[10];
        this.chatBubbleContainer = (LinearLayoutCompat) bindings[11];
        this.welcomeLayout = (ConstraintLayout) bindings[9];
        this.rideEffect = (EffectPlayerView) bindings[4];
        this.rippleEffect = (AvatarFrameView) bindings[5];
        // nameText comes from tv_name in slot 16 and nicknameText from tv_user_nickname in slot 7,
        // while specialNameLayout is tv_name_special in slot 14.
        this.nameText = (TextView) bindings[16];
        this.specialNameLayout = (ScanTextLayout) bindings[14];
        this.nicknameText = (TextView) bindings[7];
        this.userCodeView = (UserCodeView) bindings[17];
        // The -1 set here is replaced by 1 below, before requestRebind, which leaves one pending
        // pass until executeBindings resets it to 0.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This read takes the same lock that executeBindings writes under, so it sees the latest
        // reset.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
