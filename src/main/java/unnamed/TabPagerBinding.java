/*
 * View binding for a layout whose root LinearLayoutCompat holds a SlidingTabLayout and a
 * ViewPager, with dirtyFlags marking whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import live.vopa.mall.R$id;

public final class TabPagerBinding extends ViewDataBinding2 {

	public static final SparseIntArray viewIndexes;

	public final SlidingTabLayout slidingTabLayout;
	public final ViewPager viewPager;

	public long dirtyFlags;

	static {
		viewIndexes = new SparseIntArray();
		// Slots 1 and 2 of the bindings array receive these views and slot 0 holds the root, so
		// the array is sized 3.
		viewIndexes.put(R$id.sliding_tab_layout, 1);
		viewIndexes.put(R$id.viewpager, 2);
	}

	public TabPagerBinding(View view) {
		super(view, 0, null);

		Object[] bindings = ViewDataBinding2.mapBindings(view, 3, null, viewIndexes);

		slidingTabLayout = (SlidingTabLayout) bindings[1];
		viewPager = (ViewPager) bindings[2];

		this.dirtyFlags = -1L;
		((LinearLayoutCompat) bindings[0]).setTag(null);

		setRootTag(view);

		// Setting the flag under the lock before requestRebind makes hasPendingBindings report
		// true.
		synchronized (this) {
			dirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {

		synchronized (this) {
			if (dirtyFlags != 0) return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {

		synchronized (this) {
			dirtyFlags = 1L;
		}

		requestRebind();
	}
}
