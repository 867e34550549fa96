/*
 * Click handler for one banner position. It ignores clicks that arrive within 1000 ms of the last
 * accepted one, may move the banner to that position, and then calls back into the banner with the
 * view and position.
 */
package unnamed;

import android.view.View;

import com.stx.xhb.androidx.XBanner;

public final class DebouncedBannerClickListener implements View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes; each listener keeps its own time, so every
     * position is debounced separately.
     */
    public long lastClickTime = 0;
    public final BannerPagerAdapter owner;
    public final int position;

    public DebouncedBannerClickListener(BannerPagerAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime > 1000) {
            this.lastClickTime = currentTimeMillis;
            XBanner banner = this.owner.banner;
            boolean jumpOnClick = banner.S0;
            int i = this.position;
            if (jumpOnClick) {
                banner.setBannerCurrentItem(i, true);
            }
            banner.d.a(view, i, banner.k.get(i));
        }
    }
}
