/*
 * Click listener that runs one callback of the object it holds, chosen by kind. Kind 0 treats the
 * target as a RankFirstTopHelper and calls its onHide; any other kind treats it as a
 * RankDisplayHelper and calls its values action.
 */
package live.vopa.index.rank.fragment;

import android.view.View;

import unnamed.Action2;
import unnamed.RankDisplayHelper;
import unnamed.RankFirstTopHelper;

public final class RankingActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RankingActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                ((RankingRechargeListFragment$initView$1) (Action2) ((RankDisplayHelper) target).values).invoke();
                break;
            case 0:
                ((RankingListFragment$initView$1) ((RankFirstTopHelper) target).onHide).invoke();
                break;
        }
    }
}
