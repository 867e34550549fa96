/*
 * Feeds a GiftTabFragment's state and effects into its views and its giveGiftViewModel, with kind
 * picking the role. Kind 0 treats each value as GiftListState and renders the gift list, page dots
 * and scroll target; any other kind treats it as a GiftTabEffect and dispatches it. Some effects
 * are turned into another effect and passed back through emit, so they finish in another branch of
 * the same when. Render state kept on the fragment (gifts, selectedPosition, page, lastFilter)
 * lets repeated emissions skip work. Equality and hash come from the function reference chosen by
 * kind.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as ValueEmitter
import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.flow.update
import live.vopa.base.R as BaseR
import live.vopa.room.R
import live.vopa.room.gift.tab.GiftTabFragment
import live.vopa.base.manager.RoomManager
import com.google.gson.Gson
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage

class GiftTabEffectCollector(val tabFragment: GiftTabFragment, val kind: Int) : ValueEmitter<Any?>, FunctionDelegateProvider {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as GiftListState
                val currentSelection = state.selectedGift
                val currentList = tabFragment.gifts
                val newGifts = state.gifts
                // The check is by identity: a new list instance rebuilds the adapter even when its
                // contents are equal, while the same instance only refreshes the selection in the
                // else branch.
                if (currentList !== newGifts) {
                    tabFragment.gifts = newGifts
                    val adapter = tabFragment.giftListAdapter
                    // selectedId is set before the new data goes in, so rows bound from it already
                    // show the right selection.
                    adapter.selectedId = currentSelection?.id
                    // The adapter gets its own ArrayList copy, separate from the list held in the
                    // state.
                    adapter.setNewInstance(ArrayList(newGifts))
                    val fragment = tabFragment
                    val pageCount = state.pageCount
                    // selectedPosition holds the last page count seen; dots are rebuilt only when
                    // the count changes, and page goes back to 0 with them.
                    if (fragment.selectedPosition != pageCount) {
                        fragment.selectedPosition = pageCount
                        fragment.page = 0
                        // Rebuild the page indicator dots
                        val bindingTyped = tabFragment.binding
                        bindingTyped.indicatorContainer.removeAllViews()
                        // With zero or one page the container stays empty; with pageCount 3, three
                        // dots are added and only the first gets the selected drawable, matching
                        // page 0.
                        if (pageCount > 1) {
                            var index = 0
                            while (index < pageCount) {
                                    val inflater = tabFragment.getLayoutInflater()
                                    val viewBinding = tabFragment.binding
                                    val dot = inflater.inflate(R.layout.room_emoj_dot, viewBinding.indicatorContainer, false)
                                    val image = dot.findViewById<ImageView>(R.id.image)
                                    val iconRes = if (index == 0) {
                                        BaseR.drawable.room_gift_indicator_select
                                    } else {
                                        BaseR.drawable.room_gift_indicator_normal
                                    }
                                    image.setImageResource(iconRes)
                                    tabFragment.binding.indicatorContainer.addView(dot)
                                    index++
                                }
                        }
                    }
                } else {
                    val adapter = tabFragment.giftListAdapter
                    // Without a new list, only a changed selection id does any work here.
                    if (adapter.selectedId != currentSelection?.id) {
                        adapter.selectedId = currentSelection?.id
                        // Refresh the selection state of the visible items only
                        val recycler = adapter.recyclerViewOrNull
                        if (recycler != null) {
                            var index = 0
                            val childCount = recycler.childCount
                            while (index < childCount) {
                                // Only attached children are walked, so off-screen rows pick up
                                // the new selectedId when they are next bound; children whose
                                // holder isn't a BaseViewHolder are skipped.
                                val holder = recycler.getChildViewHolder(recycler.getChildAt(index)) as? BaseViewHolder
                                if (holder != null) {
                                    val data = adapter.data
                                    val position = holder.bindingAdapterPosition
                                    // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1)
                                    // while the adapter is changing; getOrNull gives null for it,
                                    // so such a row is left alone.
                                    val item = data.getOrNull(position)
                                    if (item != null) {
                                        adapter.updateSelectedState(holder, item)
                                    }
                                }
                                index++
                            }
                        }
                    }
                }
                // This runs after either branch, so a new selection can scroll the list whether or
                // not the list itself changed.
                val targetId = (currentSelection?.id)
                if (targetId != null) {
                    // lastFilter holds the last id scrolled to, so later emissions with the same
                    // selection don't scroll again.
                    if (targetId != tabFragment.lastFilter) {
                        val gifts = newGifts
                        // Find index of gift with matching id
                        val index = gifts.indexOfFirst { it.id == targetId }
                        // If the selected gift isn't in the list, lastFilter stays unchanged, so a
                        // later list that holds it can still scroll to it.
                        if (index >= 0) {
                            tabFragment.lastFilter = targetId
                            val recycler = tabFragment.binding.rvGift
                            // The listener gets the recycler and the target index, and
                            // requestLayout forces a layout pass so it runs after the new data is
                            // laid out.
                            recycler.addOnLayoutChangeListener(ScrollOnLayoutChangeListener(recycler, index))
                            recycler.requestLayout()
                        }
                    }
                }
                return
            }
            else -> {
                // A value that isn't a GiftTabEffect makes this cast throw ClassCastException.
                val effect = value as GiftTabEffect
                when (effect) {
                    is GiftTabEffect.ShowToast -> {
                        ToastUtils2.show(tabFragment.getString(effect.message.resId))
                    }
                    is ShowErrorMessage -> {
                        ToastUtils2.show(effect.message)
                    }
                    is GiftTabEffect.ShowValidationDialog -> {
                        // The validation rule goes back to the view model as a
                        // VipRequirementEffect.
                        tabFragment.giveGiftViewModel.sendEffect(VipRequirementEffect(effect.rule))
                    }
                    is GiftSentEvent -> {
                        tabFragment.giveGiftViewModel.onGiftSent(effect.gift)
                    }
                    is GiftTotalEvent -> {
                        val viewModel = tabFragment.giveGiftViewModel
                        val backpackValue = effect.backpackValue
                        val state = viewModel.state
                        // Update the state only when the value changed
                        if (state.value.backpackValue != backpackValue) {
                            // MutableStateFlow.update retries its copy until the compare-and-set
                            // succeeds, so other fields changed meanwhile are kept.
                            state.update { it.copy(backpackValue = backpackValue) }
                        }
                    }
                    is GiftTabEffect.SendSocketMessage -> {
                        // The room's members get the gift as the room's gift broadcast (5019, a room command
                        // to the room's chat room): one entry a recipient, played by their animation queue.
                        val r = Gson().fromJson(effect.message, GiftRequest::class.java)
                        // pits and userIds are comma lists matched by position.
                        val pits = r.pits.split(",")
                        // Blank ids are dropped before indexing, so with userIds "12,,34" and pits
                        // "1,2,3" user 12 gets pit "1" and user 34 gets pit "2"; a missing pit
                        // gives null, and a non-numeric id or count makes toInt throw
                        // NumberFormatException.
                        val list = r.userIds.split(",").filter { it.isNotBlank() }.mapIndexed { i, to ->
                            mapOf("user_id" to to.trim().toInt(), "pit_number" to pits.getOrNull(i), "user_id_from" to AuthSession.getUserIdString().toInt(),
                                "nickname_from" to AuthSession.getUserHome()?.nickname, "give_gift_id" to r.giftId.toInt(), "gift_name" to effect.giveGiftData?.gift_info?.firstOrNull()?.name,
                                "picture" to r.picture, "special" to r.special, "number" to r.number.toInt(), "category_id" to r.categoryId)
                        }
                        // time is in seconds, and msg holds the room payload as a JSON string
                        // inside the outer JSON.
                        val data = Gson().toJson(mapOf("type" to 5019, "time" to System.currentTimeMillis() / 1000,
                            "msg" to Gson().toJson(mapOf("room_id" to r.roomId, "list" to list, "special" to r.special))))
                        // The command goes to the chat room "room_" plus the room id; all three
                        // callbacks are null, so the send result isn't observed here.
                        IMCenter.getInstance().sendMessage(Message.obtain("room_" + r.roomId, Conversation.ConversationType.CHATROOM, CommandMessage.obtain("room_msg", data)), null, null, null)
                    }
                    is GiftTabEffect.ShowGiveSuccess -> {
                        // The gift is posted on the "privateChatGiveGiftEvent" LiveEventBus
                        // channel.
                        LiveEventBus.get<Any>("privateChatGiveGiftEvent").post(effect.gift)
                    }
                    is GiveGiftToRoom -> {
                        // A gift for a room other than RoomManager's current room is ignored.
                        if (effect.roomId == RoomManager.roomId) {
                            RoomManager.handlerGiveGift(effect.gift, effect.roomId)
                        }
                    }
                    is HandleBlindBoxGift -> {
                        RoomManager.handlerGiveMangHe(effect.result)
                    }
                    is LaunchNormalGiftEffect -> {
                        bt1.b().f(RoomNormalGiftLaunchEvent(effect.gift))
                    }
                    is PostEventEffect -> {
                        bt1.b().f(effect.event)
                    }
                    is RoomIdHolder -> {
                        // The effect's room id is wrapped in a HideGiftComboEvent before being
                        // handed to bt1.b().f.
                        bt1.b().f(HideGiftComboEvent(effect.roomId))
                    }
                    RefreshWalletEffect -> {
                        Equality.appViewModel().refreshUserWallet()
                    }
                    SelectInitialGiftEffect -> {
                        val state = tabFragment.giveGiftViewModel.state
                        val selected = state.value.selectedGift
                        val targetId = selected?.initial_id
                        // Null, empty and "0" initial ids all leave the selection as it is.
                        if (!targetId.isNullOrEmpty()) {
                            if (targetId != "0") {
                                tabFragment.giveGiftViewModel.selectInitialGift(targetId)
                            }
                        }
                    }
                    GiftTabEffect.ClearSelection -> {
                        // resetPendingGive is called here as well as in the GiftSentFinishedEffect
                        // branch.
                        tabFragment.giveGiftViewModel.sendEffect(ClearSelectionAction)
                        // A send is over: the panel shows the balance the server has left, and
                        // takes the next give.
                        tabFragment.giveGiftViewModel.reloadBalance()
                        tabFragment.giveGiftViewModel.resetPendingGive()
                    }
                    // A room send succeeded (or a give ended with a message): the give is over.
                    GiftTabEffect.DismissForm, GiftTabEffect.CloseLoading -> emit(GiftSentFinishedEffect)
                    // The sender's own room plays the gift's entry launch and offers its combo.
                    is GiftTabEffect.PlayLocalGiftEffect -> emit(LaunchNormalGiftEffect(effect.request.toComboRequest()))
                    is GiftTabEffect.SendComboEffect -> emit(PostEventEffect(effect.request.toComboRequest()))
                    // A gift that can't be combined ends the combo its room shows.
                    is GiftTabEffect.SendUserListMessage -> emit(RoomIdHolder(Gson().fromJson(effect.message, GiftRequest::class.java).roomId))
                    GiftSentFinishedEffect -> {
                        // Outside the "private_chat" scene, the parent fragment's manager gets an
                        // empty "roomHomeGiftSent" result; requireParentFragment throws if the
                        // fragment has no parent.
                        if (tabFragment.scene != "private_chat") {
                            val fragmentManager = tabFragment.requireParentFragment().getParentFragmentManager()
                            val resultBundle = Bundle.EMPTY
                            fragmentManager.setFragmentResult("roomHomeGiftSent", resultBundle)
                        }
                        // The pending give is reset in every scene, private chat included.
                        tabFragment.giveGiftViewModel.resetPendingGive()
                    }
                    RefreshGiftsEffect -> {
                        tabFragment.giveGiftViewModel.refreshGifts()
                    }
                }
                return
            }
        }
    }

    /**
     * Equal only to another collector that is also a FunctionDelegateProvider whose function
     * reference is equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ValueEmitter<*>) {
            return false
        }
        if (other !is FunctionDelegateProvider) {
            return false
        }
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

/**
 * Kind 0 maps to GiftTabFragment.render and any other kind to handleEffect, both bound to this
 * fragment; equals and hashCode rely on this.
 */
override fun getFunctionDelegate(): Function<*> {
    return when (this.kind) {
        0 -> AdaptedFunctionReference(2, this.tabFragment, GiftTabFragment::class.java, "render", "render(Llive/vopa/room/gift/tab/GiftTabContacts\$UiState;)V", 4)
        else -> AdaptedFunctionReference(2, this.tabFragment, GiftTabFragment::class.java, "handleEffect", "handleEffect(Llive/vopa/room/gift/tab/GiftTabContacts\$Effect;)V", 4)
    }
}

    override fun hashCode(): Int {
        // Built from the same reference as equals, so equal collectors hash alike.
        return this.getFunctionDelegate().hashCode()
    }
}
