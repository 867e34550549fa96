package unnamed;

import io.rong.imlib.RongIMClient;

import live.vopa.news.IMManager;

/**
 * The result of one IMManager.connect call. It carries the session key, session id and request
 * number of that call; a result for a request that is no longer the latest, or for a session that
 * was replaced meanwhile, is dropped.
 */
public final class ConnectCallback extends RongIMClient.ConnectCallback {
    public final String key;
    public final long id;
    public final long seq;

    public ConnectCallback(String key, long id, long seq) {
        this.key = key;
        this.id = id;
        this.seq = seq;
    }

    private boolean isCurrent() {
        return IMManager.requestSeq == seq && IMManager.isSessionValid(id, key);
    }

    @Override
    public void onSuccess(String userId) {
        synchronized (IMManager.INSTANCE) {
            if (!isCurrent()) {
                return;
            }
            AppLogger.debug("IMManager", "connect success");
            loggedIn(userId);
        }
    }

    @Override
    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
        synchronized (IMManager.INSTANCE) {
            if (!isCurrent()) {
                return;
            }
            switch (ConnectionSwitchMap.$SwitchMap$io$rong$imlib$RongIMClient$ConnectionErrorCode[errorCode.ordinal()]) {
                case 1:
                    // The token expired or was revoked: fresh credentials are fetched.
                    IMManager.INSTANCE.handleConnectFailure("connect failed: token incorrect");
                    return;
                case 2:
                    // Already connected with this token: the same as a success.
                    loggedIn(RongIMClient.getInstance().getCurrentUserId());
                    return;
                default:
                    IMManager.INSTANCE.handleConnectFailure("connect failed: " + errorCode + " (" + errorCode.getValue() + ")");
            }
        }
    }

    /** The credentials of this session are in use from now on. */
    private void loggedIn(String userId) {
        IMManager.credentialSessionId = id;
        IMManager.INSTANCE.onLogin(userId, true);
    }
}
