package live.vopa.index.rank.fragment;

import unnamed.Action2;
import unnamed.RankDisplayHelper;
import unnamed.RankFirstTopHelper;
import unnamed.kj6;
import kotlin.jvm.functions.Function1;

/**
 * Same kind convention as the click listeners: kind 0 expects a RankFirstTopHelper and any other
 * kind a RankDisplayHelper.
 */
public final class RankingUnitInvoker implements Function1 {
    public final int kind;
    public final Object target;

    public RankingUnitInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kj6 unit = kj6.a;
        Object target = this.target;
        switch (kind) {
            default:
                RankDisplayHelper helper = (RankDisplayHelper) target;
                ((String) obj).getClass();
                ((RankingRechargeListFragment$initView$1) (Action2) helper.values).invoke();
                return unit;
            case 0:
                RankFirstTopHelper helper2 = (RankFirstTopHelper) target;
                ((String) obj).getClass();
                ((RankingListFragment$initView$1) helper2.onHide).invoke();
                return unit;
        }
    }
}
