/*
 * Reacts to version-info states: only a success whose info carries a non-empty version string asks
 * UpdateChecker to show the dialog for the held activity. Other states are ignored, and Unit is
 * returned right away.
 */
package unnamed;

import live.vopa.activity.MainActivity;
import live.vopa.base.bean.VersionInfoBean;
import live.vopa.base.net.State;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class VersionInfoCollector implements FlowCollector {
    public final MainActivity activity;

    public VersionInfoCollector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            VersionInfoBean data = (VersionInfoBean) ((State.Success) state).getData();
            if (data != null && data.getInfo() != null) {
                VersionInfoBean.Info info = data.getInfo();
                String version = info != null ? info.getVersion() : null;
                if (version != null && version.length() != 0) {
                    UpdateDialog current = UpdateDialog.current;
                    UpdateChecker.showUpdateDialogIfNeeded(activity, data);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
