// Stand-in for the RongCloud IM SDK (not served by any registry): callbacks of the core calls.
package io.rong.imlib;

import java.util.List;

public interface IRongCoreCallback {
    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    /** One page of results and the token of the next page (null on the last page). */
    abstract class PageResultCallback<T> {
        public abstract void onSuccess(List<T> page, String nextPageToken);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    /** onError names the users whose (un)subscription failed. */
    interface SubscribeEventCallback<T> {
        void onSuccess();

        void onError(int errorCode, T failed);
    }

    /** Hands a page result on to the app's callback on the main thread. */
    class DefaultPageResultCallback<T> extends PageResultCallback<T> {
        private final PageResultCallback<T> target;

        public DefaultPageResultCallback(PageResultCallback<T> target) { this.target = target; }

        @Override
        public void onSuccess(List<T> page, String nextPageToken) {
            RongIMClient.getInstance().main.post(() -> target.onSuccess(page, nextPageToken));
        }

        @Override
        public void onError(IRongCoreEnum.CoreErrorCode e) {
            RongIMClient.getInstance().main.post(() -> target.onError(e));
        }
    }
}
