package live.vopa.cp.dialog.invitation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import live.vopa.biz.cp.CpCreationGift
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.cp.R
import live.vopa.cp.presentation.CpContacts
import unnamed.AuthSession
import unnamed.CpInvitationCollector
import unnamed.CpInvitationCoverBinding
import unnamed.CpInvitationDialogBinding
import unnamed.CpInvitationDialogFactory
import unnamed.UserProfile

/**
 * The CP invitation dialog (compose, waiting, received and result views), shown under the tag
 * "global_cp_invitation". Its arguments come from the companion's newInstance; CpInvitationCollector
 * renders the view model's state and effects onto it.
 */
class CpInvitationDialogFragment : DialogFragment() {
    companion object : CpInvitationDialogFactory() {
        /** The dialog for one existing invitation between the two users. */
        fun newInstance(invitationId: Long, inviter: CpInvitationUser, invitee: CpInvitationUser) =
            CpInvitationDialogFragment().apply {
                arguments = bundleOf("invitation_id" to invitationId, "inviter" to inviter, "invitee" to invitee)
            }

        /** The COMPOSE view for a new invitation: prices come from the gifts times giftNumber, with no expiry and no cover. */
        fun newComposeInstance(
            inviter: UserProfile,
            invitee: UserProfile,
            invitationView: CpContacts.InvitationView,
            gifts: List<CpCreationGift>,
            roomId: String?,
            giftNumber: Int,
        ): CpInvitationDialogFragment = CpInvitationDialogFactory.newInstance(
            this, inviter, invitee, emptyList(), invitationView, null, 0, false, gifts, roomId, giftNumber, null, 0,
        )

        /** An invitation's user as the dialog shows a partner. */
        @JvmStatic
        fun partnerFromUser(user: CpInvitationUser): UserProfile =
            UserProfile(user.id.toString(), user.nickname, 0, user.avatarUrl, null, user.id.toString(), false, emptyList<String>())
    }

    val viewModel: CpInvitationViewModel by viewModels()

    /** Null while the dialog has no view. */
    var binding: CpInvitationDialogBinding? = null

    /** The face shown now; null until the first state is rendered. */
    var invitationView: CpContacts.InvitationView? = null

    /** The invitation last rendered. */
    var receivedInvitation: CpReceivedInvitation? = null

    /** The cover, once inflated from its stub. */
    var coverBinding: CpInvitationCoverBinding? = null

    /** The prices of the gift cards ("prices" argument). */
    val priceTexts: StateFlow<List<String>> by lazy {
        MutableStateFlow(requireArguments().getStringArrayList("prices").orEmpty())
    }

    /** The gifts to choose from while composing ("gifts" argument). */
    val creationGifts: StateFlow<List<CpCreationGift>> by lazy {
        MutableStateFlow(
            BundleCompat.getParcelableArrayList(requireArguments(), "gifts", CpCreationGift::class.java).orEmpty(),
        )
    }

    lateinit var bindingHolder: CpInvitationContentHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CpInvitationDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        bindingHolder = CpInvitationContentHolder(
            binding.invitationContent, creationGifts.value, priceTexts.value, viewModel::selectGift,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeButton?.setOnClickListener { dismiss() }
        // While composing, the primary button sends the invitation with the picked gift to the target;
        // on a received invitation it accepts, and the secondary button rejects.
        binding?.primaryButton?.setOnClickListener {
            val gift = creationGifts.value.getOrNull(viewModel.state.value.selectedIndex)
            if (currentInvitationView() == CpContacts.InvitationView.COMPOSE && gift != null) {
                viewModel.sendInvitation(partnerFromArguments("target").userId, gift)
            } else if (currentInvitationView() == CpContacts.InvitationView.RECEIVED) {
                viewModel.respond(true)
            }
        }
        binding?.secondaryButton?.setOnClickListener {
            if (currentInvitationView() == CpContacts.InvitationView.RECEIVED) viewModel.respond(false)
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.state.collect { CpInvitationCollector(this@CpInvitationDialogFragment, 0).emit(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.effects.collect { CpInvitationCollector(this@CpInvitationDialogFragment, 1).emit(it) } }
    }

    override fun onDestroyView() {
        binding = null
        coverBinding = null
        super.onDestroyView()
    }

    /** The face the arguments ask for: "mode", else RECEIVED for the invitee of an existing invitation and WAITING for its inviter. */
    fun resolveInvitationViewFromArguments(): CpContacts.InvitationView {
        val mode = requireArguments().getString("mode")
        return CpContacts.InvitationView.entries.firstOrNull { it.name == mode }
            ?: if (isViewerInvitee()) CpContacts.InvitationView.RECEIVED else CpContacts.InvitationView.WAITING
    }

    fun currentInvitationView(): CpContacts.InvitationView = invitationView ?: resolveInvitationViewFromArguments()

    /** Whether the viewer is the one invited (the rendered invitation's invitee, else the "invitee" argument). */
    fun isViewerInvitee(): Boolean {
        val invitee = receivedInvitation?.invitee
            ?: BundleCompat.getParcelable(requireArguments(), "invitee", CpInvitationUser::class.java)
        return invitee != null && AuthSession.isCurrentUser(invitee.id.toString())
    }

    /** The user the arguments name with prefix ("target" or "self"). */
    fun partnerFromArguments(prefix: String): UserProfile {
        val args = requireArguments()
        val id = args.getString("${prefix}_id").orEmpty()
        return UserProfile(
            id, args.getString("${prefix}_name").orEmpty(), args.getInt("${prefix}_avatar"),
            args.getString("${prefix}_avatar_url"), null, id, false, emptyList<String>(),
        )
    }

    fun partnerDisplayName(partner: UserProfile): String =
        partner.nickname?.takeUnless { it.isBlank() } ?: getString(R.string.cp_unknown_partner)

    /** The title of the face shown. */
    fun bindInvitationViews() {
        val binding = binding ?: return
        binding.titleText.text = getString(
            when (currentInvitationView()) {
                CpContacts.InvitationView.COMPOSE -> R.string.cp_invitation_confirm
                CpContacts.InvitationView.RECEIVED -> R.string.cp_accept
                // The answer, as the viewer gave or got it.
                CpContacts.InvitationView.ACCEPTED -> if (isViewerInvitee()) R.string.cp_invitation_accepted_self else R.string.cp_invitation_accepted_peer
                CpContacts.InvitationView.REJECTED -> if (isViewerInvitee()) R.string.cp_invitation_rejected_self else R.string.cp_invitation_rejected_peer
                CpContacts.InvitationView.CANCELED -> R.string.cp_invitation_canceled
                else -> R.string.cp_invitation_processing
            },
        )
    }

    /** Both buttons while answering, the primary one (send) while composing, none otherwise. */
    fun updateActionButtons() {
        val binding = binding ?: return
        val view = currentInvitationView()
        binding.primaryButton.visibility =
            if (view == CpContacts.InvitationView.COMPOSE || view == CpContacts.InvitationView.RECEIVED) View.VISIBLE else View.GONE
        binding.secondaryButton.visibility = if (view == CpContacts.InvitationView.RECEIVED) View.VISIBLE else View.GONE
    }

    /** The dialog spans the screen's width at its bottom. */
    fun applyWindowLayout(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
    }

    /** Opened inside a room: closing stays in the room instead of going on to the CP page. */
    fun shouldSkipNavigation(): Boolean = requireArguments().getString("room_id") != null
}
