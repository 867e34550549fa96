package unnamed

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import live.vopa.core.ui.image.loadAvatar
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment

// What the CP invitation dialog hands on to the app: the CP page, a fresh dialog, a routed dialog.

/** Opens the CP page from an activity; set by the app's host at start. */
object CpInvitationEntry {
    @JvmField
    var openHandler: ((FragmentActivity, Long?) -> Unit)? = null
}

/** Opens the CP page for a relation (null: the viewer's own) without an activity at hand; set by the app's host. */
object CpEntryNavigator {
    @JvmField
    var opener: ((Long?) -> Unit)? = null

    @JvmStatic
    fun open(relationId: Long?) {
        opener?.invoke(relationId)
    }
}

/** Shows the invitation dialog anew; [factory] makes it for the invitation at hand (set by whoever shows the first one). */
object CpInvitationDialogLauncher {
    @JvmField
    var factory: (() -> CpInvitationDialogFragment)? = null

    @JvmStatic
    fun show(manager: FragmentManager) {
        factory?.invoke()?.show(manager, "global_cp_invitation")
    }
}

/** Shows a routed page (ARouter's navigation() result) when it is a dialog. */
object FragmentShowHelper {
    @JvmStatic
    fun show(routed: Any?, manager: FragmentManager) {
        (routed as? DialogFragment)?.show(manager, routed.javaClass.simpleName)
    }
}

/** A one-element list of texts. */
object StringLists {
    @JvmStatic
    fun of(text: String): List<String> = listOf(text)
}

/** Loads a user's avatar into view. */
object AvatarLoader {
    @JvmStatic
    fun load(view: ImageView, user: UserProfile) = view.loadAvatar(user.avatarUrl)
}

/** Clicks of the invitation's cover: 2 opens the invitation, any other kind closes the dialog. */
class CpInvitationClickListener(private val fragment: CpInvitationDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 2) fragment.viewModel.openCover() else fragment.dismiss()
    }
}
