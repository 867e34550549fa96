/*
 * Keeps the cycle bookkeeping for a SpinnerDrawable ring animation. Starting the animator zeroes
 * the rotation count. Each repeat saves the ring's trim and rotation as the next cycle's start and
 * advances the color. It then either counts one more rotation or, if finishing was requested,
 * restarts the animator once.
 */
package unnamed;

import android.animation.Animator;

public final class RingAnimatorListener implements Animator.AnimatorListener {
  public final SpinnerDrawable host;
  public final RingSpec ring;

  public RingAnimatorListener(SpinnerDrawable host, RingSpec ring) {
    this.host = host;
    this.ring = ring;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    SpinnerDrawable spinnerDrawable = this.host;

    spinnerDrawable.rotationCount = 0.0f;
  }

  @Override
  public void onAnimationEnd(Animator animator) {}

  @Override
  public void onAnimationCancel(Animator animator) {}

  @Override
  public void onAnimationRepeat(Animator animator) {
    // Store the current trim and rotation as the starting values of the next cycle.
    SpinnerDrawable spinnerDrawable = this.host;
    RingSpec ringSpec = this.ring;

    spinnerDrawable.updateRing(1f, ringSpec, true);
    ringSpec.startingStartTrim = ringSpec.startTrim;
    ringSpec.startingEndTrim = ringSpec.endTrim;
    ringSpec.startingRotation = ringSpec.rotation;
    // The color index wraps around, so with 4 colors index 3 goes back to 0.
    ringSpec.setColorIndex((ringSpec.colorIndex + 1) % ringSpec.colors.length);
    // Clearing finishing before the restart means the restart with a 1332 ms duration happens only
    // once per request, and it also hides the arrow.
    if (spinnerDrawable.finishing) {
      spinnerDrawable.finishing = false;
      animator.cancel();
      animator.setDuration(1332);
      animator.start();
      if (ringSpec.showArrow) {
        ringSpec.showArrow = false;
      }
    } else {
      spinnerDrawable.rotationCount += 1f;
    }
  }
}
