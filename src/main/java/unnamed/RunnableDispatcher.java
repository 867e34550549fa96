package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import io.rong.imlib.IRongCoreCallback;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import live.vopa.core.ui.image.ImageLoader;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.core.ui.widget.gift.BigGiftAnimView;
import live.vopa.game.R$drawable;
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment;
import live.vopa.me.wallet.ui.detail.WalletCenterFragment;

/**
 * Runs one of several actions chosen by kind. The type of target depends on kind, and a mismatch
 * throws ClassCastException when run.
 */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final int arg;
    public final Object target;

    /**
     * The first parameter is not stored. Only the grid and the direction are kept, with kind fixed
     * at 13.
     */
    public RunnableDispatcher(com.google.android.material.datepicker.o other, MaterialCalendarGridView gridView, int direction) {
        this.kind = 13;
        this.target = gridView;
        this.arg = direction;
    }

    public RunnableDispatcher(Object byTouching, int i, int kind) {
        this.kind = kind;
        this.target = byTouching;
        this.arg = i;
    }

    public RunnableDispatcher(int isEditText, AvatarFrameView avatarFrameView) {
        this.kind = 1;
        this.arg = isEditText;
        this.target = avatarFrameView;
    }

    @Override
    public final void run() {
        // Starts at 1. Case 13 compares the direction against it, then reuses it to hold the
        // position to select.
        int arg = 1;
        int kind = this.kind;
        switch (kind) {
            case 0:
                AudioFocusHolder holder = (AudioFocusHolder) this.target;
                int focusChange = this.arg;
                AudioFocusManager audioFocusManager = holder.manager;
                // -3 and -2 take the pause path, -1 pauses and abandons focus, and 1 resumes. Any
                // other value is only logged.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            WarningLogger.warnValue(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                            break;
                        } else {
                            // On gain, the state is set to 1 and the current playWhenReady is
                            // re-applied with 1 as the first argument.
                            audioFocusManager.setState(1);
                            ViewListener2 listener = audioFocusManager.listener;
                            if (listener != null) {
                                ExoPlayerImpl player = listener.player;
                                player.setPlayWhenReadyWithReason(1, 1, player.getPlayWhenReady());
                                break;
                            }
                        }
                    } else {
                        ViewListener2 listener2 = audioFocusManager.listener;
                        if (listener2 != null) {
                            ExoPlayerImpl player2 = listener2.player;
                            boolean playWhenReady = player2.getPlayWhenReady();
                            // Reason is 2 when the player was set to play, otherwise 1. The same
                            // mapping is used on the pause path.
                            int reason = playWhenReady ? 2 : 1;
                            player2.setPlayWhenReadyWithReason(-1, reason, playWhenReady);
                        }
                        // Focus is abandoned only after the listener has been told, and also when
                        // there is no listener.
                        audioFocusManager.abandonFocus();
                        break;
                    }
                } else {
                    // For -3, unless params exist with mode 1, only state 3 is set and playback
                    // continues. Mode 1 falls through and pauses like -2.
                    if (focusChange != -2) {
                        PlaybackParams playbackParams = audioFocusManager.params;
                        if (playbackParams == null || playbackParams.mode != 1) {
                            audioFocusManager.setState(3);
                            break;
                        }
                    }
                    ViewListener2 listener3 = audioFocusManager.listener;
                    if (listener3 != null) {
                        ExoPlayerImpl player3 = listener3.player;
                        boolean playWhenReady2 = player3.getPlayWhenReady();
                        int reason2 = playWhenReady2 ? 2 : 1;
                        player3.setPlayWhenReadyWithReason(0, reason2, playWhenReady2);
                    }
                    audioFocusManager.setState(2);
                    break;
                }
                break;
            case 1:
                int arg2 = this.arg;
                AvatarFrameView avatarFrameView = (AvatarFrameView) this.target;
                // Zero is ignored, and so is a value that no longer matches the view's boundArg.
                // This makes a late run after a rebind a no-op.
                if (arg2 == 0 || arg2 != avatarFrameView.boundArg) {
                    break;
                } else {
                    avatarFrameView.applyArg(arg2, true);
                    break;
                }
            case 2:
                BigGiftAnimView bigGiftAnimView = (BigGiftAnimView) this.target;
                int playIndex = this.arg;
                // Cleared first, so the view drops its pending task even when nothing else
                // happens.
                bigGiftAnimView.pendingTask = null;
                // Clearing active before finish makes a second run skip the finish.
                if (bigGiftAnimView.isReady(playIndex) && bigGiftAnimView.active) {
                    bigGiftAnimView.active = false;
                    bigGiftAnimView.finish(BigGiftAnimView.FinishReason.MEDIA_LOAD_FAILED);
                    break;
                }
                break;
            case 3:
                AudioStreamBuffer audioStreamBuffer = (AudioStreamBuffer) this.target;
                int position = this.arg;
                if (audioStreamBuffer.bufferedPos != position) {
                    int frameSize = audioStreamBuffer.frameSize;
                    // Rounds down to a whole frame. For example, position 1001 with frameSize 4
                    // gives 1000. A frameSize of 0 throws ArithmeticException.
                    audioStreamBuffer.bufferedPos = (position / frameSize) * frameSize;
                    Log3.warn("BufferedAudioStream");
                    break;
                }
                break;
            case 4:
                ((Operation) this.target).apply(this.arg);
                break;
            case 5:
                LinkedHashSet<CameraSession> linkedHashSet = (LinkedHashSet<CameraSession>) this.target;
                int errorCode = this.arg;
                for (CameraSession cameraSession : linkedHashSet) {
                    // Only error code 5 closes surfaces. For other codes, getClass only throws for
                    // a null session.
                    if (errorCode != 5) {
                        cameraSession.getClass();
                    } else {
                        // The active check, the surfaces check and the closing all happen under
                        // the session lock.
                        synchronized (cameraSession.lock) {
                            if (cameraSession.isActive() && cameraSession.surfaces != null) {
                                cameraSession.logError("Close DeferrableSurfaces for CameraDevice error.");
                                ArrayList<DeferrableSurface> surfaces = (ArrayList<DeferrableSurface>) cameraSession.surfaces;
                                for (DeferrableSurface deferrableSurface : surfaces) {
                                    deferrableSurface.close();
                                }
                            }
                        }
                    }
                }
                break;
            case 6:
                ((CarouselScaleController) this.target).centerOnPosition(this.arg, false);
                break;
            case 7:
                CrystalGameMainPageDialogFragment crystalGameMainPageDialogFragment = (CrystalGameMainPageDialogFragment) this.target;
                int index = this.arg;
                crystalGameMainPageDialogFragment.updateIdleViews();
                ((ExecuteAnimalBinding) crystalGameMainPageDialogFragment.getBinding()).ivExecuteAnimal.setAlpha(0.0f);
                ((ExecuteAnimalBinding) crystalGameMainPageDialogFragment.getBinding()).ivExecuteAnimal.animate().setDuration(1000L).alpha(1.0f).start();
                AppCompatImageView appCompatImageView = ((ExecuteAnimalBinding) crystalGameMainPageDialogFragment.getBinding()).ivExecuteAnimal;
                // Index values below 6 load the first drawable, and 6 or more load the second.
                int drawableRes = index < 6 ? R$drawable.crystal_default_one : R$drawable.crystal_default_two;
                ImageLoader.loadDrawableResource(drawableRes, appCompatImageView);
                break;
            case 8:
                ExposeTask exposeTask = (ExposeTask) this.target;
                int bufferIndex = this.arg;
                // Once reset, incoming buffer indices are logged and dropped.
                if (exposeTask.reset) {
                    Log3.logError(exposeTask.codec.a, "Receives input frame after codec is reset.");
                } else {
                    // Only states with ordinals 1 to 6 queue the index and call c(). Ordinals 0, 7
                    // and 8 drop it.
                    switch (exposeTask.codec.t.ordinal()) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            exposeTask.codec.k.offer(bufferIndex);
                            exposeTask.codec.c();
                            break;
                        default:
                            ErrorLogger.failWith(exposeTask.codec.t, "Unknown state: ");
                            break;
                    }
                }
                break;
            case 9:
                IRongCoreCallback.CreateGroupCallback.a((IRongCoreCallback.CreateGroupCallback) this.target, this.arg);
                break;
            case 10:
                IRongCoreCallback.ExamineCreateGroupCallback.b((IRongCoreCallback.ExamineCreateGroupCallback) this.target, this.arg);
                break;
            case 11:
                IRongCoreCallback.PageResultCallback.b((IRongCoreCallback.PageResultCallback) this.target, this.arg);
                break;
            case 12:
                MaterialButton materialButton = (MaterialButton) this.target;
                int iconSize = this.arg;
                // Read but not used.
                int[] states = MaterialButton.F0;
                materialButton.setIconSize(iconSize);
                break;
            case 13:
                MaterialCalendarGridView materialCalendarGridView = (MaterialCalendarGridView) this.target;
                int direction = this.arg;
                if (materialCalendarGridView.hasFocus()) {
                    // Direction 0 does nothing, 1 moves past the end position, and any other value
                    // moves before the start position.
                    if (direction != 0) {
                        com.google.android.material.datepicker.n adapter = materialCalendarGridView.b();
                        if (direction == arg) {
                            int endPosition = adapter.f();
                            arg = adapter.b(endPosition + 1);
                            // -1 means the adapter has no such position, so selection stays at the
                            // current end.
                            if (arg == -1) {
                                arg = adapter.f();
                            }
                        } else {
                            int startPosition = adapter.c();
                            arg = adapter.a(startPosition - 1);
                            // -1 again keeps selection at the current start.
                            if (arg == -1) {
                                arg = adapter.c();
                            }
                        }
                        materialCalendarGridView.setSelection(arg);
                    }
                }
                break;
            case 14:
                WebView webView = (WebView) this.target;
                float ratio = this.arg;
                // This is the parent's inner width, its width minus horizontal padding. A
                // non-ViewGroup parent gives 0, and anything at or below 0 falls back to the
                // display width.
                Integer containerWidth = webView.getParent() instanceof ViewGroup ? Integer.valueOf(((ViewGroup) webView.getParent()).getWidth() - ((ViewGroup) webView.getParent()).getPaddingLeft() - ((ViewGroup) webView.getParent()).getPaddingRight()) : 0;
                if (containerWidth.intValue() <= 0) {
                    containerWidth = null;
                }

                // 1080 is kept only when display metrics are null and the window lookup throws.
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
                // For example, width 1080 and arg 400 give height 576. Both sizes are written into
                // the view's existing layout params.
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                webView.setLayoutParams(layoutParams);
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                break;
            case 15:
                ((ScrollPresenter) this.target).scrollTo(this.arg);
                break;
            case 16:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                int targetState = this.arg;
                Reference reference = sideSheetBehavior.p;
                // The sheet view is held through a reference. If it is unset or cleared, the state
                // change is skipped.
                View view = reference != null ? (View) reference.get() : null;
                if (view != null) {
                    sideSheetBehavior.z(targetState, view, false);
                    break;
                }
                break;
            // Every kind outside 0 to 16 lands here, so target must then be a
            // WalletCenterFragment.
            default:
                ((WalletCenterFragment) this.target).selectTab(this.arg, false);
                break;
        }
    }
}
