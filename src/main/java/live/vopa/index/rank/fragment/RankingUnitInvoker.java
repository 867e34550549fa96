/*
 * Function1 that takes a string argument without using it, runs one helper action chosen by kind,
 * and returns Unit.
 */
package live.vopa.index.rank.fragment;

import unnamed.Action2;
import unnamed.RankDisplayHelper;
import unnamed.RankFirstTopHelper;
import unnamed.kj6;
import kotlin.jvm.functions.Function1;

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
        kotlin.Unit unit = kj6.a;
        Object target = this.target;
        // The argument is cast and null-checked before any action runs, so null or a non-String
        // throws. Kind 0 calls the RankFirstTopHelper's onHide; any other kind calls the
        // RankDisplayHelper's callback.
        switch (kind) {
            default:
                RankDisplayHelper helper = (RankDisplayHelper) target;
                ((String) obj).getClass();
                ((Action2) helper.callback).invoke();
                return unit;
            case 0:
                RankFirstTopHelper helper2 = (RankFirstTopHelper) target;
                ((String) obj).getClass();
                helper2.onHide.invoke();
                return unit;
        }
    }
}
