/*
 * Receives the latest conversation list, keeps only private conversations, sorts them and
 * publishes them into the view model's uiState with an incremented revision. It then brings
 * online-status subscriptions in line with the "user_" ids of those conversations, subscribing new
 * users and unsubscribing users no longer listed. Last, it trims the view model's profile cache
 * and restarts the preload and profile-fetch jobs for the ids that need loading. It reads and
 * replaces the view model's userIds, profileCache, initialLoad and job fields, so it expects to be
 * the only writer of those fields.
 */
package live.vopa.news.fragment.message;

import androidx.lifecycle.ViewModelKt;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SubscribeEvent;
import io.rong.imlib.model.SubscribeEventRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.news.IMManager;

import unnamed.CollectionUtils;
import unnamed.CommonUtils4;
import unnamed.ConversationSorter;
import unnamed.CoroutineLauncher;
import unnamed.ImClient;
import kotlin.collections.SetsKt;
import unnamed.SortComparator2;
import unnamed.UiState12;
import unnamed.UnsubscribeEventCallback;
import unnamed.kj6;
import kotlin.jvm.functions.Function1;

public final class ConversationListUpdater implements Function1 {
    public final NewsFragment fragment;

    public ConversationListUpdater(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NewsViewModel mViewModel = this.fragment.getViewModel();
        List list = (List) obj;
        // A null list is treated as empty, which leads to the reset branch further down.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Takes a snapshot, so later changes to the caller's list do not affect this pass.
        List list2 = kotlin.collections.CollectionsKt.toList(list);
        mViewModel.getClass();
        Iterable<BaseUiConversation> iterable = (Iterable) list2;
        ArrayList<Object> arrayList = new ArrayList<>();
        for (Object obj2 : iterable) {
            if (((BaseUiConversation) obj2).mCore.getConversationType() == Conversation.ConversationType.PRIVATE) {
                arrayList.add(obj2);
            }
        }
        ConversationSorter comparator = new ConversationSorter(new SortComparator2(24), 2);
        List sorted = kotlin.collections.CollectionsKt.sortedWith(arrayList, comparator);
        MutableStateFlow uiState = mViewModel.uiState;
        Object value;
        UiState12 uiState12;
        // Compare-and-set retry: if another writer changes uiState between the read and the write,
        // the copy is rebuilt from the newer value. Each pass raises conversationRevision by one.
        do {
            value = uiState.getValue();
            uiState12 = (UiState12) value;
            uiState12.getClass();
        } while (!uiState.compareAndSet(value, UiState12.copy$default(uiState12, sorted, 1 + uiState12.conversationRevision, null, null, null, null, null, false, false, false, false, true, true, 5112)));
        Iterable<BaseUiConversation> iterable2 = (Iterable) sorted;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
        for (BaseUiConversation baseUiConversation : iterable2) {
            arrayList2.add(baseUiConversation.mCore.getTargetId());
        }
        // Ids are extracted from the conversation target ids and then prefixed, so "42" becomes
        // "user_42" for subscriptions; the unprefixed list is used for profiles.
        List extractUserIds = CommonUtils4.extractUserIds(arrayList2);
        Iterable iterable3 = (Iterable) extractUserIds;
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable3, 10));
        Iterator it = iterable3.iterator();
        while (it.hasNext()) {
            arrayList3.add("user_" + (String) it.next());
        }
        Set set = kotlin.collections.CollectionsKt.toSet(arrayList3);
        // Only the difference is sent. With old ids {user_1, user_2} and new ids {user_2, user_3},
        // user_3 is subscribed and user_1 is dropped.
        if (!set.equals(mViewModel.userIds)) {
            Collection collection = SetsKt.minus(set, mViewModel.userIds);
            Collection collection2 = SetsKt.minus(mViewModel.userIds, set);
            // userIds is replaced before any subscription calls, so the next pass compares against
            // the new set.
            mViewModel.userIds = set;
            if (!collection.isEmpty()) {
                IMManager iMManager = IMManager.INSTANCE;
                IMManager.addSubscribedUsers(collection);
            }
            if (!collection2.isEmpty()) {
                IMManager iMManager2 = IMManager.INSTANCE;
                List<String> normalizeUserIds = IMManager.normalizeUserIds(collection2);
                if (!normalizeUserIds.isEmpty()) {
                    Collection collection3 = IMManager.subscribedUserIds;
                    // Under the subscribedUserIds lock, only ids that were actually removed from
                    // it are kept, so ids not currently tracked are neither unsubscribed nor
                    // cleared.
                    synchronized (collection3) {
                        Iterable iterable4 = (Iterable) normalizeUserIds;
                        arrayList = new ArrayList();
                        for (Object obj3 : iterable4) {
                            if (collection3.remove((String) obj3)) {
                                arrayList.add(obj3);
                            }
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        MutableStateFlow onlineStatus = IMManager.onlineStatusFlow;
                        Map map = (Map) onlineStatus.getValue();
                        Set removedIds = kotlin.collections.CollectionsKt.toSet(arrayList);
                        map.getClass();
                        // Works on a copy and publishes an immutable map, so the map already held
                        // by collectors is never changed.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                        linkedHashMap.keySet().removeAll(removedIds);
                        onlineStatus.setValue(kotlin.collections.MapsKt.toMap(linkedHashMap));
                        // The server unsubscribe runs only while connected, in chunks of 200: 450
                        // ids give requests of 200, 200 and 50. The local cleanup above happens
                        // either way.
                        if (ImClient.INSTANCE.isConnected()) {
                            Iterator it2 = ((ArrayList) kotlin.collections.CollectionsKt.chunked(arrayList, 200)).iterator();
                            while (it2.hasNext()) {
                                RongCoreClient.getInstance().unSubscribeEvent(new SubscribeEventRequest(SubscribeEvent.SubscribeType.ONLINE_STATUS, (List) it2.next()), new UnsubscribeEventCallback());
                            }
                        }
                    }
                }
            }
        }
        LinkedHashMap linkedHashMap2 = mViewModel.profileCache;
        // With no users, the profile fetch is cancelled, the cache is cleared, initialLoad is
        // turned off, and uiState is reset with an empty list in its third slot.
        if (extractUserIds.isEmpty()) {
            kotlinx.coroutines.Job job = mViewModel.profileJob;
            if (job != null) {
                job.cancel(null);
            }
            linkedHashMap2.clear();
            mViewModel.initialLoad = false;
            MutableStateFlow uiState2 = mViewModel.uiState;
            Object value2;
            UiState12 uiState122;
            do {
                value2 = uiState2.getValue();
                uiState122 = (UiState12) value2;
                uiState122.getClass();
            } while (!uiState2.compareAndSet(value2, UiState12.copy$default(uiState122, null, 0L, EmptyList.INSTANCE, null, null, null, null, false, false, false, false, false, false, 32759)));
        } else {
            // Drops cached profiles for users whose conversations are no longer listed.
            linkedHashMap2.keySet().retainAll(kotlin.collections.CollectionsKt.toSet(iterable3));
            boolean wasInitialLoad = mViewModel.initialLoad;
            mViewModel.initialLoad = false;
            List toLoad;
            // The first pass loads every id; later passes load only ids not yet cached. With a
            // cache holding {1, 2} and ids {1, 2, 3}, only 3 is loaded.
            if (wasInitialLoad) {
                toLoad = extractUserIds;
            } else {
                toLoad = new ArrayList();
                for (Object obj4 : iterable3) {
                    if (!linkedHashMap2.containsKey((String) obj4)) {
                        toLoad.add(obj4);
                    }
                }
            }
            // Runs with all current ids even when nothing needs loading.
            mViewModel.refreshProfiles(extractUserIds);
            if (!toLoad.isEmpty()) {
                // Earlier jobs are cancelled before relaunching, so only the latest list's preload
                // and fetch keep running.
                kotlinx.coroutines.Job job2 = mViewModel.preloadJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                mViewModel.preloadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mViewModel), null, null, new NewsViewModel$preloadProfilesFromDb$1(mViewModel, toLoad, null), 3);
                kotlinx.coroutines.Job job3 = mViewModel.profileJob;
                if (job3 != null) {
                    job3.cancel(null);
                }
                mViewModel.profileJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mViewModel), null, null, new NewsViewModel$fetchConversationProfiles$2(mViewModel, toLoad, null), 3);
            }
        }
        return kj6.a;
    }
}
