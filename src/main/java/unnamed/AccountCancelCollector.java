/*
 * Feeds account-cancel check results into the settings screen. A loading state shows or hides the
 * activity's loading indicator. A success that allows cancellation asks the view model to cancel
 * the account, using a default reason string. A success that does not allow it shows a toast
 * chosen from the first blocker code. An error state shows a toast with the exception's message,
 * and every emission returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import live.vopa.base.R;
import live.vopa.base.bean.AccountCancelCheckBean;
import live.vopa.base.net.State;
import live.vopa.me.setting.SettingActivity;
import kotlin.coroutines.Continuation;

public final class AccountCancelCollector implements ValueEmitter {

    public final SettingActivity activity;

    public AccountCancelCollector(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Loading) {
            this.activity.setLoadingVisible(((State.Loading) state).getShow());
        } else if (state instanceof State.Success) {
            AccountCancelCheckBean accountCancelCheckBean = (AccountCancelCheckBean) ((State.Success) state).getData();
            // A null bean counts as not allowed, so it falls through to the blocker branch and
            // shows the default blocker message.
            if (accountCancelCheckBean != null && accountCancelCheckBean.allowed()) {
                int i2 = SettingActivity.requestCode;
                this.activity.getViewModel().accountCancel(this.activity.getString(R.string.cancel_account_default_reason));
            } else {
                List<String> blockers = accountCancelCheckBean != null ? accountCancelCheckBean.getBlockers() : null;
                String first = blockers != null ? kotlin.collections.CollectionsKt.firstOrNull(blockers) : null;
                int i3 = SettingActivity.requestCode;
                // Only the first blocker picks the message, and this default covers null or empty
                // blockers and unknown codes. For example, ["asset_balance", "unsettled_salary"]
                // shows the asset balance text, and ["other"] shows the default.
                int resId = R.string.cancel_account_blocker_default;
                // The null guard is needed because a switch on a null String throws
                // NullPointerException.
                if (first != null) {
                    switch (first) {
                        case "unsettled_salary":
                            resId = R.string.cancel_account_blocker_unsettled_salary;
                            break;
                        case "pending_withdraw_order":
                            resId = R.string.cancel_account_blocker_pending_withdraw_order;
                            break;
                        case "pending_recharge_order":
                            resId = R.string.cancel_account_blocker_pending_recharge_order;
                            break;
                        case "asset_balance":
                            resId = R.string.cancel_account_blocker_asset_balance;
                            break;
                        default:
                            break;
                    }
                }
                String message = this.activity.getString(resId);
                message.getClass();
                ToastUtils2.show(message);
            }
        } else if (state instanceof State.Error) {
            ToastUtils2.show(((State.Error) state).getE().getMessage());
        }
        return Unit.INSTANCE;
    }
}
