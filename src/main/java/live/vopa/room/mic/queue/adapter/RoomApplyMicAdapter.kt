/*
 * Binds each queued UserItem to one row. The row shows the framed avatar, a two-colour
 * nickname-and-ID label and a code view, and its sort button depends on RoomManager.isOwner().
 * Each convert call makes a fresh ItemUserBinding from the recycled itemView, so row state comes
 * only from the current item and the owner check. Taps on btn_sort go through the adapter's
 * child-click listener, which is registered in init.
 */
package live.vopa.room.mic.queue.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.room.queue.UserItem
import live.vopa.base.manager.RoomManager
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import live.vopa.room.R
import unnamed.ItemUserBinding

class RoomApplyMicAdapter : BaseQuickAdapter<UserItem, BaseViewHolder>(R.layout.room_apply_mic_recycler_item) {

    init {
        // Only views listed here send taps to the adapter's item-child click listener. Other views
        // in the row do not report clicks through the adapter.
        addChildClickViewIds(
            R.id.btn_sort,
        )
    }

    override fun convert(helper: BaseViewHolder, item: UserItem) {
        val bind = ItemUserBinding.bind(helper.itemView)
        val btnSort = bind.sortText

        FramedAvatarView.bindAvatar(
            bind.avatar,
            item.headPicture,
            item.avatarFrame
        )

        bind.nicknameText.apply {
            isSelected = true
            text = buildNicknameId(
                nickname = item.nickname,
                userCode = item.displayUserCode.toString(),
                nicknameColor = Color.parseColor("#FFDE05"),
                idColor = Color.parseColor("#BABCC2")
            )
        }

        bind.codeView.apply {
            // The code view is shown only when isGoodNumber is exactly 1. Any other value,
            // including 0, hides it, and the same flag is passed on to setCode.
            isGone = item.isGoodNumber != 1
            setCode(item.displayUserCode, item.isGoodNumber == 1)
        }

        // Owners see the sort button. Other users get the gradient background instead, and the
        // button is removed from layout with GONE.
        if (RoomManager.isOwner()) {
            btnSort.apply {
                visibility = View.VISIBLE
                text = "排麦"
            }
        } else {
            bind.root.setBackgroundResource(R.drawable.gradient_ffc978_ffffff)
            btnSort.visibility = View.GONE
        }
    }

    // Nickname in one color followed by " (ID: code)" in another
    private fun buildNicknameId(
        nickname: String,
        userCode: String,
        nicknameColor: Int,
        idColor: Int
    ): SpannableStringBuilder {
        // Example: nickname "Ann" and code "123" give "Ann (ID: 123)". The first span covers 0..3
        // and the second covers 3..13. With EXCLUSIVE_EXCLUSIVE, text added at a span's edge does
        // not pick up that colour.
        val builder = SpannableStringBuilder()
        val nicknameStart = builder.length
        builder.append(nickname)
        builder.setSpan(
            ForegroundColorSpan(nicknameColor),
            nicknameStart,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val idStart = builder.length
        builder.append(" (ID: $userCode)")
        builder.setSpan(
            ForegroundColorSpan(idColor),
            idStart,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
