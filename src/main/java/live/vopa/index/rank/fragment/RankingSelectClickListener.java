/*
 * Click listener that either runs a helper's no-argument action or hands the helper a string,
 * depending on its kind and flags.
 */
package live.vopa.index.rank.fragment;

import android.view.View;

import unnamed.Action2;
import unnamed.RankDisplayHelper;
import unnamed.RankFirstTopHelper;
import kotlin.jvm.functions.Function1;

public final class RankingSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final boolean useDefault;
    public final Object target;
    public final String value;

    public RankingSelectClickListener(int kind, Object target, String value, boolean useDefault) {
        this.kind = kind;
        this.useDefault = useDefault;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String value = this.value;
        Object target = this.target;
        boolean useDefault = this.useDefault;
        // Kind 0 expects a RankFirstTopHelper (onHide, onConfirm), and any other kind expects a
        // RankDisplayHelper (values, names); a mismatched target fails its cast only at click
        // time. useDefault takes precedence over value, and with useDefault false and a null value
        // the click does nothing.
        switch (kind) {
            default:
                RankDisplayHelper helper = (RankDisplayHelper) target;
                if (useDefault) {
                    ((RankingRechargeListFragment$initView$1) (Action2) helper.values).invoke();
                    break;
                } else if (value != null) {
                    ((RankingRechargeListFragment$initView$2) (Function1) helper.names).invoke(value);
                    break;
                }
                break;
            case 0:
                RankFirstTopHelper helper2 = (RankFirstTopHelper) target;
                if (useDefault) {
                    ((RankingListFragment$initView$1) helper2.onHide).invoke();
                    break;
                } else if (value != null) {
                    ((RankingListFragment$initView$2) helper2.onConfirm).invoke(value);
                    break;
                }
                break;
        }
    }
}
