/*
 * Handles pull-to-refresh on the MineFragment screen. It calls refreshSelfUserHome(true), passes
 * the fragment's previous refreshTimeoutJob to g(null), then launches the scheduleRefreshTimeout
 * coroutine on the fragment's refresh layout and stores the new job, leaving one current job per
 * fragment.
 */
package live.vopa.me;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

import live.vopa.base.BaseApp;

import unnamed.CoroutineLauncher;
import unnamed.Equality;
import unnamed.MineFragmentBinding;
import unnamed.w74;
import androidx.viewbinding.ViewBinding;

public final class MineRefreshListener implements w74 {
    public final MineFragment fragment;

    public MineRefreshListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void I(SmartRefreshLayout smartRefreshLayout) {
        AtomicBoolean atomicBoolean = BaseApp.reloginInProgress;
        Equality.get().refreshSelfUserHome(true);
        MineFragment mineFragment = this.fragment;
        // On the first refresh there is no earlier job, so the null check skips the g call.
        Job dVar = mineFragment.refreshTimeoutJob;
        if (dVar != null) {
            dVar.g(null);
        }
        ViewBinding bindingRef = mineFragment.binding;
        // Each getClass() call fails fast with NullPointerException if the binding, its refresh
        // layout or the owner is null, before anything is launched.
        bindingRef.getClass();
        SmartRefreshLayout smartRefreshLayout2 = ((MineFragmentBinding) bindingRef).refreshLayout;
        smartRefreshLayout2.getClass();
        LifecycleOwner viewLifecycleOwner = mineFragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // The coroutine runs in the view lifecycle's scope, so it ends when the fragment's view is
        // destroyed.
        mineFragment.refreshTimeoutJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new MineFragment$scheduleRefreshTimeout$1(smartRefreshLayout2, mineFragment, null), 3);
    }
}
