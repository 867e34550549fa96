package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.SubscribeInfoEvent;

import java.util.List;

/**
 * The answer to IMManager.queryOnlineStatus: the users' current statuses are applied the same way
 * as subscription events; a failed query leaves the known statuses as they are.
 */
public final class OnlineStatusQueryCallback extends IRongCoreCallback.ResultCallback<List<SubscribeInfoEvent>> {
    @Override
    public void onSuccess(List<SubscribeInfoEvent> events) {
        new ImOnlineStatusListener().onEventChange(events);
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode e) {
        AppLogger.warn("IMManager", "getSubscribeUsersOnlineStatus failed: " + e);
    }
}
