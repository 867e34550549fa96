/*
 * Packs eight callback behaviours into one Function1. The constructor stores a kind, an int arg
 * and a target object. invoke switches on kind, casts the target and the incoming value to the
 * types that branch expects, and acts on them. The branches drive views (avatar frame playback,
 * big gift media, pager drag syncing, the welcome animation), pass a finished float screen to
 * GlobalFloatScreenManager, or return an updated copy of a UI state. All three fields are final,
 * so the same instance can be invoked again and again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.base.bean.GiftCategoryItem;
import live.vopa.base.bean.GlobalFloatScreenEvent;
import live.vopa.base.net.State;
import live.vopa.base.widget.WelcomeAnimView;
import live.vopa.core.ui.state.LoadStatus;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.core.ui.widget.gift.BigGiftAnimView;
import live.vopa.me.R$string;
import live.vopa.me.vip.router.dialog.VipGalleryDialog;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 6 pick the numbered cases, and any other value runs the
     * welcome-view branch.
     */
    public final int kind;
    /**
     * Integer handed to the chosen branch. Its role differs by kind: a playback argument, a page
     * number, a drag divisor or a show token.
     */
    public final int arg;
    /**
     * Receiver of the action, cast in invoke to the type its kind needs; a target of the wrong
     * type fails there with ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg = i;
    }

    /**
     * Always builds a kind 3 dispatcher around a float-screen event.
     */
    public ActionDispatcher(GlobalFloatScreenEvent globalFloatScreenEvent, String str, int i) {
        this.kind = 3;
        this.target = globalFloatScreenEvent;
        this.arg = i;
    }

    /**
     * Sets the same fields as the first constructor, with arg and target swapped in the parameter
     * order.
     */
    public ActionDispatcher(int i, Object obj, int i2) {
        this.kind = i2;
        this.arg = i;
        this.target = obj;
    }

    /**
     * Returns a new state copy for kinds 2 and 5, a Boolean for kind 6, and Unit for every other
     * kind.
     */
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int arg = this.arg;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((AvatarFrameView) target).playAnimFile((File) obj, arg);
                return unit;
            case 1: {
                BigGiftAnimView giftView = (BigGiftAnimView) target;
                boolean visible = (Boolean) obj;
                // post queues the call on the view's UI thread, so onMediaLoaded runs after this
                // callback returns, with arg and the loaded flag captured.
                giftView.post(() -> giftView.onMediaLoaded(arg, visible));
                return unit;
            }
            case 2: {
                GiftCategoryItem item = (GiftCategoryItem) target;
                UiState3 panelState = (UiState3) obj;
                int id = item.getId();
                LoadStatus status = LoadStatus.INITIAL;
                // Category id 31 forces the flag off; every other category keeps the panel's
                // selectAll value.
                boolean flagEnabled = item.getId() != 31 ? panelState.selectAll : false;
                // Builds a fresh panel state from panelState that carries arg and the category id
                // and resets the load status to INITIAL.
                return UiState3.copyWithChanges(panelState, false, null, null, null, null, this.arg, id, null, true,
                        flagEnabled, false, null, null, null, null, 0, false, null, status, null, null, false, 5701791);
            }
            case 3: {
                GlobalFloatScreenEvent event = (GlobalFloatScreenEvent) target;
                BigGiftAnimView.FinishReason reason = (BigGiftAnimView.FinishReason) obj;
                BigGiftAnimView.FinishReason completed = BigGiftAnimView.FinishReason.COMPLETED;
                AtomicBoolean running = GlobalFloatScreenManager.initialized;
                // Hands the event, arg and finish reason to the manager; kind 4 does the same with
                // a Cp payload.
                GlobalFloatScreenManager.onFloatScreenFinished(event, arg, reason);
                return unit;
            }
            case 4: {
                GlobalFloatScreenEvent.Cp cp = (GlobalFloatScreenEvent.Cp) target;
                BigGiftAnimView.FinishReason reason = (BigGiftAnimView.FinishReason) obj;
                AtomicBoolean running = GlobalFloatScreenManager.initialized;
                GlobalFloatScreenManager.onFloatScreenFinished(cp, arg, reason);
                return unit;
            }
            case 5: {
                State state = (State) target;
                WalletUiState walletState = (WalletUiState) obj;
                boolean refreshing = walletState.isLoaded;
                // only the first page falls back to the requested page number
                int page = arg > 1 ? walletState.requestPage : arg;
                // Requires the target to be a State.Error. When its exception has no message, the
                // localized wallet network error text is used instead.
                String message = ((State.Error) state).getE().getMessage();
                // Example: arg 1 keeps page 1, while arg 3 puts walletState.requestPage into the
                // returned copy.
                return WalletUiState.copy(walletState, false, refreshing, null, null, null, null, null, null, null,
                        false, 0, false, null, false, null, null, null, null, null, null, page, false, false,
                        message == null ? ResourceUtils.getString(R$string.wallet_network_error) : message, 10485756);
            }
            case 6: {
                VipGalleryDialog dialog = (VipGalleryDialog) target;
                float offset = (Float) obj;
                // Stays false unless the follower pager really moves; this is the value the branch
                // returns.
                boolean synced = false;
                PagerSync sync = dialog.pagerSync;
                if (sync != null) {
                    ViewPager2 follower = sync.followerPager;
                    boolean dragged = false;
                    if (follower != null) {
                        ViewPager2 leader = sync.leaderPager;
                        // Drags only when both pagers exist, arg is positive (so the division
                        // below is defined), the follower is fake-dragging and the follower is the
                        // active pager.
                        if (leader != null && arg > 0 && follower.isFakeDragging() && sync.activePager == follower) {
                            int pageSize = PagerSync.getPageSize(follower);
                            if (pageSize > 0) {
                                // Converts the offset into follower pixels: an offset of 50 with a
                                // page size of 1080 and arg 540 gives a drag of 100.
                                float scaled = offset * pageSize / arg;
                                boolean moved = false;
                                try {
                                    // fakeDragBy reports whether the drag was applied; an
                                    // IllegalStateException leaves moved false.
                                    moved = follower.fakeDragBy(scaled);
                                } catch (IllegalStateException e) {
                                    // treated as a drag that was not applied
                                }
                                // Also requires that the sync object still holds the same two
                                // pagers after the drag call.
                                dragged = moved && sync.followerPager == follower && sync.leaderPager == leader;
                            }
                        }
                    }
                    synced = dragged;
                }
                return synced;
            }
            default: {
                WelcomeAnimView welcomeView = (WelcomeAnimView) target;
                boolean loaded = (Boolean) obj;
                int playToken = welcomeView.showToken;
                ViewBindingHolder binding = welcomeView.binding;
                // A token that doesn't match means the result belongs to an earlier show, so it is
                // ignored.
                if (arg == playToken) {
                    if (!loaded) {
                        welcomeView.finish();
                    } else {
                        View frameView = (AvatarFrameView) binding.contentView;
                        TextView nameView = (TextView) binding.titleView;
                        // Plays at once only when the frame is laid out and has no pending layout;
                        // otherwise the listener below takes over with the same token.
                        if (frameView.isLaidOut() && !frameView.isLayoutRequested()) {
                            // Checks the token again and skips playback once the animation has
                            // ended.
                            if (arg == welcomeView.showToken && !welcomeView.getAnimEnded()) {
                                // If the frame has zero width or height, the view finishes instead
                                // of playing.
                                if (frameView.getWidth() > 0 && frameView.getHeight() > 0) {
                                    // Shows the view, starts frame playback and reveals the
                                    // selected name text before the welcome animation runs.
                                    welcomeView.setAlpha(1.0F);
                                    ((AvatarFrameView) binding.contentView).startPlayback();
                                    nameView.setVisibility(0);
                                    nameView.setSelected(true);
                                    Animation animation = welcomeView.welcomeAnim;
                                    // With no welcome animation, the view finishes right after
                                    // playback starts.
                                    if (animation != null) {
                                        welcomeView.startAnimation(animation);
                                    } else {
                                        welcomeView.finish();
                                    }
                                } else {
                                    welcomeView.finish();
                                }
                            }
                        } else {
                            // wait for the first layout pass before starting
                            frameView.addOnLayoutChangeListener(new WelcomeLayoutListener(arg, welcomeView));
                        }
                    }
                }
                return unit;
            }
        }
    }
}
