// Stand-in for the RongCloud IM SDK (not served by any registry): the core client's event
// subscriptions. Subscribing to users' online status records the subscription until it expires,
// then asks the server (through RongIMClient.transport) who of them is online and reports that to
// the subscribe-event listeners; the status query asks the same.
package io.rong.imlib;

import io.rong.imlib.listener.OnSubscribeEventListener;
import io.rong.imlib.model.SubscribeEvent;
import io.rong.imlib.model.SubscribeEventRequest;
import io.rong.imlib.model.SubscribeInfoEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    /** Users subscribed to, with the time their subscription ends. */
    private final Map<String, Long> subscriptions = new HashMap<>();
    private final List<OnSubscribeEventListener> listeners = new CopyOnWriteArrayList<>();

    private RongCoreClient() {}

    public static RongCoreClient getInstance() { return INSTANCE; }

    public void addSubscribeEventListener(OnSubscribeEventListener listener) { listeners.add(listener); }

    public void subscribeEvent(SubscribeEventRequest request, IRongCoreCallback.SubscribeEventCallback<List<String>> callback) {
        RongIMClient client = RongIMClient.getInstance();
        if (request.getUserIds() == null || request.getUserIds().isEmpty() || request.getExpiry() <= 0) {
            client.main.post(() -> callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.getValue(), request.getUserIds()));
            return;
        }
        if (!client.isConnected()) {
            client.main.post(() -> callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.getValue(), request.getUserIds()));
            return;
        }
        // The subscription is kept only in this process's memory until it expires. The SDK
        // registers it with the server instead.
        long until = System.currentTimeMillis() + request.getExpiry() * 1000L;
        synchronized (subscriptions) {
            for (String userId : request.getUserIds()) subscriptions.put(userId, until);
        }
        client.main.post(callback::onSuccess);
        // Listeners hear the status only once, right after subscribing. The SDK also reports each
        // later change while the subscription lasts.
        query(request.getUserIds(), events -> {
            for (OnSubscribeEventListener listener : listeners) listener.onEventChange(events);
        }, null);
    }

    public void unSubscribeEvent(SubscribeEventRequest request, IRongCoreCallback.SubscribeEventCallback<List<String>> callback) {
        synchronized (subscriptions) {
            for (String userId : request.getUserIds()) subscriptions.remove(userId);
        }
        RongIMClient.getInstance().main.post(callback::onSuccess);
    }

    /** The online status of those of these users that are subscribed to and not expired. */
    public void getSubscribeUsersOnlineStatus(List<String> userIds, IRongCoreCallback.ResultCallback<List<SubscribeInfoEvent>> callback) {
        List<String> subscribed = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (subscriptions) {
            for (String userId : userIds) {
                Long until = subscriptions.get(userId);
                if (until != null && until > now) subscribed.add(userId);
            }
        }
        query(subscribed, callback::onSuccess, callback);
    }

    private interface Events {
        void on(List<SubscribeInfoEvent> events);
    }

    private void query(List<String> userIds, Events events, IRongCoreCallback.ResultCallback<?> onError) {
        RongIMClient client = RongIMClient.getInstance();
        client.background(() -> {
            try {
                Set<String> online = RongIMClient.transport.online(userIds);
                List<SubscribeInfoEvent> result = new ArrayList<>();
                for (String userId : userIds) {
                    result.add(new SubscribeInfoEvent(userId, SubscribeEvent.SubscribeType.ONLINE_STATUS, online.contains(userId)));
                }
                client.main.post(() -> events.on(result));
            } catch (Exception e) {
                if (onError != null) client.main.post(() -> onError.onError(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE));
            }
        });
    }
}
