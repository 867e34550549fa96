package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import live.vopa.base.bean.RcKeyResp;
import live.vopa.base.bean.RongCloudTokenResp;
import live.vopa.news.IMManager;

/**
 * Takes the IM credentials the server returns for one session: kind 0 the app key (RcKeyResp),
 * which initialises the IM kit and goes on to the token, any other kind the token
 * (RongCloudTokenResp), which connects. A result for a session that is no longer current is
 * dropped; an empty one counts as a failed connect.
 */
public final class CredentialResultHandler implements Function1<Object, Unit> {
    public final int kind;
    public final long id;
    public final String key;

    public CredentialResultHandler(int kind, long id, String key) {
        this.kind = kind;
        this.id = id;
        this.key = key;
    }

    @Override
    public Unit invoke(Object result) {
        IMManager manager = IMManager.INSTANCE;
        synchronized (manager) {
            if (!IMManager.isSessionValid(id, key)) {
                return Unit.INSTANCE;
            }
            if (kind == 0) {
                IMManager.yunKeyRequest = null;
                String appKey = result instanceof RcKeyResp ? ((RcKeyResp) result).getRc_key() : null;
                if (appKey == null || StringUtils.isBlank(appKey)) {
                    manager.handleConnectFailure("getRongYunKey returned no key");
                    return Unit.INSTANCE;
                }
                IMManager.appKey = appKey;
                IMManager.initIm(IMManager.appContext);
                manager.fetchRongCloudToken(id, key);
            } else {
                IMManager.rongTokenRequest = null;
                String token = result instanceof RongCloudTokenResp ? ((RongCloudTokenResp) result).getToken() : null;
                if (token == null || StringUtils.isBlank(token)) {
                    manager.handleConnectFailure("getRongCloudToken returned no token");
                    return Unit.INSTANCE;
                }
                manager.connect(id, token, key);
            }
        }
        return Unit.INSTANCE;
    }
}
