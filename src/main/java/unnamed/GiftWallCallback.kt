package unnamed

import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.feature.profile.presentation.ProfileViewModel

/**
 * The callbacks of the profile's gift wall requests. Kind 4 gets the preview's loading flag (the
 * gift page shows no indicator for it); kind 5 gets the preview list, which the gift page shows.
 * Kinds 2 and 3 (the full wall) come with a screen that shows the full wall.
 */
class GiftWallCallback(private val viewModel: ProfileViewModel, private val kind: Int) : (Any?) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> kotlin.Unit
            5 -> viewModel.gift.value = value as List<ProfileGiftBean>
            else -> error("No gift wall callback of kind $kind")
        }
    }
}
