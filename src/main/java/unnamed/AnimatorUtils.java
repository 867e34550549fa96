/*
 * Singleton helpers that reverse an AnimatorSet or seek it to a play time in milliseconds.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorUtils {

	public static final AnimatorUtils INSTANCE = new AnimatorUtils();

	public final void reverseAnimator(AnimatorSet animatorSet) {
		// getClass() makes a null set fail at once with NullPointerException.
		animatorSet.getClass();
		animatorSet.reverse();
	}

	public final void seekAnimator(AnimatorSet animatorSet, long j) {
		animatorSet.getClass();
		animatorSet.setCurrentPlayTime(j);
	}
}
