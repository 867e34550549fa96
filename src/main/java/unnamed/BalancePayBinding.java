package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import live.vopa.base.R$id;

public final class BalancePayBinding extends BaseDataBinding {

    /**
     * Maps each view id to a distinct index from 1 to 23.
     */
    public static final android.util.SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R$id.container, 1);
        sViewIds.put(R$id.ll_main, 2);
        sViewIds.put(R$id.balance_layout, 3);
        sViewIds.put(R$id.iv_balance_bg, 4);
        sViewIds.put(R$id.iv_balance_bg_line, 5);
        sViewIds.put(R$id.tv_my, 6);
        sViewIds.put(R$id.ic_single_coin_iv, 7);
        sViewIds.put(R$id.tv_num, 8);
        sViewIds.put(R$id.money_rv, 9);
        sViewIds.put(R$id.newTip1Title, 10);
        sViewIds.put(R$id.newTip1Content, 11);
        sViewIds.put(R$id.newTip2Title, 12);
        sViewIds.put(R$id.newTip2Content1, 13);
        sViewIds.put(R$id.newTip2Content2, 14);
        sViewIds.put(R$id.newTip3title, 15);
        sViewIds.put(R$id.connectLayout, 16);
        sViewIds.put(R$id.newTip3Content, 17);
        sViewIds.put(R$id.connectTv, 18);
        sViewIds.put(R$id.tv_pay_type, 19);
        sViewIds.put(R$id.rg_pay, 20);
        sViewIds.put(R$id.rb_zfb, 21);
        sViewIds.put(R$id.rb_wx, 22);
        sViewIds.put(R$id.tv_pay_submit, 23);
    }

    public BalancePayBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A pending rebind exists only while some dirty bit is set.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the same lock as hasPendingBindings, so that method's read sees this write.
            mDirtyFlags = 0L;
        }
    }
}
