/*
 * Declares animation hooks keyed by an expand flag: building an animator set, listing items,
 * resetting and teardown.
 */
package unnamed;

import android.animation.AnimatorSet;

import java.util.List;

public interface AnimationController {
   void setAnimating(boolean animating);

   AnimatorSet createAnimator(boolean expand);

   void reset();

   List getItems(boolean expand);

   void onDestroy();

   void setExpanded(boolean expanded);
}
