package unnamed

import android.widget.TextView
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.core.ui.image.ImageLoader
import live.vopa.cp.databinding.CpUpgradeUserBinding

object CpUserViews {
    /** Shows the user's avatar and nickname; a missing user or blank nickname shows [fallbackName]. */
    fun bind(view: CpUpgradeUserBinding, user: CpInvitationUser?, fallbackName: Int) {
        ImageLoader.loadImage(view.avatar, user?.avatarUrl)
        val name = user?.nickname
        if (name.isNullOrBlank()) view.nickname.setText(fallbackName) else view.nickname.text = name
    }
}

object ViewLabels {
    /** Sets a button's text and reads it out the same way. */
    fun setLabel(view: TextView, label: CharSequence) {
        view.text = label
        view.contentDescription = label
    }
}
