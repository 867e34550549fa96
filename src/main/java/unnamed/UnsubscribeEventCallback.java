package unnamed;

import io.rong.imlib.IRongCoreCallback;

import java.util.List;

/**
 * The answer to an online-status unsubscribe. The users were already dropped from
 * IMManager.subscribedUserIds before the request, so only a failure is logged.
 */
public final class UnsubscribeEventCallback implements IRongCoreCallback.SubscribeEventCallback<List<String>> {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, List<String> failed) {
        AppLogger.warn("IMManager", "unSubscribeEvent failed: code=" + code + ", users=" + failed);
    }
}
