/*
 * Keeps IM user online status in step with subscription events from the IM SDK. Online-status
 * change events become (userId, online) pairs passed to IMManager.updateOnlineStatus. Subscribe
 * and unsubscribe operations made on other devices are mirrored into IMManager.subscribedUserIds.
 * Both that path and a completed online-status sync then query the status of every user in that
 * set. The set is only read or written while synchronized on itself, and queries run on a copy
 * taken under that lock.
 */
package unnamed;

import io.rong.imlib.listener.OnSubscribeEventListener;
import io.rong.imlib.model.SubscribeEvent;
import io.rong.imlib.model.SubscribeInfoEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import live.vopa.news.IMManager;

public final class ImOnlineStatusListener implements OnSubscribeEventListener {
    @Override
    public final void onEventChange(List list) {
        IMManager iMManager = IMManager.INSTANCE;
        AppLogger.log("IMManager", FragmentTransactions.concat("updateOnlineStatus == ", list != null ? list.toString() : null));
        Iterable iterable = list;
        // A null event list is treated as empty, so the update call still runs, with an empty
        // list.
        if (list == null) {
            iterable = EmptyList.INSTANCE;
        }
        Iterable iterable2 = iterable;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable2) {
            if (((SubscribeInfoEvent) obj).getSubscribeType() == SubscribeEvent.SubscribeType.ONLINE_STATUS) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (SubscribeInfoEvent subscribeInfoEvent : (ArrayList<SubscribeInfoEvent>) arrayList) {
            String userId = subscribeInfoEvent.getUserId();
            // Events with a null or empty user ID are dropped rather than reported as offline.
            if (userId != null && !StringUtils.isEmpty(userId)) {
                List details = subscribeInfoEvent.getDetails();
                Iterable iterable4 = details;
                if (details == null) {
                    iterable4 = EmptyList.INSTANCE;
                }
                Iterable iterable5 = iterable4;
                boolean z = iterable5 instanceof Collection;
                boolean z2 = false;
                // online when any detail carries event value 1
                if (!z || !((Collection) iterable5).isEmpty()) {
                    Iterator it = iterable5.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        SubscribeInfoEvent.SubscribeEventDetail subscribeEventDetail = (SubscribeInfoEvent.SubscribeEventDetail) it.next();
                        if (subscribeEventDetail.getEventValue() == 1) {
                            z2 = true;
                            break;
                        }
                    }
                }
                // For example, details with event values [0, 1] give (userId, true), while null or
                // empty details give (userId, false).
                Pair pair = new Pair(userId, Boolean.valueOf(z2));
                arrayList2.add(pair);
            }
        }
        IMManager.updateOnlineStatus(arrayList2);
    }

    @Override
    public final void onSubscriptionChangedOnOtherDevices(List list) {
        Iterable iterable = list;
        if (list == null) {
            iterable = EmptyList.INSTANCE;
        }
        Iterable iterable2 = iterable;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable2) {
            if (((SubscribeEvent) obj).getSubscribeType() == SubscribeEvent.SubscribeType.ONLINE_STATUS) {
                arrayList.add(obj);
            }
        }
        // When none of the events concern online status, the set is left alone and no query is
        // made.
        if (!arrayList.isEmpty()) {
            synchronized (IMManager.subscribedUserIds) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    SubscribeEvent subscribeEvent = (SubscribeEvent) it.next();
                    String userId = subscribeEvent.getUserId();
                    if (userId != null && !StringUtils.isEmpty(userId)) {
                        // Any operation type other than UNSUBSCRIBE is treated as a subscribe;
                        // adding a user already in the set changes nothing.
                        if (subscribeEvent.getOperationType() == SubscribeEvent.OperationType.UNSUBSCRIBE) {
                            IMManager.subscribedUserIds.remove(userId);
                        } else {
                            IMManager.subscribedUserIds.add(userId);
                        }
                    }
                }
            }
            IMManager iMManager = IMManager.INSTANCE;
            LinkedHashSet linkedHashSet = IMManager.subscribedUserIds;
            List list2;
            synchronized (linkedHashSet) {
                // The copy is taken under the lock so the query below runs without holding it and
                // cannot see the set change mid-iteration.
                list2 = kotlin.collections.CollectionsKt.toList(linkedHashSet);
            }
            // An empty set makes no query.
            if (!list2.isEmpty()) {
                IMManager.queryOnlineStatus(list2);
            }
        }
    }

    @Override
    public final void onSubscriptionSyncCompleted(SubscribeEvent.SubscribeType subscribeType) {
        // Only the online-status sync triggers a query; other subscribe types are ignored.
        if (subscribeType == SubscribeEvent.SubscribeType.ONLINE_STATUS) {
            IMManager iMManager = IMManager.INSTANCE;
            LinkedHashSet linkedHashSet = IMManager.subscribedUserIds;
            List list;
            synchronized (linkedHashSet) {
                list = kotlin.collections.CollectionsKt.toList(linkedHashSet);
            }
            if (!list.isEmpty()) {
                IMManager.queryOnlineStatus(list);
            }
        }
    }
}
