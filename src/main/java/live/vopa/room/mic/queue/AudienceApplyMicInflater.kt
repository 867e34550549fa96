/*
 * Builds the audience mic dialog binding by inflating the layout, adding it to the parent only
 * when the attach flag is set, and looking up each required child in a fixed order. A binding is
 * returned only when every lookup succeeds; otherwise the first missing view's resource name is
 * reported.
 */
package live.vopa.room.mic.queue

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.room.R
import live.vopa.room.databinding.RoomAudienceMicApplyDialogBinding
import unnamed.ErrorLogger
import unnamed.ViewBindingUtils

internal class AudienceApplyMicInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RoomAudienceMicApplyDialogBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RoomAudienceMicApplyDialogBinding {
        val root = p1.inflate(R.layout.room_audience_mic_apply_dialog, p2, false)
        // The parent is forced non-null here, so callers that pass true must supply a parent.
        if (p3) p2!!.addView(root)
        // Each lookup overwrites id first, so when a lookup fails id still names that view for the
        // error report.
        var id = R.id.apply_audience_recycler_view
        val recyclerView = ViewBindingUtils.findChildViewById(id, root) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.apply_title
            val applyTitle = ViewBindingUtils.findChildViewById(id, root) as TextView?
            if (applyTitle != null) {
                id = R.id.btn_mic_apply
                val applyButton = ViewBindingUtils.findChildViewById(id, root) as Button?
                if (applyButton != null) {
                    id = R.id.self_avatar
                    val selfAvatar = ViewBindingUtils.findChildViewById(id, root) as DecorationAvatarView?
                    if (selfAvatar != null) return RoomAudienceMicApplyDialogBinding(
                        root as ConstraintLayout,
                        recyclerView, applyButton, selfAvatar
                    )
                }
            }
        }
        ErrorLogger.report("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
        return null!!
    }

    companion object {
        /**
         * A single shared instance, passed as the inflater to BaseDialogFragment.
         */
        @JvmField
        val INSTANCE = AudienceApplyMicInflater()
    }
}
