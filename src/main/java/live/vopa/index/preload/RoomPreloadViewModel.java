/*
 * Keeps the rooms to preload in a LinkedHashMap, publishes them through a StateFlow, and runs at
 * most one scheduling coroutine at a time. updateOwnedRooms cleans the incoming list and does
 * nothing when it equals the stored one. Otherwise it stores the list, cancels the previous job
 * and empties the state. It then launches a new job in the view model scope for up to three
 * distinct rooms drawn from every list in the map.
 */
package live.vopa.index.preload;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.Equality;
import unnamed.RoomPreloadState;
import unnamed.RoomPreloadCandidate;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;

public final class RoomPreloadViewModel extends ViewModel {

    public final LinkedHashMap<String, List<RoomPreloadCandidate>> ownedRoomMap =
        new LinkedHashMap<>();

    public final MutableStateFlow stateFlow = StateFlowFactory.create(new RoomPreloadState(java.util.Collections.emptyList()));

    public Job scheduleJob;

    public final void updateOwnedRooms(List<RoomPreloadCandidate> ownedRooms) {
        // Drops candidates whose id is blank or the string "0", then keeps the first three that
        // remain.
        List<RoomPreloadCandidate> edgeRooms = CollectionsKt.take(
            (Collection) ownedRooms.stream()
                .filter(room -> (StringUtils.isBlank(((RoomPreloadCandidate) room).roomId) ^ true) && !Equality.areEqual(((RoomPreloadCandidate) room).roomId, "0"))
                .collect(Collectors.toList()), 3);
        LinkedHashMap linkedHashMap = this.ownedRoomMap;
        if (Equality.areEqual(linkedHashMap.get("owned_room"), edgeRooms)) {
            return;
        }
        linkedHashMap.put("owned_room", edgeRooms);
        Job job = this.scheduleJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        MutableStateFlow flow = this.stateFlow;
        flow.setValue(new RoomPreloadState(java.util.Collections.emptyList()));
        // The lists are joined in the map's insertion order. For example, ids "", "0", "12", "12",
        // "34", "56" become 12, 12, 34 after the filter and cap above, and then 12, 34 after the
        // dedupe below, so fewer than three rooms can be scheduled.
        List all = CollectionUtils.flatten(linkedHashMap.values());
        // Keep only the first candidate for each room id
        final HashSet set = new HashSet<>();
        final List topRooms = CollectionsKt.take((Collection) all.stream().filter(room -> set.add(((RoomPreloadCandidate) room).roomId)).collect(Collectors.toList()), 3);
        // With nothing left, no job is launched and the state stays at the empty list set above.
        if (topRooms.isEmpty()) {
            return;
        }
        this.scheduleJob = CoroutineLauncher.m(ViewModelKt.getViewModelScope(this), null, null, (scope, c) -> RoomIdlePreloadViewModelKt.scheduleRoomPreload(this, topRooms, c), 3);
    }
}
