/*
 * Passes each state change to callback with the boolean first and the int second, and drops it
 * while callback is null.
 */
package unnamed;

public final class ForwardingListener implements StateListener {

    public BinaryCallback callback;

    @Override
    public final void onStateChanged(int i, boolean z) {
        BinaryCallback binaryCallback = this.callback;
        if (binaryCallback != null) {
            binaryCallback.invoke(Boolean.valueOf(z), Integer.valueOf(i));
        }
    }
}
