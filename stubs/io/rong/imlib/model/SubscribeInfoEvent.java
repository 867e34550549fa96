// Stand-in for the RongCloud IM SDK (not served by any registry): the current state of a subscribed user's
// events; for online status a detail with event value 1 means online, 0 offline.
package io.rong.imlib.model;

import java.util.Collections;
import java.util.List;

public class SubscribeInfoEvent {
    public static class SubscribeEventDetail {
        private final int eventValue;

        public SubscribeEventDetail(int eventValue) { this.eventValue = eventValue; }

        public int getEventValue() { return eventValue; }
    }

    private final String userId;
    private final SubscribeEvent.SubscribeType subscribeType;
    private final List<SubscribeEventDetail> details;

    public SubscribeInfoEvent(String userId, SubscribeEvent.SubscribeType subscribeType, boolean online) {
        this.userId = userId;
        this.subscribeType = subscribeType;
        this.details = Collections.singletonList(new SubscribeEventDetail(online ? 1 : 0));
    }

    public String getUserId() { return userId; }
    public SubscribeEvent.SubscribeType getSubscribeType() { return subscribeType; }
    public List<SubscribeEventDetail> getDetails() { return details; }
}
