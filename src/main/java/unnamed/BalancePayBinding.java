/*
 * Data binding for a layout whose 23 views with ids are listed in viewsWithIds. It tracks pending
 * work in dirtyFlags, which is read and written under the object's monitor, and asks for a rebind
 * whenever everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import live.vopa.base.R$id;

public final class BalancePayBinding extends BaseDataBinding {

    /**
     * Maps each view id in the layout to an index from 1 through 23 in declaration order; filled
     * once when the class loads.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    /**
     * Zero means there is nothing to rebind; any set bit means a rebind is pending.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R$id.container, 1);
        viewsWithIds.put(R$id.ll_main, 2);
        viewsWithIds.put(R$id.balance_layout, 3);
        viewsWithIds.put(R$id.iv_balance_bg, 4);
        viewsWithIds.put(R$id.iv_balance_bg_line, 5);
        viewsWithIds.put(R$id.tv_my, 6);
        viewsWithIds.put(R$id.ic_single_coin_iv, 7);
        viewsWithIds.put(R$id.tv_num, 8);
        viewsWithIds.put(R$id.money_rv, 9);
        viewsWithIds.put(R$id.newTip1Title, 10);
        viewsWithIds.put(R$id.newTip1Content, 11);
        viewsWithIds.put(R$id.newTip2Title, 12);
        viewsWithIds.put(R$id.newTip2Content1, 13);
        viewsWithIds.put(R$id.newTip2Content2, 14);
        viewsWithIds.put(R$id.newTip3title, 15);
        viewsWithIds.put(R$id.connectLayout, 16);
        viewsWithIds.put(R$id.newTip3Content, 17);
        viewsWithIds.put(R$id.connectTv, 18);
        viewsWithIds.put(R$id.tv_pay_type, 19);
        viewsWithIds.put(R$id.rg_pay, 20);
        viewsWithIds.put(R$id.rb_zfb, 21);
        viewsWithIds.put(R$id.rb_wx, 22);
        viewsWithIds.put(R$id.tv_pay_submit, 23);
    }

    public BalancePayBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind request is made after leaving the synchronized block.
        requestRebind();
    }
}
