/*
 * Flow collector bound to a MineFragment that handles one of two streams, picked by a kind code.
 * Kind 0 puts each emitted string into the nickname text. Any other kind treats each emission as a
 * nullable UserHomeResp and then ends a pending refresh. emit returns Unit at once and never
 * suspends.
 */
package unnamed;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.me.MineFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MineFragmentCollector implements FlowCollector {
    public final int kind;
    public final MineFragment fragment;

    public MineFragmentCollector(MineFragment mineFragment, int i) {
        this.kind = i;
        this.fragment = mineFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MineFragment mineFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                RootViewHolder rootViewHolder = mineFragment.binding;
                // getClass() throws NullPointerException on a null binding, so emissions must stop
                // once the fragment's view is gone.
                rootViewHolder.getClass();
                ((FragmentMineBinding) rootViewHolder).nicknameText.setText(str);
                return unit;
            default:
                UserHomeResp userHomeResp = (UserHomeResp) obj;
                // A null response skips binding but still runs the cleanup below, so an empty
                // result also ends the refresh.
                if (userHomeResp != null) {
                    mineFragment.bindUserHome(userHomeResp);
                }
                // Calls g(null) on any pending refreshTimeoutJob, then clears the field so that a
                // later emission does not call it again.
                kotlinx.coroutines.d dVar = mineFragment.refreshTimeoutJob;
                if (dVar != null) {
                    dVar.g(null);
                }
                mineFragment.refreshTimeoutJob = null;
                RootViewHolder rootViewHolder2 = mineFragment.binding;
                rootViewHolder2.getClass();
                if (((FragmentMineBinding) rootViewHolder2).refreshLayout.o1 == RefreshState.Refreshing) {
                    RootViewHolder rootViewHolder3 = mineFragment.binding;
                    rootViewHolder3.getClass();
                    ((FragmentMineBinding) rootViewHolder3).refreshLayout.m(true);
                }
                return unit;
        }
    }
}
