/*
 * One Runnable class carries many posted actions: each instance stores a target object, an int
 * argument and a kind code, and run switches on the kind to cast the target and act on it. The
 * handled kinds finish an avatar load, fail a gift animation, apply an operation, scroll a
 * carousel or presenter, animate a game image, size a button icon, size a WebView, set a
 * side-sheet state or select a wallet tab.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;


import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.core.ui.widget.gift.BigGiftAnimView;
import live.vopa.game.R$drawable;
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment;
import live.vopa.me.wallet.ui.detail.WalletCenterFragment;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run; the target must have the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final int arg;
    public final Object target;

    // (kind 13 was built from material's MaterialCalendarGridView keyboard navigation; library.)

    public RunnableDispatcher(Object byTouching, int i, int kind) {
        // Arguments arrive as target, arg, kind, while the fields are stored in kind, target, arg
        // order.
        this.kind = kind;
        this.target = byTouching;
        this.arg = i;
    }

    /**
     * Shortcut for kind 1, where arg is the avatar request id.
     */
    public RunnableDispatcher(int isEditText, AvatarFrameView avatarFrameView) {
        this.kind = 1;
        this.arg = isEditText;
        this.target = avatarFrameView;
    }

    @Override
    public final void run() {
        int arg = 1;
        int kind = this.kind;
        switch (kind) {
            // 0: ExoPlayer AudioFocusManager's focus-change handling (library internal).
            case 1:
                int arg2 = this.arg;
                AvatarFrameView avatarFrameView = (AvatarFrameView) this.target;
                // A request id of 0, or one that no longer matches the view's current requestId,
                // makes a stale posted task do nothing.
                if (arg2 == 0 || arg2 != avatarFrameView.requestId) {
                    break;
                } else {
                    avatarFrameView.finishLoad(arg2, true);
                    break;
                }
            case 2:
                BigGiftAnimView bigGiftAnimView = (BigGiftAnimView) this.target;
                int playIndex = this.arg;
                // The pending task is cleared first, so the view drops its reference to this task
                // on either path.
                bigGiftAnimView.pendingTask = null;
                // active is cleared before finish is called, so a later run for the same view
                // skips finish unless something sets active again.
                if (bigGiftAnimView.isReady(playIndex) && bigGiftAnimView.active) {
                    bigGiftAnimView.active = false;
                    bigGiftAnimView.finish(BigGiftAnimView.FinishReason.MEDIA_LOAD_FAILED);
                    break;
                }
                break;
            // 3: CameraX BufferedAudioStream's position rounding (library internal).
            case 4:
                ((Operation) this.target).apply(this.arg);
                break;
            // 5: CameraX Camera2 CaptureSession's DeferrableSurface close on device error (library internal).
            case 6:
                ((CarouselScaleController) this.target).scrollToPosition(this.arg, false);
                break;
            case 7:
                CrystalGameMainPageDialogFragment crystalGameMainPageDialogFragment = (CrystalGameMainPageDialogFragment) this.target;
                int index = this.arg;
                // The image is made fully transparent and then faded to opaque over 1000 ms.
                crystalGameMainPageDialogFragment.updateIdleViews();
                crystalGameMainPageDialogFragment.getBinding().ivExecuteAnimal.setAlpha(0.0f);
                crystalGameMainPageDialogFragment.getBinding().ivExecuteAnimal.animate().setDuration(1000L).alpha(1.0f).start();
                ImageView appCompatImageView = crystalGameMainPageDialogFragment.getBinding().ivExecuteAnimal;
                // For example, index 5 loads crystal_default_one, and index 6 or above loads
                // crystal_default_two.
                int drawableRes = index < 6 ? R$drawable.crystal_default_one : R$drawable.crystal_default_two;
                ImageLoader.loadDrawableResource(drawableRes, appCompatImageView);
                break;
            // 8: CameraX EncoderImpl's input-buffer queueing (library internal).
            // 9-11: RongCloud IMLib IRongCoreCallback's error dispatch (library internal).
            case 12:
                // material MaterialButton's posted icon size (library), through its public setter.
                ((MaterialButton) this.target).setIconSize(this.arg);
                break;
            // 13: material MaterialCalendarGridView's keyboard navigation (library internal).
            case 14:
                WebView webView = (WebView) this.target;
                // arg is the height in design units; as a float it keeps fractions until the int
                // cast. With width 1080 and arg 400, the height is 1080 × 400 / 750 = 576 px.
                float ratio = this.arg;
                // The usable width is the parent's width minus its left and right padding. A
                // parent that is not a ViewGroup gives 0, which is then treated like an unlaid-out
                // parent.
                Integer containerWidth = webView.getParent() instanceof ViewGroup ? Integer.valueOf(((ViewGroup) webView.getParent()).getWidth() - ((ViewGroup) webView.getParent()).getPaddingLeft() - ((ViewGroup) webView.getParent()).getPaddingRight()) : 0;
                if (containerWidth.intValue() <= 0) {
                    containerWidth = null;
                }

                // 1080 remains only when there is no container width, the display metrics are null
                // and the window-service lookup throws.
                int width = 1080;
                if (containerWidth != null) {
                    width = containerWidth.intValue();
                } else {
                    Context context = webView.getContext();
                    Resources resources = context.getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        width = displayMetrics.widthPixels;
                    } else {
                        try {
                            // "window" is the platform's window service name; any failure below is
                            // swallowed and the 1080 fallback stays.
                            Object systemService = context.getSystemService("window");
                            DisplayMetrics metrics = new DisplayMetrics();
                            ((WindowManager) systemService).getDefaultDisplay().getMetrics(metrics);
                            width = metrics.widthPixels;
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Height scaled against a 750-unit-wide design.
                int height = (int) (width * ratio / 750.0f);
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                // Passing the params back through setLayoutParams is what requests a new layout
                // with the new size.
                webView.setLayoutParams(layoutParams);
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                break;
            case 15:
                ((ScrollPresenter) this.target).scrollTo(this.arg);
                break;
            case 16:
                // material SideSheetBehavior's posted settle (library), through its public setState.
                ((SideSheetBehavior) this.target).setState(this.arg);
                break;
            // Any kind not matched above reaches this branch, so its target must be a
            // WalletCenterFragment.
            default:
                ((WalletCenterFragment) this.target).selectTab(this.arg, false);
                break;
        }
    }
}
