/*
 * Shows one user's profile page: it hosts a header and a tabbed content child fragment, pads the
 * toolbar and bottom action bar for system bars, and redraws from the view model's state flow.
 * initData decides whether the viewed user is the signed-in one, starts three collectors tied to
 * the view lifecycle (state layout, user info, navigation commands), and then requests the
 * profile, follow status and cp info. onStart and onStop bracket the view model's user observing.
 * Click listeners forward to the view model, reading the user id from the arguments again on each
 * click.
 */
package live.vopa.feature.profile

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlin.math.max
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.UserHomeResp
import live.vopa.feature.profile.content.ProfileContentFragment
import live.vopa.feature.profile.content.header.ProfileHeaderFragment
import live.vopa.feature.profile.databinding.ProfileFragmentBinding
import live.vopa.feature.profile.presentation.ProfileViewModel
import live.vopa.feature.profile.presentation.loadCpInfo
import unnamed.AuthSession
import unnamed.BaseBindingFragment
import unnamed.NavigationCommand
import unnamed.PageJumpUtils
import unnamed.PendingActions
import live.vopa.feature.profile.presentation.ProfileState as UiModel
import unnamed.applyLightStatusBar
import unnamed.ParcelReader.createArgs as buildProfileArgs
import unnamed.userIdFrom

/**
 * The base class receives ProfileFragmentBindingInflater, which supplies the typed view references
 * used as binding below.
 */
class ProfileFragment : BaseBindingFragment<ProfileFragmentBinding>(ProfileFragmentBindingInflater) {

    /**
     * viewModels() returns a lazy handle scoped to this fragment, so every read of viewModel gets
     * the same instance, created on first access.
     */
    private val viewModelDelegate = viewModels<ProfileViewModel>()
    val viewModel: ProfileViewModel get() = viewModelDelegate.value
    private val pendingActions = PendingActions()

    override fun initView() {
        // Copies the configuration's direction (LTR or RTL) onto the root so the layout mirrors
        // for right-to-left locales.
        binding.root.layoutDirection = resources.configuration.layoutDirection
        // Both children are looked up by tag first, so a restored fragment manager does not end up
        // with a second header or content fragment.
        ensureChildFragment(R.id.profileHeaderContainer, TAG_HEADER) { ProfileHeaderFragment() }
        ensureChildFragment(
            R.id.profileContentContainer, TAG_CONTENT,
            attachTabLayout = true,
        ) { ProfileContentFragment() }

        requireActivity().window.applyLightStatusBar(false)
        // With a transparent status bar the content draws under it, and the insets listener below
        // moves only the toolbar down.
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // Taking the larger of the two keeps the toolbar below a notch; with a 24px bar and an
            // 80px cutout the padding is 80px.
            val statusTop = max(bars.top, cutout.top)
            binding.profileToolbar.updatePadding(top = statusTop)
            binding.profileBottomActionBar.updatePadding(bottom = max(bars.bottom, cutout.bottom))
            // The insets are returned unchanged rather than consumed.
            insets
        }
    }

    override fun initData() {
        val userId = arguments.userIdFrom()
        // When the ids match, the report button is hidden and the edit button shown, and
        // bindUserInfo also hides the follow and chat bar.
        val isMyProfile = AuthSession.getUserIdString() == userId

        binding.profileReport.isVisible = !isMyProfile
        binding.profileEditInfo.isVisible = isMyProfile

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so views are not touched while off screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.profileStateLayout.renderState(state)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> bindUserInfo(state) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Navigation runs only while RESUMED, so navigate() is not called from a paused or
            // stopped fragment.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigationEvents.collect { cmd ->
                    when (cmd) {
                        is NavigationCommand.GlobalAction -> findNavController().navigate(cmd.resId)
                        is NavigationCommand.GlobalActionWithArgs ->
                            findNavController().navigate(cmd.resId, cmd.args)
                        is NavigationCommand.ToEditInfo -> PageJumpUtils.skipToEditInfo()
                        else -> {}
                    }
                }
            }
        }

        // The three loads are independent requests keyed by the same user id taken from the
        // arguments.
        viewModel.loadProfile(userId)
        viewModel.loadFollowStatus(userId)
        viewModel.loadCpInfo(userId)
    }

    override fun bindListeners() {
        // Retry repeats only the profile load; follow status and cp info are not requested again.
        binding.profileStateLayout.setOnRetryListener { viewModel.loadProfile(arguments.userIdFrom()) }
        binding.profileBackButton.setOnClickListener { viewModel.onBackClick() }
        binding.profileReport.setOnClickListener { viewModel.onReportClick() }
        binding.profileFollow.setOnClickListener { viewModel.onFollowClick(arguments.userIdFrom()) }
        binding.profileChat.setOnClickListener { viewModel.onChatClick(arguments.userIdFrom()) }
        binding.profileEditInfo.setOnClickListener { viewModel.onEditClick(arguments.userIdFrom()) }
    }

    /**
     * Builds a fresh argument bundle with the user id and the from-home flag for each child
     * fragment.
     */
    private fun duplicateArgs(): Bundle {
        val userId = arguments.userIdFrom()
        return buildProfileArgs(userId, arguments.isFromHome())
    }

    override fun onStart() {
        super.onStart()
        val model = viewModel
        val userId = arguments.userIdFrom()
        // Viewing the own profile: refresh the shown data with the session's latest values
        if (userId.isNullOrBlank() || userId == AuthSession.getUserIdString()) {
            val homeResp: UserHomeResp? = AuthSession.userHome
            val loginInfo: AuthLoginUserInfo? = AuthSession.getUserInfo()
            val current = model.mutableState.value.userInfo
            // Before the first profile load completes there is no userInfo, so nothing is merged
            // and the load result stands.
            if (current != null) {
                model.updateState { model.mergeCurrentUser(current, homeResp, loginInfo) }
            }
        }
        // Paired with stopUserObserving in onStop, so observing is active only between start and
        // stop.
        viewModel.startUserObserving(arguments.userIdFrom())
    }

    override fun onStop() {
        viewModel.stopUserObserving()
        super.onStop()
    }

    fun bindUserInfo(model: UiModel) {
        val userId = arguments.userIdFrom()
        val info = model.userInfo
        val isLoading = model.isFollowPending

        // The bar stays hidden until user info arrives and on the signed-in user's own profile.
        binding.profileBottomActionBar.isVisible = info != null && AuthSession.getUserIdString() != userId

        // A null userInfo counts as not followed, so the button shows the follow label and the
        // unfollow icon until data loads.
        binding.profileFollowButton.text = getString(if (info?.isFollowed == true) live.vopa.base.R.string.is_followed else R.string.profile_follow_action)
        binding.profileFollowIcon.setBackgroundResource(if (info?.isFollowed == true) R.drawable.ic_profile_follow else R.drawable.ic_profile_unfollow)
        // Disabling follow while a follow request is pending stops repeated taps from sending
        // overlapping requests.
        binding.profileFollow.isEnabled = !isLoading

        val blacked = info?.isBlack ?: false
        // A pending follow disables chat without dimming it; only a blacklisted user gets the 0.4
        // alpha and the blocked label.
        val chatEnabled = !isLoading && !blacked
        binding.profileChat.isEnabled = chatEnabled
        binding.profileChat.alpha = if (blacked) 0.4f else 1f
        binding.profileChatButton.text = getString(if (blacked) R.string.profile_chat_blocked else R.string.profile_chat_action)
    }

    private fun ensureChildFragment(
        containerId: Int,
        tag: String,
        attachTabLayout: Boolean = false,
        createFragment: () -> Fragment,
    ) {
        var fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            val args = duplicateArgs()
            fragment = createFragment()
            // Bundle(args) gives the child its own copy, so later changes to one bundle are not
            // seen through the other.
            fragment.arguments = Bundle(args)
            childFragmentManager.beginTransaction().setReorderingAllowed(true).add(containerId, fragment, tag).commit()
        }
        if (attachTabLayout) {
            // A fragment under this tag that is not a ProfileContentFragment ends the call with no
            // tab wiring.
            val contentFragment = fragment as? ProfileContentFragment ?: return
            val currentTabLayout = binding.tabProfile
            // After the view is recreated, binding.tabProfile is a new TabLayout, so an identity
            // check finds the stale reference the retained child still holds.
            if (contentFragment.tabLayout !== currentTabLayout || contentFragment.tabLayoutMediator == null) {
                // The old listener and mediator are removed before the new TabLayout is set up, so
                // the previous TabLayout no longer calls into the content fragment.
                contentFragment.tabLayout?.removeOnTabSelectedListener(contentFragment.tabSelectedListener)
                contentFragment.tabLayoutMediator?.detach()
                contentFragment.tabLayout = currentTabLayout
                contentFragment.setupTabLayout()
            }
        }
    }

    companion object {
        private const val TAG_HEADER = "profile_header"
        private const val TAG_CONTENT = "profile_content"

        /**
         * The from-home flag is true by default; the first key wins when present, the second key
         * is read only if the first is absent, and a null bundle yields true.
         */
        private fun Bundle?.isFromHome(): Boolean {
            var fromHome = true
            if (this != null && containsKey("profile_from_home_page")) {
                fromHome = getBoolean("profile_from_home_page", true)
            } else if (this != null && containsKey("isFormHomePage")) {
                fromHome = getBoolean("isFormHomePage", true)
            }
            return fromHome
        }
    }
}
