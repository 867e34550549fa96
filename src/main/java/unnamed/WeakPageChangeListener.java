/*
 * Forwards ViewPager2 page selections to a PageHost reached only through a SoftReference. Once the
 * host has been collected, selections are dropped.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.SoftReference;

public final class WeakPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SoftReference holder;

    public WeakPageChangeListener(PageHost pageHost) {
        this.holder = new SoftReference(pageHost);
    }

    @Override
    public void onPageSelected(int position) {
        PageHost pageHost = (PageHost) this.holder.get();
        if (pageHost != null) {
            pageHost.selectPage(position);
        }
    }
}
