// Stand-in for the RongCloud IM SDK (not served by any registry): wrappers that hand a handler's result on to
// the app's callback on the main thread.
package io.rong.imlib;

public final class ChannelClientImpl {
    private ChannelClientImpl() {}

    public static class ResultCallback<T> extends IRongCoreCallback.ResultCallback<T> {
        private final IRongCoreCallback.ResultCallback<T> target;

        public ResultCallback(IRongCoreCallback.ResultCallback<T> target) { this.target = target; }

        @Override
        public void onSuccess(T t) { RongIMClient.getInstance().main.post(() -> target.onSuccess(t)); }

        @Override
        public void onError(IRongCoreEnum.CoreErrorCode e) { RongIMClient.getInstance().main.post(() -> target.onError(e)); }
    }

    /** Same hand-over, for calls that may report several steps. */
    public static class ProgressResultCallback<T> extends ResultCallback<T> {
        public ProgressResultCallback(IRongCoreCallback.ResultCallback<T> target) { super(target); }
    }
}
