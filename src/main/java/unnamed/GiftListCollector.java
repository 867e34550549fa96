/*
 * Turns each state of a gift request into an updated gift list UI state on the view model. Loading
 * and error states change only one flag; a success filters the gifts, maps each with the category
 * id, stores the list and its count divided by eight and rounded up, and for category 3 also sends
 * an event with the summed value of the gifts. Init is ignored and any other State subtype throws.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.base.bean.GiftBackResp;
import live.vopa.base.bean.GiftModel;
import live.vopa.base.net.State;
import live.vopa.room.gift.tab.GiftTabViewModel;
import kotlin.coroutines.Continuation;

public final class GiftListCollector implements ValueEmitter {
    public final GiftTabViewModel viewModel;
    public final RoomConfig config;

    public GiftListCollector(GiftTabViewModel viewModel, RoomConfig config) {
        this.viewModel = viewModel;
        this.config = config;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        GiftTabViewModel giftTabViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiState = giftTabViewModel.uiState;
        if (!(state instanceof State.Init)) {
            if (state instanceof State.Loading) {
                // Mask 23 keeps fields one, two, three and five from the current state, so only
                // the fourth field changes: to the show flag here, and to false in the error
                // branch.
                Object loadingState = GiftListState.copy$default((GiftListState) uiState.getValue(), null, null, 0, ((State.Loading) state).getShow(), false, 23);
                uiState.setValue(loadingState);
            } else if (state instanceof State.Error) {
                Object errorState = GiftListState.copy$default((GiftListState) uiState.getValue(), null, null, 0, false, false, 23);
                uiState.setValue(errorState);
            } else if (state instanceof State.Success) {
                GiftBackResp giftBackResp = (GiftBackResp) ((State.Success) state).getData();
                int categoryId = this.config.categoryId;
                List<GiftModel> list;
                if (giftBackResp != null) {
                    list = giftBackResp.getList();
                } else {
                    list = null;
                }
                // A missing response or list is treated as empty, giving a zero-item state.
                Iterable gifts = (Iterable) (list == null ? EmptyList.INSTANCE : list);
                kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(gifts), new GiftFilter(26));
                CategoryMapper mapper = new CategoryMapper(categoryId, 0);
                List mapped = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(filtered, mapper));
                // Mask 16 keeps only the fifth field; the third is the item count divided by eight
                // and rounded up, e.g. 17 gifts give (17 + 7) / 8 = 3.
                Object successState = GiftListState.copy$default((GiftListState) uiState.getValue(), mapped, null, (mapped.size() + 7) / 8, false, false, 16);
                uiState.setValue(successState);
                if (categoryId == 3) {
                    long total = 0L;
                    for (GiftModel giftModel : (List<GiftModel>) mapped) {
                        long number = giftModel.getNumber();
                        String price = giftModel.getPrice();
                        Long parsed;
                        long unitPrice;
                        // A missing or non-numeric price counts as zero, e.g. 2 gifts at "50" plus
                        // 1 at "abc" total 100.
                        if (price != null && (parsed = kotlin.text.StringsKt.toLongOrNull(price)) != null) {
                            unitPrice = parsed;
                        } else {
                            unitPrice = 0L;
                        }
                        total += number * unitPrice;
                    }
                    giftTabViewModel.sendEvent(new GiftTotalEvent(String.valueOf(total)));
                }
                // Re-selects the previously selected gift after the list is replaced, so the
                // selection is applied against the new state.
                GiftModel selectedGift = giftTabViewModel.selectedGift;
                if (selectedGift != null) {
                    giftTabViewModel.selectGift(selectedGift);
                }
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return kj6.a;
    }
}
