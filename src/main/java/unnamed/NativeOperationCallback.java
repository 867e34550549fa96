/*
 * Adapts a native operation-complete callback to one of four static NativeClient handlers, chosen
 * by mode. Each handler gets the client, the caller's IOperationCallbackEx and the three result
 * values unchanged.
 */
package unnamed;

import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

public final class NativeOperationCallback implements NativeObject.OperationCallback
{
    public final IOperationCallbackEx callback;
    public final int mode;
    public final NativeClient client;

    public NativeOperationCallback(final NativeClient client, final IOperationCallbackEx callback, final int mode) {
        this.mode = mode;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void OnOperationComplete(final int n, final int n2, final String s) {
        // Modes 0, 1 and 2 go to O, W and e0; any other value, negatives included, goes to v.
        switch (this.mode) {
            case 0: {
                NativeClient.O(this.client, this.callback, n, n2, s);
                return;
            }
            case 1: {
                NativeClient.W(this.client, this.callback, n, n2, s);
                return;
            }
            case 2: {
                NativeClient.e0(this.client, this.callback, n, n2, s);
                return;
            }
            default: {
                NativeClient.v(this.client, this.callback, n, n2, s);
                return;
            }
        }
    }
}
