/*
 * Adapts a RoomGiftWallFragment to a FlowCollector. With kind 0, each value is an
 * OwnerProfileUiState that updates the loading state and the gift list; with any other kind, each
 * value is a NavigationAction that shows toasts or dismisses the fragment. equals and hashCode go
 * through the function reference picked by kind, so collectors built for the same fragment and
 * kind compare equal.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as ValueEmitter
import kotlin.jvm.internal.AdaptedFunctionReference
import live.vopa.room.profile.gift.RoomGiftWallFragment

class GiftWallCollector(
    val fragment: RoomGiftWallFragment,
    val kind: Int,
) : ValueEmitter<Any>, FunctionDelegateProvider {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // A value of the wrong type for this kind throws ClassCastException here.
                val state = value as OwnerProfileUiState
                fragment.showLoading(state.isLoading)

                // The list is rebuilt only when the gifts differ by equals; a null number becomes
                // 0 and a null name becomes an empty string.
                if (fragment.gifts != state.gifts) {
                    fragment.gifts = state.gifts
                    fragment.binding.rvRoomGiftWall.setItems(
                        state.gifts.map { gift ->
                            GiftWallItem(
                                gift.number ?: 0L,
                                gift.name.orEmpty(),
                                gift.picture,
                            )
                        }
                    )
                }
            }

            else -> {
                // Blank messages show no toast, the listed actions are accepted and ignored, and
                // DismissEvent closes the fragment allowing state loss.
                when (val action = value as NavigationAction) {
                    is ShowMessageEvent -> action.message.takeIf { !it.isBlank() }?.let(
                        ToastUtils2::show
                    )

                    is ShowStringResource -> ToastUtils2.show(fragment.getString(action.resource.type))

                    is OpenGiftDetail,
                    is CloseGiftDetail,
                    is ShowLoadingAction,
                    is RefreshGiftWall,
                    is OpenRecharge,
                    is NavigateToGiftWallAction,
                    is ShowNetworkError,
                    is ShowEmpty,
                    -> Unit

                    NavigationAction.DismissEvent -> fragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ValueEmitter<*> && other is FunctionDelegateProvider &&
            functionDelegate == other.functionDelegate
    }

    /**
     * Kind 0 maps to the fragment's render reference and any other kind to handleEffect.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(
            2,
            fragment,
            RoomGiftWallFragment::class.java,
            "render",
            "render(Llive/vopa/room/profile/vm/RoomUserContacts\$UiState;)V",
            4
        )
        else -> AdaptedFunctionReference(
            2,
            fragment,
            RoomGiftWallFragment::class.java,
            "handleEffect",
            "handleEffect(Llive/vopa/room/profile/vm/RoomUserContacts\$Effect;)V",
            4
        )
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
