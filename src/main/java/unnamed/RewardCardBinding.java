/*
 * View binding for a reward card layout that binds no variables. It keeps references to three
 * child views and a single dirty flag, so a rebind only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBinding;

import live.vopa.base.widget.GradientTextView;
import live.vopa.index.R$id;

public final class RewardCardBinding extends ViewDataBinding2 implements ViewBinding {
	/**
	 * Maps eight layout view ids to indices 1 through 8.
	 */
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags;
	public final View rootView;
	public final FrameLayout btnClaim;
	public final View dividerShine;
	public final GradientTextView tvSubtitle;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewsWithIds = sparseIntArray;
		sparseIntArray.put(R$id.iv_box, 1);
		sparseIntArray.put(R$id.iv_badge, 2);
		sparseIntArray.put(R$id.ll_title_row, 3);
		sparseIntArray.put(R$id.tv_title, 4);
		sparseIntArray.put(R$id.divider_shine, 5);
		sparseIntArray.put(R$id.tv_subtitle, 6);
		sparseIntArray.put(R$id.btn_claim, 7);
		sparseIntArray.put(R$id.tv_claim, 8);
	}

	@Override
	public final boolean hasPendingBindings() {
		// The flag is read under the same lock that executeBindings and invalidateAll use to write
		// it.
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// With no bound variables, executing bindings only marks the binding clean.
			this.dirtyFlags = 0;
		}
	}

	public RewardCardBinding(DataBindingComponent bindingComponent, View root, FrameLayout btnClaim, View dividerShine, GradientTextView tvSubtitle) {
		super(root, 0, bindingComponent);
		this.rootView = root;
		this.btnClaim = btnClaim;
		this.dividerShine = dividerShine;
		this.tvSubtitle = tvSubtitle;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting bit 1 makes hasPendingBindings true until the rebind requested next runs
			// executeBindings.
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}
}
