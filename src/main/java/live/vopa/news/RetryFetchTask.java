/*
 * Retries one of two IMManager fetches as a no-argument callback returning Unit. invoke branches
 * on kind, then launches a fresh fetch coroutine in the scope of Equality.getAppViewModel() and
 * stores its job in IMManager's matching request field. It does so only while
 * IMManager.isSessionValid still accepts userId and key; otherwise it returns without launching.
 */
package live.vopa.news;

import androidx.lifecycle.ViewModelKt;

import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.base.BaseApp;

import unnamed.AppLogger;
import unnamed.Equality;
import kotlin.Unit;
import unnamed.CoroutineLauncher;
import kotlin.jvm.functions.Function0;

public final class RetryFetchTask implements Function0<Object> {
    public final int kind;
    public final String key;
    public final long userId;

    /**
     * Arguments arrive as kind, userId, key, unlike the field order, so check positions when
     * constructing.
     */
    public RetryFetchTask(int kind, long userId, String key) {
        this.kind = kind;
        this.key = key;
        this.userId = userId;
    }

    @Override
    public final Object invoke() {
        // kind 0 retries the RongYun key fetch, any other kind the RongCloud token fetch,
        // but only while the same session is still current
        switch (kind) {
            case 0:
                String key = this.key;
                long userId = this.userId;
                Unit unit = Unit.INSTANCE;
                // Locking IMManager.INSTANCE makes the validity check and the job assignment one
                // step for any thread that also locks it, so a session swap cannot land between
                // them.
                synchronized (IMManager.INSTANCE) {
                    if (IMManager.isSessionValid(userId, key)) {
                        AppLogger.d("IMManager", "getRongYunKey failed, retry in 10000ms");
                        AtomicBoolean reloginInProgress = BaseApp.reloginInProgress;
                        // Example: new RetryFetchTask(0, 7L, "k") launches the key fetch for user
                        // 7 only if isSessionValid(7, "k") is true; otherwise yunKeyRequest keeps
                        // its old value.
                        IMManager.yunKeyRequest = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(Equality.getAppViewModel()), null, null, new IMManager$fetchRongYunKey$2$1$1(userId, null, key), 3);
                    }
                }
                return unit;
            default:
                String key2 = this.key;
                long userId2 = this.userId;
                Unit unit2 = Unit.INSTANCE;
                synchronized (IMManager.INSTANCE) {
                    if (IMManager.isSessionValid(userId2, key2)) {
                        AppLogger.d("IMManager", "getRongCloudToken failed, retry in 10000ms");
                        AtomicBoolean reloginInProgress2 = BaseApp.reloginInProgress;
                        IMManager.rongTokenRequest = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(Equality.getAppViewModel()), null, null, new IMManager$fetchRongCloudToken$2$1$1(userId2, null, key2), 3);
                    }
                }
                return unit2;
        }
    }
}
