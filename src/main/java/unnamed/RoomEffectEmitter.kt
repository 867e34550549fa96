/*
 * Routes values collected from a flow to a RoomEffectFragment. With mode 0, each value is treated
 * as a room home effect, and only gift animation requests are played on the fragment's gift effect
 * player. With any other mode, each value is a gift combo effect that shows toasts, applies gift
 * results, launches lucky gifts, refreshes state or opens recharge. It is also a FunctionAdapter
 * whose delegate refers to the fragment's matching handler, and equality and hashing both go
 * through that delegate.
 */
package unnamed

import unnamed.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.BlindBoxGift
import live.vopa.base.bean.GiftModel
import live.vopa.base.bean.RoomGiveGiftModel
import live.vopa.base.event.LuckyGiftHighMultiplierEvent
import live.vopa.base.manager.RoomGiftAnimationQueue
import live.vopa.base.manager.RoomManager
import live.vopa.room.gift.model.RoomLuckyGiftLaunchSource
import live.vopa.room.home.effect.RoomEffectFragment

/**
 * Passes collected effects to [RoomEffectFragment]: room home effects when [mode] is 0,
 * gift combo effects otherwise.
 */
class RoomEffectEmitter(val fragment: RoomEffectFragment, val mode: Int) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if a value is null or not a RoomHomeEffect; effects other than
                // PlayGiftAnimationEffect are ignored.
                val effect = value as RoomHomeEffect
                if (effect is PlayGiftAnimationEffect) {
                    val player = fragment.giftEffectPlayer
                    val animation = effect.animation
                    val binding = player.binding
                    // Once the player is released, every animation request is dropped.
                    if (!player.isReleased()) {
                        when (animation) {
                            is SpecialGiftAnimation -> {
                                val layout = binding.specialGiftLayout
                                // Only special and sound url are filled in; the other bean fields
                                // keep their defaults.
                                val bean = RoomGiveGiftModel.GiftListBean()
                                bean.special = animation.special
                                bean.sound_url = animation.soundUrl
                                layout.showGift(bean, false, null)
                            }
                            is GiftModelAnimation -> {
                                // Passes the gift model directly, not immediate, with no tag.
                                binding.giftAnimLayout.showGift(animation.model, false, null)
                            }
                            is GiftListAnimation -> {
                                val layout = binding.giftAnimLayout
                                val model = RoomGiveGiftModel()
                                model.gift_list = animation.gifts.map { gift ->
                                    val bean = RoomGiveGiftModel.GiftListBean()
                                    bean.give_gift_id = gift.giveGiftId
                                    bean.special = gift.special
                                    bean.category_id = gift.categoryId
                                    bean.sound_url = gift.soundUrl
                                    bean.price = gift.price
                                    bean.size = gift.size
                                    bean.is_luck = gift.isLuck
                                    // The third argument is 1 for a full-screen gift and 0
                                    // otherwise, and the gift's effect type is passed through
                                    // unchanged.
                                    bean.special_config = GiftModel.SpecialConfigBean(
                                        0L, 0L, if (gift.fullScreen) 1 else 0, null, gift.effectType,
                                    )
                                    bean
                                }
                                // For a blind box, the model only gets an empty BlindBoxGift
                                // attached.
                                if (animation.isBlindBox) {
                                    model.blind_Box_gift = BlindBoxGift()
                                }
                                // Passes the animation's own immediate flag and tag along.
                                layout.showGift(model, animation.immediate, animation.tag)
                            }
                            is CpGiftAnimation -> {
                                val layout = binding.giftAnimLayout
                                val bean = RoomGiveGiftModel.GiftListBean()
                                bean.special = animation.special
                                // The animation is queued rather than shown at once. The item
                                // carries a deferred action bound to the player and this
                                // animation, and a create-cp animation gets priority CREATE_CP
                                // while any other gets SUPER_CP.
                                val action = DeferredAction(11, player, animation)
                                layout.enqueue(
                                    GiftAnimItem(bean, action),
                                    animation.immediate,
                                    if (animation.isCreateCp) RoomGiftAnimationQueue.Priority.CREATE_CP
                                    else RoomGiftAnimationQueue.Priority.SUPER_CP,
                                    animation.tag,
                                )
                            }
                            is LuckyMultiplierAnimation -> {
                                val layout = binding.giftAnimLayout
                                layout.showGift(
                                    LuckyGiftHighMultiplierEvent(
                                        animation.userId,
                                        animation.nickname,
                                        animation.avatar,
                                        animation.giftName,
                                        animation.giftIcon,
                                        animation.multiple,
                                    ),
                                    animation.immediate,
                                    animation.tag,
                                )
                            }
                            LuckyMarqueeAnimation -> {
                                val marquee = binding.luckyMarqueeView
                                // A released marquee ignores the request.
                                if (!marquee.isReleased) {
                                    // It starts at once only when attached, not playing and not
                                    // paused; otherwise one more run is counted as pending.
                                    if (marquee.isAttachedToWindow && !marquee.isPlaying && !marquee.isPaused) {
                                        marquee.startNext()
                                    } else {
                                        // pending marquee runs are capped at 20
                                        val next = marquee.pendingCount + 1
                                        // From 19 the count becomes 20, and at 20 it stays at 20.
                                        marquee.pendingCount = if (next > 20) 20 else next
                                    }
                                }
                            }
                            BlindGiftLuckAnimation -> {
                                // Loads the show clip first, then the luck clip.
                                player.loadEffect("blind_gift_luck_show.mp4")
                                player.loadEffect("blind_gift_luck.mp4")
                            }
                        }
                    }
                }
            }
            else -> {
                // In any non-zero mode the value must be a RoomGiftComboEffect, or the cast
                // throws.
                val effect = value as RoomGiftComboEffect
                when (effect) {
                    is ShowToastEffect -> Toaster.show(effect.message)
                    is GiveGiftSuccessEffect -> {
                        val roomId = effect.roomId
                        // The result is applied only when the effect's room matches both the
                        // fragment's room and the room RoomManager currently holds, so a result
                        // for another room is dropped. The lucky gift state is refreshed
                        // afterwards.
                        if (roomId == fragment.roomId && roomId == RoomManager.roomId) {
                            RoomManager.handlerGiveGift(effect.giftData, roomId)
                            fragment.luckyGiftController.refresh(true)
                        }
                    }
                    is LaunchLuckyGiftEffect -> {
                        val state = effect.state
                        val userId = AuthSession.getUserId()
                        var request: LuckyGiftLaunchRequest? = null
                        // Only gift type 5 builds a request; for any other type the launch is
                        // skipped.
                        if (state.giftType == 5) {
                            val targets = ComboTargets.fromState(state)
                            val validTargets = ArrayList<ComboTarget>()
                            for (target in targets) {
                                // Targets whose user id reads as blank text are dropped, and if
                                // none remain no request is made.
                                if (!TextConvert.toText(target.userId).isBlank()) {
                                    validTargets.add(target)
                                }
                            }
                            if (validTargets.isNotEmpty()) {
                                // A quantity that isn't a whole number, such as "abc", becomes 0,
                                // while "10" becomes 10.
                                request = LuckyGiftLaunchRequest(
                                    state.giftId,
                                    userId,
                                    state.giftName,
                                    state.giftIcon,
                                    RoomLuckyGiftLaunchSource.COMBO_BUTTON,
                                    validTargets,
                                    state.price,
                                    state.quantity.toIntOrNull() ?: 0,
                                )
                            }
                        }
                        if (request != null) {
                            fragment.launchLuckyGift(request)
                        }
                    }
                    is ComboDisplayEffect -> fragment.renderCombo(effect.display)
                    RefreshLuckyGiftEffect -> fragment.luckyGiftController.refresh(true)
                    // Posts true on the user balance bus channel for its listeners.
                    RefreshBalanceEffect -> LiveEventBus.get("live_bus_user_balance").post(true)
                    OpenRechargeEffect -> {
                        // The combo is reset before the recharge dialog opens.
                        fragment.comboController().reset()
                        DialogNavigator.show(
                            ARouter.getInstance().build("/moduleMe/GameRechargeDialogFragment").navigation(),
                            null,
                        )
                    }
                }
            }
        }
    }

    /**
     * Two instances are equal when both are flow collectors and function adapters with equal
     * delegates. hashCode uses the same delegate, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Builds a fresh reference on each call, to handleHomeEffect for mode 0 and to
     * handleGiftComboEffect otherwise. Equality therefore depends on these references comparing by
     * value rather than by identity.
     */
    override fun getFunctionDelegate(): Function<*> = when (mode) {
        0 -> AdaptedFunctionReference(
            2, fragment, RoomEffectFragment::class.java, "handleHomeEffect",
            "handleHomeEffect(Llive/vopa/room/home/presentation/RoomHomeContacts\$Effect;)V", 4,
        )
        else -> AdaptedFunctionReference(
            2, fragment, RoomEffectFragment::class.java, "handleGiftComboEffect",
            "handleGiftComboEffect(Llive/vopa/room/gift/combo/RoomGiftComboContacts\$Effect;)V", 4,
        )
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
