package unnamed;

import java.lang.ref.SoftReference;

/**
 * Holds the PageHost through a SoftReference. Once the reference is cleared, page selections are
 * ignored.
 */
public final class WeakPageChangeListener extends PageSelectionCallback {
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
