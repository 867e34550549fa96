/*
 * Queued action that forwards a message reaction update to the native client. The mode set at
 * construction picks one of two static NativeClient methods, l0 for 0 and C0 for anything else.
 * Each receives the same client, parameters and callback. All fields are final, so action() only
 * passes on what was captured.
 */
package unnamed;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.UpdateMessageReactionParam;
import io.rong.imlib.thread.IAction;

public final class ReactionUpdateAction implements IAction {
    public final int mode;
    public final IOperationCallback callback;
    public final NativeClient client;
    public final UpdateMessageReactionParam param;

    public ReactionUpdateAction(NativeClient nativeClient, UpdateMessageReactionParam updateMessageReactionParam, IOperationCallback iOperationCallback, int mode) {
        this.mode = mode;
        this.client = nativeClient;
        this.param = updateMessageReactionParam;
        this.callback = iOperationCallback;
    }

    @Override
    public final void action() {
        switch (this.mode) {
            case 0:
                NativeClient.l0(this.client, this.param, this.callback);
                return;
            default:
                NativeClient.C0(this.client, this.param, this.callback);
                return;
        }
    }
}
