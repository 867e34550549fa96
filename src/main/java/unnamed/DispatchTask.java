/*
 * Runs one of two actions depending on kind: kind 0 casts the target to ViewPager2 and sets two of
 * its fields to true, and any other kind casts it to ComponentHolder and updates its accessibility
 * actions.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class DispatchTask extends Task {

    public final int kind;

    public final Object target;

    public DispatchTask(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                viewPager2.e = true;
                viewPager2.k.l = true;
                break;
            default:
                ((ComponentHolder) obj).updateAccessibilityActions();
                break;
        }
    }
}
