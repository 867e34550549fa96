/*
 * Lays out the invitation reward panel for the current invitation view and contacts, and tears
 * down listeners, adapter and callback when its lifecycle owner is destroyed. updateView reads
 * invitationView and contacts only when it is called, so it has to run again after either of them
 * changes.
 */
package unnamed

import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.cp.R
import live.vopa.cp.presentation.CpContacts

class CpInvitationPresenter(
    val binding: CpInvitationBinding,
    var invitationView: CpContacts.InvitationView,
    var contacts: List<*>,
    val items: List<*>,
    var callback: Function1<*, *>?
) : DefaultLifecycleObserver {
    var receivedInvitations: List<*>? = null
    var receivedInvitation: CpReceivedInvitation? = null
    val adapter = CpGiftRewardAdapter()

    fun updateView() {
        val isAccepted = invitationView == CpContacts.InvitationView.ACCEPTED
        val root = binding.root
        val recyclerView = binding.recyclerView
        val resources = root.resources
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
        // Visibility values 0 and 8 are View.VISIBLE and View.GONE. The accepted view wins
        // outright; otherwise the content shows when there are contacts and the empty view when
        // there are none, so exactly one of the three is visible.
        binding.contentView.visibility = if (!isAccepted && contacts.isNotEmpty()) 0 else 8
        binding.emptyView.visibility = if (!isAccepted && contacts.isEmpty()) 0 else 8
        binding.acceptedView.visibility = if (isAccepted) 0 else 8
        TextBinder.setText(
            binding.headingView,
            root.context.getString(
                if (isAccepted) {
                    R.string.cp_invitation_rewards_obtained
                } else {
                    R.string.cp_invitation_reward_heading
                }
            )
        )
        val layoutParams = binding.headingLayout.layoutParams
        if (layoutParams != null) {
            val layoutParams2 = layoutParams as LinearLayout.LayoutParams
            // The margin is chosen by enum ordinal, so reordering the InvitationView constants
            // changes which view gets dp_4, zero or dp_20 as its top margin.
            layoutParams2.topMargin = when (invitationView.ordinal) {
                0 -> resources.getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_4)
                3 -> 0
                else -> resources.getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_20)
            }
            if (isAccepted) {
                layoutParams2.marginStart =
                    resources.getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_36)
                layoutParams2.marginEnd = layoutParams2.marginStart
            }
            // Assigning the params back is what makes the view apply the changed margins.
            binding.headingLayout.layoutParams = layoutParams2
            return
        }
        throw NullPointerException("null cannot be cast to non-null type android.widget.LinearLayout.LayoutParams")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        for (i in 0 until binding.optionContainer.childCount) {
            binding.optionContainer.getChildAt(i).setOnClickListener(null)
        }
        binding.recyclerView.adapter = null
        callback = null
        // Removing itself means the owner's lifecycle no longer holds this presenter after
        // destruction.
        owner.lifecycle.removeObserver(this)
    }
}
