/*
 * Turns a loaded page of entries into an updated ChatState. Each entry becomes a UserProfile2, and
 * when append is set the new profiles are merged with the state's current messages through r0. The
 * result keeps only the first profile per user id. The returned copy marks loading as successful
 * and sets a next page only if the page reports more.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import live.vopa.core.ui.state.LoadStatus;
import kotlin.jvm.functions.Function2;

public final class MergeAndDedupInvoker implements Function2 {
    public final boolean append;
    public final int nextPage;

    public MergeAndDedupInvoker(boolean z, int i) {
        this.append = z;
        this.nextPage = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatState state = (ChatState) obj;
        ItemPage chats = (ItemPage) obj2;
        Iterable items = chats.items;
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(items, 10));
        for (ItemEntry item : (Iterable<ItemEntry>) items) {
            list.add(new UserProfile2(item.userId, item.nickname, 0, item.avatar, item.avatarUrl, item.avatarFrameUrl, item.displayCode, item.isGoodNumber, 4));
        }
        LoadStatus l = LoadStatus.SUCCESS;
        if (append) {
            list = kotlin.collections.a.r0((Collection) state.messages, list);
        }
        // Keep only the first entry for each user id
        HashSet set = new HashSet<>();
        ArrayList arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // set.add is false for an id already seen, so later duplicates are skipped in list
            // order.
            if (set.add(((UserProfile2) next).userId)) {
                arrayList.add(next);
            }
        }
        // hasMore gives nextPage + 1 (page 2 yields 3), otherwise null.
        return ChatState.copy(state, null, null, null, null, null, l, chats.hasMore ? Integer.valueOf(nextPage + 1) : null, LoadStatus.SUCCESS, null, null, null, arrayList, null, null, 30495);
    }
}
