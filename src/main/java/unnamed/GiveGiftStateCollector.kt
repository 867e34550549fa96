/*
 * Applies each State emitted by an upgrade-gift-list flow to the GiveGiftViewModel's shared ui
 * state. Loading sets the loading flag. Success stores the list and swaps the first usable upgrade
 * gift into the current gift model. Error clears loading, and Init changes nothing. Each update is
 * a compare-and-set retry loop, so a concurrent change to the state is not silently lost.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.GiftModel
import live.vopa.base.bean.gift.UpgradeGiftBean
import live.vopa.base.bean.gift.UpgradeGiftListResp
import live.vopa.base.net.State
import live.vopa.room.gift.contacts.GiveGiftViewModel

class GiveGiftStateCollector(@JvmField val viewModel: GiveGiftViewModel) : FlowCollector<Any?> {


    override suspend fun emit(value: Any?) {
        // The cast is unchecked by any guard, so a non-State value throws ClassCastException.
        value as State
        val b3 = viewModel._uiState
        when (value) {
            is State.Loading -> {
                // Retries until no other writer changed the state between the read and the set;
                // only loading changes, taken from value.show.
                while (true) {
                    val h = b3.value
                    if (b3.compareAndSet(h, h.copy(loading = value.show))) break
                }
            }
            is State.Success<*> -> {
                // A null data leaves bean null, so the gift keeps its current fields and
                // selectedUpgradeGiftId becomes null.
                val data = value.data as UpgradeGiftListResp?
                val current = b3.value.giftModel
                // first upgrade gift that can be used
                val bean: UpgradeGiftBean? = data?.list?.firstOrNull { it.can_use == 1 }
                // Each field falls back to the current gift's value when bean or that field is
                // null; with no current gift the model stays null.
                val model: GiftModel? = if (current != null) {
                    current.copy(
                        id = bean?.id ?: current.id,
                        name = bean?.name ?: current.name,
                        picture = bean?.picture ?: current.picture,
                        price = bean?.price ?: current.price
                    )
                } else null
                // Marks the list loaded and clears loading even when data is null.
                while (true) {
                    val h = b3.value
                    if (b3.compareAndSet(
                            h,
                            h.copy(
                                loading = false,
                                giftModel = model,
                                upgradeListLoaded = true,
                                upgradeGiftList = data,
                                selectedUpgradeGiftId = bean?.id
                            )
                        )
                    ) break
                }
            }
            is State.Error -> {
                // Only loading is cleared; the list and selection stay as they were.
                while (true) {
                    val h = b3.value
                    if (b3.compareAndSet(h, h.copy(loading = false))) break
                }
            }
            is State.Init -> {}
        }
    }


}
