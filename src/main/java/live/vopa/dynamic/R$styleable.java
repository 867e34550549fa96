/*
 * ViewPager2 lists one attribute; ViewPager2_android_orientation is its index, 0.
 */
package live.vopa.dynamic;

public final class R$styleable {
    public static int[] ViewPager2 = {android.R.attr.orientation};
    public static int ViewPager2_android_orientation = 0;

    private R$styleable() {
    }
}
