/*
 * Page transformer that scales and fades ViewPager2 pages as they move away from the centre, using
 * the fragment's minimum scale and alpha.
 */
package unnamed;

import android.view.View;

import live.vopa.me.vip.ui.VipCenterFragment;

public final class VipPageTransformer implements androidx.viewpager2.widget.ViewPager2.PageTransformer {
    public final VipCenterFragment fragment;

    public VipPageTransformer(VipCenterFragment vipCenterFragment) {
        this.fragment = vipCenterFragment;
    }

    @Override
    public final void transformPage(View view, float position) {
        // visibility is 1 at the centre and 0 from one page away. For example, position 0.5 with a
        // minimum scale of 0.8 gives visibility 0.5 and scale 0.9.
        float visibility = 1.0f - Math.min(Math.abs(position), 1.0f);
        float minScale = this.fragment.getPageMinScale();
        float scale = ((1.0f - minScale) * visibility) + minScale;
        view.setScaleX(scale);
        view.setScaleY(scale);
        // Alpha uses the same interpolation, with getPageScale as the floor.
        float minAlpha = this.fragment.getPageScale();
        float alpha = ((1.0f - minAlpha) * visibility) + minAlpha;
        view.setAlpha(alpha);
    }
}
