package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.base.R$string;
import live.vopa.base.bean.Children;
import live.vopa.base.bean.Dynamic;
import live.vopa.base.bean.User2;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.gift.BigGiftAnimView;
import live.vopa.dynamic.R$id;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.adapter.DynamicCommentAdapter;
import live.vopa.dynamic.adapter.DynamicCommentChildrenAdapter;
import live.vopa.dynamic.adapter.DynamicListHomeAdapter;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

/**
 * One object serves many listener interfaces. Each method casts primary and secondary to the types
 * it expects, so the pair must match the interface it is registered under, or a ClassCastException
 * follows.
 */
public final class RuleTask implements OnItemChildClickListener, OnItemClickListener, OnApplyWindowInsetsListener, PAGFile.LoadListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * kind selects the branch in action, apply, dispatchEvent, createTrackGroups, onActionClick
     * and onPositiveClick. Methods without a switch ignore it.
     */
    public RuleTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    // RuleTask(TextView, UiMessage), kind 22: RongCloud IMKit's own text-message provider callback (io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider); the SDK runs its copy.

    /**
     * Margins are updated only while the view is not visible (0 is View.VISIBLE) or its animation
     * is idle. The insets are returned unchanged.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        BigGiftAnimView bigGiftAnimView = (BigGiftAnimView) this.primary;
        HostTarget hostTarget = (HostTarget) this.secondary;
        if (bigGiftAnimView.getVisibility() != 0 || bigGiftAnimView.idle) {
            AtomicBoolean atomicBoolean = GlobalFloatScreenManager.initialized;
            GlobalFloatScreenManager.updateViewMargins(hostTarget.container, bigGiftAnimView, windowInsets);
        }
        return windowInsets;
    }

    // OnSpeechToTextResult: RongCloud IMLib's own native callback (io.rong.imlib.NativeClient, speech-to-text); the SDK runs its copy.

    // OnUpdateUserProfileComplete: RongCloud IMLib's own native callback (io.rong.imlib.NativeClient, user profile update); the SDK runs its copy.

    // accept(File): the Facebook SDK's on-device model rule-file callback (com.facebook.appevents.ml.ModelManager); the served library runs its copy.

    // action(), kind 24 and default: RongCloud IMLib's own IAction tasks (io.rong.imlib.NativeClient); the SDK runs its copy.

    // execute(Object): Firebase datatransport's event loading (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore); the served library runs its copy.

    // apply(Object), kind 1 and default: CameraX's own capture-session futures (androidx.camera.camera2.internal); the served library runs its copy.

    // onOutputState: CameraX's own surface processor input-format switch (androidx.camera.core.processing.DefaultSurfaceProcessor); the served library runs its copy.

    // onEvents: ExoPlayer's playback metrics listener (com.google.android.exoplayer2.analytics.MediaMetricsListener); the served library runs its copy.

    // dispatchEvent, kind 27 and default: CameraX's own image/frame forwarding (androidx.camera.core.processing); the served library runs its copy.

    // createTrackGroups, kind 8 and default: ExoPlayer's video/audio track candidates (com.google.android.exoplayer2.trackselection.DefaultTrackSelector); the served library runs its copy.

    // scheduleIdentityInit: the Facebook SDK's own settings-gated init (com.facebook, under its CrashShieldHandler); the served library runs its copy.

    // finish: RongCloud IMKit's own text-message span callback (io.rong.imkit.utils.TextViewUtils.RegularCallBack); the SDK runs its copy.

    // invoke(Object): ExoPlayer's playback metrics listener, format changes (com.google.android.exoplayer2.analytics.MediaMetricsListener); the served library runs its copy.

    // onActionClick, kinds 14, 15 and default: RongCloud IMKit's group manager/member/mention fragments (io.rong.imkit.usermanage.group); the SDK runs its copy.

    // onEmojiSelected: RongCloud IMKit's reaction picker (io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel); the SDK runs its copy.

    /**
     * A tap on fatherLayout turns the input into a reply to this child comment and resets
     * pendingPosition to -1. A tap on the avatar opens the author's profile, and a tap on like
     * toggles the like once fast clicks are filtered. Nothing happens while the adapter helper is
     * null.
     */
    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DynamicCommentAdapter adapterOwner = (DynamicCommentAdapter) this.primary;
        DynamicCommentChildrenAdapter childAdapter = (DynamicCommentChildrenAdapter) this.secondary;
        baseQuickAdapter.getClass();
        view.getClass();
        Object item = baseQuickAdapter.getItem(i);
        // The tapped item must be non-null; getClass() throws NullPointerException otherwise.
        item.getClass();
        Children children = (Children) item;
        int id = view.getId();
        if (id == R$id.fatherLayout) {
            VersatileAdapter versatileAdapter = adapterOwner.helper;
            if (versatileAdapter != null) {
                DynamicDetailsActivity activity = (DynamicDetailsActivity) versatileAdapter.getTarget();
                activity.setChildAdapter(childAdapter);
                activity.setCurrentPage(i);
                activity.setPendingPosition(-1);
                TextView inputView = activity.getBinding().etComment;
                String replyText = activity.getString(R$string.reply);
                User2 user = children.getUser();
                inputView.setHint(replyText + " @" + (user != null ? user.getNickname() : null) + "：");
                ShapeableImageView avatarView = activity.getBinding().civAvatar;
                User2 user1 = children.getUser();
                ImageLoader.loadImageWithFallback(avatarView, user1 != null ? user1.getHead_picture() : null, null);
                activity.focusInput(activity.getBinding().etComment);
            }
        } else if (id != R$id.civ_avatar) {
            if (id == R$id.likeIv) {
                VersatileAdapter versatileAdapter2 = adapterOwner.helper;
                if (versatileAdapter2 != null && !DensityUtils2.isFastClick()) {
                    DynamicDetailsActivity activity2 = (DynamicDetailsActivity) versatileAdapter2.getTarget();
                    activity2.getViewModel().dynamicCommentReplyLike(children);
                }
            }
        } else {
            VersatileAdapter versatileAdapter3 = adapterOwner.helper;
            if (versatileAdapter3 != null) {
                RouteUtils2.openProfile(String.valueOf(children.getUser_id()), true);
            }
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DynamicListHomeAdapter adapterOwner = (DynamicListHomeAdapter) this.primary;
        Dynamic data = (Dynamic) this.secondary;
        baseQuickAdapter.getClass();
        view.getClass();
        adapterOwner.previewMedia(i, data);
    }

    /**
     * The view update is handed to the main thread through MainThread.runOnMain.
     */
    @Override // org.libpag.PAGFile.LoadListener
    public final void onLoad(PAGFile pAGFile) {
        MediaFileLease mediaFileLease = (MediaFileLease) this.primary;
        PAGImageView pAGImageView = (PAGImageView) this.secondary;
        MainThread.runOnMain(new ViewActionRunnable(16, mediaFileLease, pAGImageView));
    }

    // onPositiveClick, kind 13 and default: RongCloud IMKit's group follows/transfer fragments (io.rong.imkit.usermanage.group); the SDK runs its copy.

    // onReactionItemClick: RongCloud IMKit's reaction view (io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider); the SDK runs its copy.

    // onSearch: RongCloud IMKit's group search (io.rong.imkit.usermanage.group.groupsearch.GroupSearchFragment); the SDK runs its copy.
}
