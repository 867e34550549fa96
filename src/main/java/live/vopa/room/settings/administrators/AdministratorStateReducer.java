/*
 * Reduces the administrator screen state once a managers list has been fetched. In candidates mode
 * the list is not shown; it is summarised into capacity counts, and the managers load is marked
 * idle. In the other mode the list is merged into the paged data as a REFRESH load. The view
 * model's current mode decides the branch, and the list comes from the holder given at
 * construction.
 */
package live.vopa.room.settings.administrators;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import live.vopa.core.common.paging.PageLoadType;

import unnamed.AdministratorState;
import unnamed.ArrayHelper;
import unnamed.IdleLoadState;
import unnamed.ListHolder;
import unnamed.ManagerItem;
import unnamed.RoomAdministratorCapacity;
import unnamed.UrlChecksKt;
import kotlin.jvm.functions.Function1;

public final class AdministratorStateReducer implements Function1 {
    public final ListHolder listHolder;
    public final RoomAdministratorsViewModel viewModel;

    public AdministratorStateReducer(RoomAdministratorsViewModel roomAdministratorsViewModel, ListHolder listHolder) {
        this.viewModel = roomAdministratorsViewModel;
        this.listHolder = listHolder;
    }

    @Override
    public final Object invoke(Object state) {
        Object managerList = listHolder.items;
        AdministratorState currentState = (AdministratorState) state;

        // Items are read as ManagerItem, so a list holding anything else throws
        // ClassCastException.
        if (viewModel.isCandidatesMode()) {
            Iterable collection = (Iterable) managerList;
            // The empty check only short-circuits Collection instances; any other Iterable is
            // simply iterated, and an empty one still yields zero.
            boolean isEmpty = collection instanceof Collection && ((Collection) collection).isEmpty();

            int administratorCount = 0;
            if (!isEmpty) {
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    // Guard against the count overflowing
                    if (((ManagerItem) iterator.next()).role == 1 && (administratorCount = administratorCount + 1) < 0) {
                        ArrayHelper.throwIndexOverflow();
                        throw null;
                    }
                }
            }

            int superAdminCount = 0;
            if (!(collection instanceof Collection && ((Collection) collection).isEmpty())) {
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    if (((ManagerItem) iterator.next()).role == 2 && (superAdminCount = superAdminCount + 1) < 0) {
                        ArrayHelper.throwIndexOverflow();
                        throw null;
                    }
                }
            }

            boolean hasOwner = false;
            if (!(collection instanceof Collection && ((Collection) collection).isEmpty())) {
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    ManagerItem item = (ManagerItem) iterator.next();
                    // The scan stops at the first role 3 entry, since only its presence matters.
                    if (item.role == 3) {
                        hasOwner = true;
                        break;
                    }
                }
            }

            // Capacity is built from the three scans, and the managers load state becomes idle,
            // meaning no manager load is pending.
            return AdministratorState.copy(currentState, null, null,
                    new RoomAdministratorCapacity(administratorCount, superAdminCount, hasOwner),
                    IdleLoadState.INSTANCE, null, 39);
        }

        // applyItems takes the list as a REFRESH load together with USER_ID_PROPERTY.
        return AdministratorState.copy(currentState, null,
                UrlChecksKt.applyItems(currentState.paging, PageLoadType.REFRESH, (List) managerList, null, RoomAdministratorsViewModel$loadManagers$2$1$4.USER_ID_PROPERTY),
                null, null, null, 59);
    }
}
