/*
 * Applies a like or unlike to one moment in the profile moment state. It rebuilds the item list,
 * changing the count and like flag of each item whose id matches, and writes the list back with
 * the message cleared.
 */
package unnamed

import java.util.ArrayList
import kotlin.math.max
import live.vopa.biz.profile.ProfileDynamicItem
import live.vopa.feature.profile.content.detail.ProfileMomentViewModel

class LikeUpdater(
    val viewModel: ProfileMomentViewModel,
    val momentId: Long,
    val liked: Boolean
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val model = viewModel
        // Items are read from state, but every other field written back is copied from
        // mutableMomentsState.
        val currentState0 = model.state.value
        val currentState = currentState0.items
        val items = ArrayList<ProfileDynamicItem>(
            CollectionUtils.collectionSizeOrDefault(currentState, 10)
        )
        val iterator = currentState.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val newItem = if (item.id == momentId) {
                val likeCount = item.likeCount ?: 0L
                // A null count counts as 0. Liking 5 gives 6 and unliking 5 gives 4, while
                // unliking 0 stays 0.
                val newCount = if (liked) likeCount + 1L else max((likeCount - 1L), 0L)
                item.copy(
                    likeCount = newCount,
                    isLike = if (liked) 1L else 0L
                )
            } else {
                item
            }
            items.add(newItem)
        }
        model.mutableMomentsState.value = model.mutableMomentsState.value.copy(items = items, message = null)
        return Unit
    }
}
