package live.vopa.cp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import live.vopa.R as AppR
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.biz.cp.invitation.CpInvitationNavigator.ProfileRelationDestination
import live.vopa.cp.content.CpContentFragment
import live.vopa.cp.header.CpHeaderFragment
import live.vopa.cp.presentation.CpContacts
import live.vopa.cp.presentation.CpViewModel
import unnamed.ActionInvoker
import unnamed.AppBarBinding
import unnamed.CpInvitationHelper
import unnamed.CpInviteIntent
import unnamed.CpRelation
import unnamed.Relationship
import unnamed.UserProfile

/** The CP page (start of cp_graph): the collapsing app bar with the CP header, and the page's tabs. */
class CpHomeFragment : Fragment() {

    val viewModel: CpViewModel by viewModels()

    /** Null while the fragment has no view. */
    @JvmField
    var binding: AppBarBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppBarBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(AppR.id.cp_header_container, CpHeaderFragment())
                .replace(AppR.id.cp_content_container, CpContentFragment())
                .commit()
        }
        viewModel.refresh(false)
        viewModel.searchCompose(1, viewModel.state.value.searchedQuery ?: "")
        // The more button offers ending the relation (the removal dialog, built by ActionInvoker
        // kind 11 from the shown relation); the dialog's result reloads the page without it.
        val more = view.findViewById<View>(R.id.cpMore)
        more.setOnClickListener {
            val relation = viewModel.state.value.profile.partner ?: return@setOnClickListener
            if (childFragmentManager.isStateSaved) return@setOnClickListener
            (ActionInvoker(relationship(relation), 11).invoke() as DialogFragment).show(childFragmentManager, "cp_remove")
        }
        childFragmentManager.setFragmentResultListener("cp_relation_removed", viewLifecycleOwner) { _, _ -> viewModel.refresh(true) }
        // The content draws the page's state; a picked candidate opens the invitation for them.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                // Only the viewer's own relation (no relation_id asked for) can be ended here.
                more.visibility = if (it.profile.partner != null && viewModel.currentRelationId == null) View.VISIBLE else View.GONE
                (childFragmentManager.findFragmentById(AppR.id.cp_content_container) as? CpContentFragment)?.render(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects.collect { effect ->
                val candidate = (effect as? CpInviteIntent)?.candidate ?: return@collect
                CpInvitationHelper.openInvitation(
                    requireActivity(), viewLifecycleOwner,
                    CpInvitationUser(candidate.userId.toLong(), candidate.name, candidate.avatarUrl),
                ) { if (it == ProfileRelationDestination.MY_CP_HOME) viewModel.refresh(true) }
            }
        }
    }

    /** Shows tab; the view model keeps it (saved state "tab") across process death. */
    fun selectTab(tab: CpContacts.Tab) {
        viewModel.selectTab(tab)
    }

    /** The shown relation as the removal dialog takes it: the partner, days together, level and intimacy. */
    private fun relationship(relation: CpRelation): Relationship {
        val partner = relation.partnerProfile
        return Relationship(
            UserProfile(relation.partnerUserId.toString(), partner?.nickname, 0, partner?.avatar, null, null, false, null, 244),
            CpRelation.togetherDays(relation, System.currentTimeMillis()), relation.level, relation.intimacy, null, null, relation.id, null,
        )
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
