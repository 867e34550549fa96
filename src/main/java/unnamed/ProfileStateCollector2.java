/*
 * Reacts to each State emitted by a profile flow on behalf of EditInfoNewActivity. A Success binds
 * its UserHomeResp to the screen, an Error dismisses the loading dialog, and other states are
 * ignored. emit returns Unit without suspending.
 */
package unnamed;

import live.vopa.base.bean.UserHomeResp;
import live.vopa.base.net.State;
import live.vopa.me.edit.EditInfoNewActivity;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ProfileStateCollector2 implements FlowCollector {

    public final EditInfoNewActivity activity;

    public ProfileStateCollector2(EditInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            UserHomeResp userHomeResp = (UserHomeResp) ((State.Success) state).getData();
            int i = EditInfoNewActivity.initialIndex;
            this.activity.bindUserInfo(userHomeResp);
        }
        // Checked separately from Success, so a Success does not dismiss the dialog here.
        if (state instanceof State.Error) {
            this.activity.dismissLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}
