// Stand-in for the RongCloud IM SDK (not served by any registry): one subscription of this user to another
// user's events (online status), as reported when subscriptions change on another device.
package io.rong.imlib.model;

public class SubscribeEvent {
    public enum SubscribeType { ONLINE_STATUS, USER_PROFILE }

    public enum OperationType { SUBSCRIBE, UNSUBSCRIBE }

    private final String userId;
    private final SubscribeType subscribeType;
    private final OperationType operationType;

    public SubscribeEvent(String userId, SubscribeType subscribeType, OperationType operationType) {
        this.userId = userId;
        this.subscribeType = subscribeType;
        this.operationType = operationType;
    }

    public String getUserId() { return userId; }
    public SubscribeType getSubscribeType() { return subscribeType; }
    public OperationType getOperationType() { return operationType; }
}
