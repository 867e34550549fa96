/*
 * Starts collecting a flow in the owner's lifecycle scope. It launches a block that receives the
 * owner, the threshold state, the flow and the action. It returns the launched handle so the
 * caller can cancel collection, or null when the state is rejected.
 */
package live.vopa.core.ui.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CollectAction;
import unnamed.CoroutineLauncher;
import unnamed.DataFlow;
import unnamed.Disposable2;
import unnamed.Logger3;

/**
 * 按生命周期收集 Flow；收集门槛须为 CREATED、STARTED 或 RESUMED，否则记录警告并返回 null。
 */
public abstract class FlowExtensions {

    public static final Disposable2 collect(LifecycleOwner owner, DataFlow collector, Lifecycle.State state, CollectAction action) {
        // Lifecycle.State is ordered DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED, so
        // this rejects only DESTROYED and INITIALIZED.
        if (((Comparable) state).compareTo(Lifecycle.State.RESUMED) > 0 || ((Comparable) state).compareTo(Lifecycle.State.CREATED) < 0) {
            Logger3.warn("收集门槛必须为 CREATED、STARTED 或 RESUMED");
            return null;
        }
        return CoroutineLauncher.launch(
                LifecycleOwnerKt.getLifecycleScope(owner),
                null,
                null,
                new FlowCollectExtKt$collect$2(owner, state, collector, action, null),
                3
        );
    }
}
