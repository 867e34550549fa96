/*
 * Inflates the CP gift effect layout into a FrameLayout and keeps a binding to its text and avatar
 * views. Construction resolves every required view through bindViews, which fails with the
 * resource name of the first absent one. Only the send-same view is exposed, so callers can attach
 * click handling, and detaching resets what was bound.
 */
package live.vopa.room.home.effect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.google.android.material.imageview.ShapeableImageView

import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R

import unnamed.BindingViews
import unnamed.TabViewBinding
import unnamed.ThrowHelper

class RoomCpGiftEffectView(context: Context) : FrameLayout(context) {

    private val binding: TabViewBinding

    init {
        // Inflated with attachToParent false and then added explicitly, so bindViews receives the
        // layout root itself and can cast it to ConstraintLayout.
        val rootView = LayoutInflater.from(context).inflate(R.layout.room_cp_gift_effect, this, false)
        addView(rootView)
        binding = bindViews(rootView)
    }

    // Looks the views up in layout order; the first missing one is reported by its resource name.
    private fun bindViews(rootView: View): TabViewBinding {
        // id always holds the view being looked up, and each return@lookup leaves the block with
        // it still set, so the message names the missing view; for example, a layout without
        // roomCpMessage reaches the throw with id equal to R.id.roomCpMessage.
        var id = R.id.roomCpAvatarCenterY
        run lookup@{
            // Guidelines are only checked for presence; none of them is kept in the binding.
            if ((BindingViews.findChild(id, rootView) as Guideline?) == null) return@lookup
            id = R.id.roomCpButtonCenterY
            if ((BindingViews.findChild(id, rootView) as Guideline?) == null) return@lookup
            id = R.id.roomCpCard
            if ((BindingViews.findChild(id, rootView) as ConstraintLayout?) == null) return@lookup
            id = R.id.roomCpMessage
            val message = BindingViews.findChild(id, rootView) as AppCompatTextView? ?: return@lookup
            id = R.id.roomCpMessageTop
            if ((BindingViews.findChild(id, rootView) as Guideline?) == null) return@lookup
            id = R.id.roomCpNameCenterY
            if ((BindingViews.findChild(id, rootView) as Guideline?) == null) return@lookup
            id = R.id.roomCpReceiverAvatar
            val receiverAvatar = BindingViews.findChild(id, rootView) as ShapeableImageView? ?: return@lookup
            id = R.id.roomCpReceiverCenter
            if ((BindingViews.findChild(id, rootView) as Guideline?) == null) return@lookup
            id = R.id.roomCpReceiverName
            val receiverName = BindingViews.findChild(id, rootView) as TextView? ?: return@lookup
            id = R.id.roomCpSendSame
            val sendSame = BindingViews.findChild(id, rootView) as TextView? ?: return@lookup
            id = R.id.roomCpSendSameBackground
            val sendSameBackground = BindingViews.findChild(id, rootView) as ImageView? ?: return@lookup
            id = R.id.roomCpSenderAvatar
            val senderAvatar = BindingViews.findChild(id, rootView) as ShapeableImageView? ?: return@lookup
            id = R.id.roomCpSenderCenter
            if ((BindingViews.findChild(id, rootView) as Guideline?) == null) return@lookup
            id = R.id.roomCpSenderName
            val senderName = BindingViews.findChild(id, rootView) as TextView? ?: return@lookup
            return TabViewBinding(
                rootView as ConstraintLayout,
                message,
                receiverAvatar,
                receiverName,
                sendSame,
                sendSameBackground,
                senderAvatar,
                senderName,
            )
        }
        // Reached only when a lookup returned early; the function has no other return, so this
        // call cannot return normally.
        ThrowHelper.throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    /**
     * Any listener set on this view is removed again in onDetachedFromWindow.
     */
    val sendSameAction: TextView
        get() = binding.sendSame as TextView

    override fun onDetachedFromWindow() {
        // Both avatars are handed null before the view leaves the window, and each selected state
        // and the send-same click listener are reset.
        ImageLoader.loadImage(binding.senderAvatar as ShapeableImageView, null)
        ImageLoader.loadImage(binding.receiverAvatar as ShapeableImageView, null)
        (binding.senderName as TextView).isSelected = false
        binding.receiverName.isSelected = false
        val sendSame = binding.sendSame as TextView
        sendSame.isSelected = false
        sendSame.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    companion object {
        const val NO_VALUE = 0
    }
}
