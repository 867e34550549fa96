/*
 * Accessor for a List field stored at offset j in a message object, read and written through
 * FieldAccess. makeImmutable freezes the field in one of three ways. It swaps in a snapshot, wraps
 * the list as unmodifiable, or clears the mutable flag of primitive message lists in place.
 * mergeFrom appends the source object's list onto the target's. It first replaces the target with
 * a growable list when the target is empty, unmodifiable, lazy or frozen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListAccessor extends ListFieldAccessor {
    /**
     * Runtime class of Collections.unmodifiableList wrappers, used to recognise lists that are
     * already read-only.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    @Override
    public final void makeImmutable(long j, Object obj) {
        Object obj2;
        List listAt = (List) FieldAccess.getObject(j, obj);
        if (listAt instanceof ImmutableListView) {
            obj2 = ((ImmutableListView) listAt).snapshot();
        } else if (unmodifiableListClass.isAssignableFrom(listAt.getClass())) {
            // Already wrapped as unmodifiable, so the field is left as it is.
            return;
        } else {
            // Only lists that are both PrimitiveListMarker and MessageList are frozen in place;
            // any other list gets wrapped.
            if (!(listAt instanceof PrimitiveListMarker) || !(listAt instanceof MessageList)) {
                obj2 = Collections.unmodifiableList(listAt);
            } else {
                MutableFlagList flagList = (MutableFlagList) ((MessageList) listAt);
                if (flagList.mutable) {
                    flagList.mutable = false;
                    return;
                }
                return;
            }
        }
        FieldAccess.putObject(j, obj, obj2);
    }

    @Override
    public final void mergeFrom(long j, Object obj, Object obj2) {
        List listAt = (List) FieldAccess.getObject(j, obj2);
        int size = listAt.size();
        List listAt2 = (List) FieldAccess.getObject(j, obj);
        // An empty target is replaced by a new list of the same family, sized for the source
        // count.
        if (listAt2.isEmpty()) {
            if (listAt2 instanceof ImmutableListView) {
                listAt2 = new com.google.android.gms.internal.auth.g(size);
            } else if (listAt2 instanceof PrimitiveListMarker && listAt2 instanceof MessageList) {
                listAt2 = ((MessageList) listAt2).copyWithCapacity(size);
            } else {
                listAt2 = new ArrayList(size);
            }
            FieldAccess.putObject(j, obj, listAt2);
        } else {
            if (unmodifiableListClass.isAssignableFrom(listAt2.getClass())) {
                // An unmodifiable target is copied into an ArrayList with room for both lists.
                ArrayList arrayList = new ArrayList(listAt2.size() + size);
                arrayList.addAll(listAt2);
                FieldAccess.putObject(j, obj, arrayList);
                listAt2 = arrayList;
            } else if (listAt2 instanceof LazyElementList) {
                com.google.android.gms.internal.auth.g copy = new com.google.android.gms.internal.auth.g(listAt2.size() + size);
                copy.addAll(copy.b.size(), (LazyElementList) listAt2);
                FieldAccess.putObject(j, obj, copy);
                listAt2 = copy;
            } else if (listAt2 instanceof PrimitiveListMarker && listAt2 instanceof MessageList) {
                MessageList messageList = (MessageList) listAt2;
                // A frozen primitive list is copied with extra capacity; a mutable one is appended
                // to directly.
                if (!((MutableFlagList) messageList).mutable) {
                    listAt2 = messageList.copyWithCapacity(listAt2.size() + size);
                    FieldAccess.putObject(j, obj, listAt2);
                }
            }
        }
        int targetSize = listAt2.size();
        int sourceSize = listAt.size();
        if (targetSize > 0 && sourceSize > 0) {
            listAt2.addAll(listAt);
        }
        // Elements are appended only when both lists are non-empty. An empty target ends up
        // holding the source list object itself; e.g. target [] and source [a, b] stores the
        // source list.
        FieldAccess.putObject(j, obj, targetSize > 0 ? listAt2 : listAt);
    }
}
