/*
 * State reducer that rebuilds an AdministratorState with one contact's flag switched. It walks the
 * paged item list and copies each item unchanged, except items whose userId matches contactId,
 * which are replaced by a ManagerItem copy carrying the enabled value in a slot chosen by mode. It
 * then returns a state copy whose paging holds the new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.vopa.room.settings.administrators.RoomAdministratorsContacts;

public final class ContactModeUpdater implements UnaryFunction {
    public final String contactId;
    public final RoomAdministratorsContacts.Mode mode;
    public final boolean enabled;

    public ContactModeUpdater(String contactId, RoomAdministratorsContacts.Mode mode, boolean enabled) {
        this.contactId = contactId;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ManagerItem copy;
        AdministratorState state = (AdministratorState)obj;
        state.getClass();
        ContactModel2 contactModel = state.paging;
        Iterable items = (Iterable)contactModel.items;
        // Presize hint comes from CollectionUtils.sizeOrDefault, with 10 as the fallback value.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            copy = (ManagerItem)iterator.next();
            // Every item with a matching userId is rewritten, so duplicate ids all change.
            if (copy.userId.equals(this.contactId)) {
                RoomAdministratorsContacts.Mode complaint = RoomAdministratorsContacts.Mode.COMPLAINT;
                RoomAdministratorsContacts.Mode mode = this.mode;
                boolean enabled = this.enabled;
                // COMPLAINT puts enabled in the first flag slot of ManagerItem.copy, and any other
                // mode puts it in the second, with masks 383 and 255 respectively.
                if (mode == complaint) {
                    copy = ManagerItem.copy(copy, enabled, false, 383);
                } else {
                    copy = ManagerItem.copy(copy, false, enabled, 255);
                }
            }
            arrayList.add(copy);
        }
        // The rebuilt list is the only new value in the paging copy; hasMore, nextPage, loadState
        // and loaded are passed through unchanged.
        return AdministratorState.copy(state, null, contactModel.copy((List)arrayList, contactModel.hasMore, contactModel.nextPage, contactModel.loadState, contactModel.loaded), null, null, null, 59);
    }
}
