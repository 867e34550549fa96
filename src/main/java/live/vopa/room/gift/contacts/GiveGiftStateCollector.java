/*
 * Turns each gift-category load state into changes to the gift dialog's UI state. Loading and Init
 * leave everything as it is. Success clamps the remembered category position to the new list,
 * starts a flow load for every category id, and then writes the list, position and selected
 * category id back through a compare-and-set loop. A CP gift id waiting in the view model is used
 * up once: either a blocked event is posted or a coroutine is launched to select that gift. Error
 * writes an updated copy of the UI state through the same kind of loop.
 */
package live.vopa.room.gift.contacts;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.base.bean.GiftCategoryItem;
import live.vopa.base.net.State;
import live.vopa.biz.cp.gift.CpGiftBlockReason;

import unnamed.AppUtils3;
import unnamed.CachedFlowRepository;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.CpGiftBlockedEvent;
import unnamed.FlowRequest;
import unnamed.ItemIterator;
import unnamed.IteratorProvider;
import unnamed.MappingIterator;
import unnamed.ModeDispatcher;
import unnamed.RequestMapper;
import unnamed.SeatLambdaDispatcher;
import unnamed.SequenceSource;
import unnamed.TransformingIterable;
import unnamed.UiState3;
import unnamed.ValueEmitter;
import unnamed.kj6;
import kotlin.coroutines.Continuation;

public final class GiveGiftStateCollector implements ValueEmitter {
    public final GiveGiftViewModel viewModel;

    public GiveGiftStateCollector(GiveGiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        GiveGiftViewModel viewModel2 = this.viewModel;
        MutableStateFlow uiState = viewModel2.uiState;
        // Loading and Init return at once and leave the UI state and any pending CP gift id
        // unchanged until a Success or Error arrives.
        if (state instanceof State.Loading) {
            return kj6.a;
        }
        if (state instanceof State.Init) {
            return kj6.a;
        }
        if (state instanceof State.Success) {
            List list = (List) ((State.Success) state).getData();
            // A null payload is treated as an empty category list, so the steps below never see
            // null.
            if (list == null) {
                list = EmptyList.a;
            }
            UiState3 uiState3 = (UiState3) uiState.getValue();
            // This is the upper bound for the clamp. With 5 categories and a stored position of 7,
            // the position becomes 4. With no categories the bound is forced to 0, so the range is
            // never inverted.
            int size = list.size() - 1;
            if (size < 0) {
                size = 0;
            }
            int coerceInInt = AppUtils3.coerceInInt(uiState3.selectedCategoryPosition, 0, size);
            CachedFlowRepository cachedFlowRepository = viewModel2.cachedRepository;
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(((GiftCategoryItem) it.next()).getId()));
            }
            String roomId = viewModel2.roomId;
            String scene = viewModel2.scene;
            cachedFlowRepository.getClass();
            // Each category id becomes a request that carries the room id and scene. Every request
            // goes to loadFlow with false, so one flow per category starts loading before the UI
            // state is written.
            SequenceSource requests = new TransformingIterable(new IteratorProvider(arrayList, 1), new RequestMapper(roomId, scene, 1));
            ItemIterator requestIterator = new MappingIterator(requests.iterator(), new SeatLambdaDispatcher(17));
            while (requestIterator.hasNext()) {
                cachedFlowRepository.loadFlow((FlowRequest) requestIterator.next(), false);
            }
            // Retry until the compare-and-set on the state succeeds.
            while (true) {
                // The value is read again on each pass, so a concurrent update is not overwritten
                // with stale data.
                Object value = uiState.getValue();
                UiState3 current = (UiState3) value;
                current.getClass();
                // This is the item at the clamped position, or null for an empty list; in that
                // case the selected category id falls back to 1.
                GiftCategoryItem giftCategoryItem = (GiftCategoryItem) kotlin.collections.a.e0(coerceInInt, list);
                if (uiState.g(value, UiState3.copyWithChanges(current, false, null, null, null, list, coerceInInt, giftCategoryItem != null ? giftCategoryItem.getId() : 1, null, false, false, false, null, null, null, null, 0, false, null, null, null, null, false, 8388494))) {
                    break;
                }
            }
            String pendingGiftId = viewModel2.pendingCpGiftId;
            if (pendingGiftId != null) {
                // Category 31 holds the CP gifts.
                Iterator it2 = list.iterator();
                int cpCategoryIndex = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        cpCategoryIndex = -1;
                        break;
                    } else if (((GiftCategoryItem) it2.next()).getId() == 31) {
                        break;
                    } else {
                        cpCategoryIndex++;
                    }
                }
                // The pending id is cleared before either branch, so a later Success emission does
                // not try to select the same gift again.
                viewModel2.pendingCpGiftId = null;
                if (cpCategoryIndex < 0) {
                    viewModel2.postEffect(new CpGiftBlockedEvent(CpGiftBlockReason.UNAVAILABLE));
                    return kj6.a;
                }
                // The job is kept in selectCpGiftJob, and the coroutine receives the index of the
                // found category together with the gift id.
                viewModel2.selectCpGiftJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new GiveGiftViewModel$selectInitialCpGift$1(viewModel2, cpCategoryIndex, pendingGiftId, null), 3);
            }
            return kj6.a;
        } else if (!(state instanceof State.Error)) {
            ModeDispatcher.throwNoWhenBranchMatched();
            return null;
        } else {
            // The error path starts no loads and leaves any pending CP gift id set, so a later
            // Success can still handle it.
            while (true) {
                Object value2 = uiState.getValue();
                UiState3 current = (UiState3) value2;
                current.getClass();
                if (uiState.g(value2, UiState3.copyWithChanges(current, false, null, null, null, null, 0, 0, null, false, false, false, null, null, null, null, 0, false, null, null, null, null, false, 8388606))) {
                    return kj6.a;
                }
            }
        }
    }
}
