/*
 * Loads one page of invitation candidates from the invitation component, 20 users per page.
 */
package live.vopa.cp.presentation

import live.vopa.biz.cp.invitation.CpInvitationRepository

import unnamed.CpFollowPage as CandidatePage

// Without a keyword, followed users are searched; with one, all users.
private class CpViewModelLoadCandidates3(
    private val keyword: String?,
    private val viewModel: CpViewModel,
    private val page: Int,
) {
    suspend operator fun invoke(): CandidatePage {
        val repository = viewModel.components.invitation as CpInvitationRepository
        // The follow search gets an empty keyword, so a null keyword never reaches the repository;
        // page passes through unchanged.
        return if (keyword == null) repository.searchFollowUser("", page, 20) else repository.searchAllUser(keyword, page, 20)
    }
}
