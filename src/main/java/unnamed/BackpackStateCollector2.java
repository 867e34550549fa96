/*
 * Reacts to each State value from a decoration-wearing request and updates the backpack screen to
 * match. Success shows a toast, updates the selected item in the current pendant list and posts a
 * ChangeDecorationEvent. Loading opens or closes the progress dialog, and Error toasts the
 * exception message. Every path returns Unit.INSTANCE, so each emit finishes before it returns.
 */
package unnamed;

import live.vopa.base.R;
import live.vopa.base.bean.BackpackBean;
import live.vopa.base.bean.ChangeDecorationEvent;
import live.vopa.base.net.State;
import live.vopa.mall.activity.MallNewBackPackActivity;
import live.vopa.mall.fragment.BackpackPendantListFragment;
import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;

public final class BackpackStateCollector2 implements ValueEmitter {
    public final MallNewBackPackActivity activity;

    public BackpackStateCollector2(MallNewBackPackActivity mallNewBackPackActivity) {
        this.activity = mallNewBackPackActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        boolean z = state instanceof State.Success;
        MallNewBackPackActivity mallNewBackPackActivity = this.activity;
        if (z) {
            ToastUtils2.show(mallNewBackPackActivity.getString(R.string.is_wear_on));
            BackpackBean backpackBean = mallNewBackPackActivity.getSelectedBackpack();
            // With no selected item, the success toast has already been shown, but the list update
            // and the event post are skipped.
            if (backpackBean == null) {
                return Unit.INSTANCE;
            }
            BackpackPendantListFragment currentPendantFragment = MallNewBackPackActivity.currentPendantFragment(mallNewBackPackActivity);
            if (currentPendantFragment != null) {
                // The id comes from the selected backpack bean, not from the Success payload.
                currentPendantFragment.updateState(backpackBean.getId(), 1);
            }
            EventBus.getDefault().post(new ChangeDecorationEvent());
        }
        if (state instanceof State.Loading) {
            // When getShow() is false the load has finished, so the dialog is dismissed rather
            // than left open.
            if (((State.Loading) state).getShow()) {
                mallNewBackPackActivity.showLoading(mallNewBackPackActivity.getString(R.string.is_wearing));
            } else {
                mallNewBackPackActivity.dismissLoading();
            }
        }
        if (state instanceof State.Error) {
            ToastUtils2.show(((State.Error) state).getE().getMessage());
        }
        return Unit.INSTANCE;
    }
}
