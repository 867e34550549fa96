/*
 * Routes view clicks from many unrelated screens through one listener class. The integer type
 * picks a branch of onClick, and that branch casts target and data to the pair of objects it
 * needs. Depending on the branch, a click forwards to another handler, updates an adapter's
 * selection, publishes a fragment result, opens a dialog or route, or rewrites a view model's
 * state. The three fields are fixed at construction, so each instance serves exactly one action.
 * The clicked View is used only by the branches that forward the click.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import live.vopa.game.play.vm.PlayGameViewModel
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation

import kotlin.jvm.internal.Ref

import live.vopa.base.bean.Dynamic
import live.vopa.base.bean.GiftModel
import live.vopa.base.bean.MicMoneyListBean
import live.vopa.base.bean.RecommendItemBean
import live.vopa.base.bean.RecommendItemDataBean
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.base.bean.RecommendedUserBean
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.DropAnimalView
import live.vopa.core.ui.dialog.BottomMenuDialogFragment
import live.vopa.core.ui.dialog.model.BottomMenuItem
import live.vopa.core.ui.dialog.model.CountrySelectOption
import live.vopa.dynamic.adapter.DynamicListHomeAdapter
import live.vopa.feature.login.profile.LoginProfileContract
import live.vopa.feature.login.profile.dialog.TakePictureDialog
import live.vopa.game.play.PlayGameDialogFragment
import live.vopa.game.play.bean.PlayGameItem
import live.vopa.index.adapter.BigShotAdapter
import live.vopa.mall.adapter.DiscountRVAdapter
import live.vopa.mall.adapter.RecommendItemAdapter
import live.vopa.mall.adapter.RecommendItemDataAdapter
import live.vopa.mall.dialog.GiftDialogFragment
import live.vopa.mall.fragment.BuyItemDialogFragment
import live.vopa.news.adapter.ConversionListAdapter
import live.vopa.news.adapter.ReportTypeAdapter
import live.vopa.news.dialog.recommend.RecommendQueue
import live.vopa.room.gift.RoomGiveGiftDialogFragment
import unnamed.ARouter as IntHashUtils
import unnamed.RouteUtils2 as ChatNavigator

// Shared click listener; [type] selects the action, [target] and [data] are the objects it works on.
class ViewClickHandler(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val data: Any?
) : View.OnClickListener {
    /**
     * Each branch casts target and data with as, so a listener built with objects that do not
     * match its type code throws ClassCastException when clicked, not when it is constructed.
     */
    override fun onClick(view: View) {
        when (type) {
            // 0: io.rong.imkit.usermanage.group.add.AddGroupMembersFragment's click (library).

            1 -> AdapterClicks.binderClick(target as BaseViewHolder, data as BaseBinderAdapter, view)
            2 -> AdapterClicks.providerClick(
                target as BaseViewHolder,
                data as BaseProviderMultiAdapter<*>,
                view
            )

            // Opens the profile of the recommended user in this row. A row whose item is missing
            // or has a null userId does nothing.
            3 -> {
                val holder = target as BigShotAdapter.Holder
                val adapter = data as BigShotAdapter
                val position = holder.bindingAdapterPosition
                // RecyclerView reports -1 while the holder is unbound or an adapter update is
                // pending, so the click is dropped instead of reading the wrong row.
                if (position == -1) return
                (adapter.getItemOrNull(
                    position
                ) as RecommendedUserBean?)?.userId?.let {
                    ChatNavigator.openProfile(
                        it, true
                    )
                }
            }

            4 -> {
                val item = target as BottomMenuItem
                val dialog = data as BottomMenuDialogFragment
                // A disabled item does not publish a result, does not invoke the callback and does
                // not dismiss the dialog.
                if (!item.enabled) return
                // A missing dialog id becomes an empty string, so result listeners still receive
                // the click and must match on the id to tell dialogs apart.
                val dialogId =
                    dialog.requireArguments().getString("CoreBottomMenuDialogFragment.ARG_DIALOG_ID").orEmpty()
                // The result is posted to the parent fragment manager before the direct callback
                // runs, so a fragment-result listener and onItemClick both see the same click.
                dialog.parentFragmentManager.setFragmentResult(
                    "CoreBottomMenuDialogFragment.REQUEST_KEY",
                    bundleOf(
                        "CoreBottomMenuDialogFragment.KEY_DIALOG_ID" to dialogId,
                        "CoreBottomMenuDialogFragment.KEY_ITEM_ID" to item.id,
                        "CoreBottomMenuDialogFragment.KEY_ITEM_TITLE" to item.title
                    )
                )
                dialog.onItemClick?.invoke(item)
                // Bundle.getBoolean returns false when the flag was never set, so the dialog stays
                // open unless it was created with dismiss-on-click.
                if (dialog.requireArguments().getBoolean("CoreBottomMenuDialogFragment.ARG_DISMISS_ON_ITEM_CLICK")) {
                    // Allowing state loss lets the dismissal go through even after the host has
                    // saved its instance state.
                    dialog.dismissAllowingStateLoss()
                }
            }

            // 5: io.rong.imkit.usermanage.adapter.vh.ContactSelectableViewHolder's click (library).

            6 -> {
                val clickState = target as ClickState
                val holder = data as InputHolder
                // When clicks are disabled, the tap only moves focus to the input view and the
                // registered listener is skipped.
                if (clickState.clickEnabled) {
                    clickState.onClickListener?.onClick(view)
                } else {
                    holder.inputView.requestFocus()
                }
            }

            7 -> {
                val conversation = target as BaseUiConversation
                val adapter = data as ConversionListAdapter
                // Taps that come too quickly after the previous one are ignored, so the profile
                // opens only once.
                if (AppUtils2.isFastDoubleClick(-1)) return
                // Only private conversations react. Other conversation types ignore the click
                // entirely, including the adapter's item listener.
                if (conversation.mCore.conversationType == Conversation.ConversationType.PRIVATE) {
                    adapter.itemListener?.invoke()
                    // The target id has its prefix stripped, so "user_42" opens profile "42". An
                    // id without the prefix is passed unchanged.
                    ChatNavigator.openProfile(
                        conversation.mCore.targetId.removePrefix("user_"), false
                    )
                }
            }

            // Rows that are not HeaderItem entries are ignored. For a header, the candidate's user
            // id goes to the adapter's selection callback, if one is set.
            8 -> {
                val holder = target as ItemHolder2
                val adapter = data as CpAdapter
                val position = holder.bindingAdapterPosition
                if (position == -1) return
                (adapter.currentList[position] as? HeaderItem)?.let {
                    (adapter.selectCallback as Function1<Any?, Any?>?)?.invoke(it.candidate.userId)
                }
            }

            // Makes the clicked row the selected one and rebinds the whole list, so the previously
            // selected row is redrawn as unselected.
            9 -> {
                val adapter = target as DiscountRVAdapter
                val holder = data as BaseViewHolder
                val position = holder.absoluteAdapterPosition
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }

            10 -> (target as DynamicListHomeAdapter).previewMedia(0, data as Dynamic)
            // 11-17: io.rong.imkit.usermanage's FriendSelectFragment, GroupCreateFragment,
            // GroupListAdapter, GroupMembersAdapter, GroupNicknameFragment, GroupProfileFragment and
            // GroupRemarkFragment clicks (library).
            18 -> {
                val dialog = target as PlayGameDialogFragment
                val item = data as PlayGameItem
                // The view model is scoped to the dialog, so repeated clicks reuse the same
                // instance. A blank dialog room id falls back to RoomManager's current room, then
                // to an empty string. For example, a blank id with no current room sends "".
                ViewModelProvider(dialog)[PlayGameViewModel::class.java].onIntent(
                    PlayGameRequest(
                        item, dialog.roomId.ifBlank { RoomManager.roomId ?: "" }, dialog.gameMode
                    )
                )
            }

            19 -> {
                val adapter = target as RecommendItemAdapter
                val item = data as RecommendItemBean
                // Quick repeat taps are dropped. Without a fragment manager, nothing opens.
                if (AppUtils2.isFastDoubleClick(-1)) return
                val manager = adapter.fragmentManager
                if (manager != null) {
                    val id = item.id
                    val categoryId = item.category_id
                    // The purchase dialog receives the item id, the item's category as parent_id
                    // and the all-items tag, and is shown under that same tag.
                    val fragment = BuyItemDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("id", id)
                    bundle.putString("tag", "tag_all")
                    bundle.putInt("parent_id", categoryId)
                    bundle.putBoolean("isShowDressView", true)
                    fragment.arguments = bundle
                    fragment.show(manager, "tag_all")
                }
            }

            20 -> {
                val adapter = target as RecommendItemDataAdapter
                val item = data as RecommendItemDataBean
                val moduleId = adapter.categoryId
                val manager = adapter.fragmentManager
                // Category 22 (the activity gifts) opens the gift dialog with the clicked item.
                if (moduleId == 22) {
                    if (manager != null) {
                        // The item travels as a parcelable under "data", and the routed result is
                        // cast to GiftDialogFragment before it is shown.
                        val postcard = IntHashUtils.build("/moduleMall/GiftDialogFragment").withParcelable(
                            "data", item
                        )
                        (postcard.navigation() as GiftDialogFragment).show(manager, "tag_activity")
                    }
                } else if (manager != null) {
                    val id = item.id
                    // A null sub-category becomes parent id 0.
                    val parentId = adapter.subCategoryId ?: 0
                    // Suit items open with the arbitrage tag and other items with the all-items
                    // tag.
                    val tag = if (item.isSuit) "tag_arbitrage" else "tag_all"
                    val fragment = BuyItemDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("id", id)
                    bundle.putString("tag", tag)
                    bundle.putInt("parent_id", parentId)
                    bundle.putBoolean("isShowDressView", true)
                    fragment.arguments = bundle
                    fragment.show(manager, "tag_all")
                }
            }

            21 -> {
                val dropView = target as DropAnimalView
                val queue = data as RecommendQueue
                // Persists the recommend-room dialog flag as true, then resets the drop animation
                // and marks the queue as running.
                KeyValueStore.getInstance("VoPa")
                    .put("recommend_room_dialog_flag", true, false)
                dropView.reset()
                queue.running = true
            }

            // 22: io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment's click (library).

            23 -> {
                val adapter = target as ReportTypeAdapter
                val holder = data as BaseViewHolder
                // The clicked row becomes the selected one and every row is rebound, which clears
                // the old selection.
                val position = holder.absoluteAdapterPosition
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }

            24 -> (target as RoomGiveGiftDialogFragment).sendCustomGift(
                (data as GiftModel).url, false
            )

            25 -> {
                // A listener supplied by the caller takes precedence. Only when none was given
                // does the click join the room directly.
                val listener = target as ((RecommendRoomItemBean) -> Unit)?
                val item = data as RecommendRoomItemBean
                if (listener != null) {
                    listener(item)
                } else {
                    ChatNavigator.joinRoom(item.roomId, null)
                }
            }

            26 -> {
                val item = target as MicMoneyListBean?
                val time = data as Ref.ObjectRef<*>
                // With a null item, the log id is the string "null", because toString is called on
                // the nullable id. The time is read from the shared ref at click time, not when
                // the listener was built.
                IntHashUtils.build("/moduleRoom/moneyDetail").withString("logId", (item?.id).toString())
                    .withString("time", time.element as String?).navigation()
            }

            27 -> {
                val holder = target as OptionHolder
                val option = data as CountrySelectOption
                // The holder's selection callback receives the clicked country option.
                holder.onSelect.invoke(option)
            }

            else -> {
                // Every type code not matched above reaches this branch, which expects a
                // TakePictureDialog and a default avatar option.
                val dialog = target as TakePictureDialog
                val option = data as TakePictureDialog.DefaultAvatarOption
                val ref = dialog.pictureAdapter
                // Without a picture adapter, the click does nothing and the dialog stays open.
                if (ref != null) {
                    // The dialog is dismissed first. The profile view model, reached through the
                    // adapter's fragment, then receives the chosen avatar.
                    dialog.dismissAllowingStateLoss()
                    val vm = ref.fragment.viewModel
                    val avatarUrl = option.avatarUrl
                    val code = option.code
                    // An UNSELECTED gender on the option means the current gender is kept. For
                    // example, if the state holds some gender G and the option is UNSELECTED, the
                    // result is G, while any other option gender replaces it.
                    val genderSnapshot = option.gender.takeIf { it != LoginProfileContract.Gender.UNSELECTED }
                    val state = vm.state
                    val current = state.value as LoginProfileState
                    val gender = genderSnapshot ?: current.gender
                    // Mark the avatar whose code matches the chosen option as selected
                    val avatars = (current.avatars as List<DefaultAvatarUiModel>).map {
                        // An avatar is marked selected only when its code is non-blank and equals
                        // the chosen code, so a blank chosen code selects none of them.
                        DefaultAvatarUiModel.withSelected(it, !it.code.isBlank() && it.code == code)
                    }
                    // This is a read-modify-write on the current value, so a change made to state
                    // between the read and this write is overwritten.
                    // Mask 209 keeps loading, nickname, birthday and country.
                    state.value = LoginProfileState.copy(current, false, code, avatarUrl, avatars, null, gender, null, null, 209)
                }
            }
        }
    }
}
