/*
 * Shows a ripple animation on an avatar frame while sound levels stay loud, and hides it on
 * request. show() acts only when the view is attached and the supplied visibility check returns
 * true. It then ignores levels under 5, moves hideAtMillis one second ahead and makes sure a
 * countdown coroutine is running in the view tree's lifecycle scope. That coroutine receives this
 * controller, so hideJob and hideAtMillis are state shared between show(), hide() and the
 * coroutine.
 */
package live.vopa.room.mic.seat.wave;

import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlinx.coroutines.Job;

import live.vopa.base.R$mipmap;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

import unnamed.ActionInvoker;
import unnamed.CoroutineLauncher;
import unnamed.StringUtils;

public final class RippleController {
    public final AvatarFrameView avatarFrame;
    public final String tag;
    public final ActionInvoker visibilityCheck;
    /**
     * The running countdown, or null before the first loud level and after hide(); show() launches
     * a new one only when this is null or no longer active.
     */
    public Job hideJob;
    /**
     * A deadline on the SystemClock.uptimeMillis clock, which pauses during deep sleep; each
     * accepted show() call resets it to now plus 1000 ms.
     */
    public long hideAtMillis;

    public RippleController(AvatarFrameView avatarFrame, String tag, ActionInvoker visibilityCheck) {
        this.avatarFrame = avatarFrame;
        this.tag = tag;
        this.visibilityCheck = visibilityCheck;
    }

    public final void show(int soundLevel, String frameUrl) {
        // If either condition fails, nothing changes, including the deadline.
        if (this.avatarFrame.isAttachedToWindow() && (Boolean) this.visibilityCheck.invoke()) {
            // Sound levels below 5 do not trigger the ripple.
            if (soundLevel < 5) {
                return;
            }
            // Push the hide deadline back and start the countdown if it is not already running.
            this.hideAtMillis = SystemClock.uptimeMillis() + 1000L;
            Job job = this.hideJob;
            // Reusing an active job keeps a single countdown alive, so repeated loud levels only
            // move the deadline.
            if (job == null || !job.isActive()) {
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.avatarFrame);
                // With no lifecycle owner in the view tree, no job is launched but the frame is
                // still shown below.
                if (owner != null) {
                    this.hideJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, null,
                            new RippleController$restartHideCountdown$1(this, null), 3);
                }
            }
            boolean wasVisible;
            // 0 is View.VISIBLE.
            if (this.avatarFrame.getVisibility() == 0) {
                wasVisible = true;
            } else {
                wasVisible = false;
            }

            if (!wasVisible) {
                this.avatarFrame.setVisibility(0);
            }

            // Example: a non-blank URL loads through setSource, while null, "" or "   " falls back
            // to the bundled ripple mipmap.
            if (frameUrl != null && !StringUtils.isBlank(frameUrl)) {
                this.avatarFrame.setSource(frameUrl, this.tag, null, null);
            } else {
                this.avatarFrame.setResource(R$mipmap.ripple, this.tag);
            }

            // setSource/setResource start the frame's playback themselves once it is shown.
        }
    }

    /**
     * Clearing hideJob lets the next show() launch a fresh countdown; playback is suspended before
     * the view becomes GONE (8), and a call on an already hidden frame only drops the job.
     */
    public final void hide() {
        Job job = this.hideJob;
        if (job != null) {
            job.cancel(null);
        }

        this.hideJob = null;
        if (this.avatarFrame.getVisibility() == 0) {
            this.avatarFrame.suspendPlayback();
            this.avatarFrame.setVisibility(8);
        }
    }
}
