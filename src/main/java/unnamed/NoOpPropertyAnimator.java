/*
 * Property action whose applyValue ignores both the view and the value, so applying it changes
 * nothing.
 */
package unnamed;

import android.view.View;

public final class NoOpPropertyAnimator extends ViewActionBase {
    @Override
    public final void applyValue(View view, float f) {
    }
}
