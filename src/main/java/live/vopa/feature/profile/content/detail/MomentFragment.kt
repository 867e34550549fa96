/*
 * Shows a user's moments in a pull-to-refresh list and keeps that list in step with comment
 * events. initView registers with EventBus, attaches the adapter and sets the empty-view texts.
 * initData starts collecting two state flows, one from ProfileMomentViewModel and one from
 * ProfileViewModel, and requests page 1 only when no items are held yet. Comment events rewrite
 * the reply count inside the view model's moments state, so the change reaches the list through
 * the collected flow. The EventBus registration made in initView is released in onDestroyView.
 */
package live.vopa.feature.profile.content.detail

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.event.DynamicCommentEvent
import live.vopa.feature.profile.databinding.MomentFragmentBinding
import live.vopa.feature.profile.presentation.ProfileViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionClickListener2
import unnamed.AuthSession
import unnamed.BaseBindingFragment
import unnamed.CommonHelper
import unnamed.MomentItemDecoration
import unnamed.MomentLoadListener
import unnamed.ProfileArgs
import unnamed.ProfileMomentAdapter
import unnamed.ProfileMomentCollector
import unnamed.SwitchObserver
import unnamed.onLoadMoreListener
import unnamed.onRefreshListener

class MomentFragment : BaseBindingFragment<MomentFragmentBinding>(MomentFragmentBinding::inflate) {

    private val momentViewModel: ProfileMomentViewModel by viewModels()
    val profileViewModel: ProfileViewModel by viewModels()

    val adapter: ProfileMomentAdapter = ProfileMomentAdapter(this)
    private val itemDecoration: MomentItemDecoration = MomentItemDecoration()

    fun getViewModel(): ProfileMomentViewModel = momentViewModel

    var isFirstPageLoaded = false
    var isCommentLoading: Boolean = false
    var lastDynamicId: String? = null

    override fun initView() {
        // The check keeps a recreated view from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.momentRecyclerView.apply {
            setHasFixedSize(false)
            setNestedScrollingEnabled(true)
            adapter = this@MomentFragment.adapter
        }

        // The texts depend on whether the shown profile is the signed-in user's own, so they are
        // set once the arguments are readable.
        updateEmptyView()

        binding.profileMomentEmptyView.apply {
            isClickable = false
            isFocusable = false
        }
        binding.profileMomentEmptyAction.setOnClickListener(ActionClickListener2(this, 20))
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view falls below STARTED and restarts on return, so no
            // updates reach a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().momentsState.collect(ProfileMomentCollector(this@MomentFragment, 0))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.loadMoreState.collect(ProfileMomentCollector(this@MomentFragment, 1))
            }
        }
        LiveEventBus.get("live_bus_publish_success", Boolean::class.java).observe(viewLifecycleOwner, SwitchObserver(this, 27)::onChanged)

        // Items already held by the view model are reused when the view is rebuilt, so page 1 is
        // fetched only for an empty list.
        if (getViewModel().momentsState.value.items.isEmpty()) {
            getViewModel().loadMoments(ProfileArgs.getUserId(arguments), 1, ProfileMomentLoadMode.INITIAL)
        }
    }

    override fun initRefresh() {
        // The options are copied with load-more turned on, and updateLayoutEnabled follows each
        // change so the layout applies the current settings.
        binding.root.options = binding.root.options.copy(enableLoadMore = true)
        binding.root.updateLayoutEnabled()

        binding.root.onRefreshListener = MomentLoadListener(this, 0)
        binding.root.updateLayoutEnabled()
        binding.root.onLoadMoreListener = MomentLoadListener(this, 1)
        binding.root.updateLayoutEnabled()
    }

    fun isSelfProfile(): Boolean {
        // A missing or blank user id counts as the own profile, so opening with no id shows the
        // publish prompts.
        val userId = CommonHelper.trimToNull(ProfileArgs.getUserId(arguments))
        return userId == null || userId == AuthSession.getUserIdString()
    }

    fun updateEmptyView() {
        val isSelfProfile = isSelfProfile()
        binding.profileMomentEmptyText.setText(
            if (isSelfProfile) R.string.is_publish_dynamic else R.string.there_is_no_dynamic,
        )
        binding.profileMomentEmptyAction.setText(
            if (isSelfProfile) R.string.click_publish_dynamic else R.string.invite_to_publish_dynamic,
        )
    }

    override fun onDestroyView() {
        // This undoes the registration from initView, tying event delivery to the view's lifetime
        // and not to the fragment's.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicCommentEvent(event: DynamicCommentEvent) {
        val viewModel = getViewModel()
        val dynamicId = event.dynamicId
        val replyCount = event.replyCount
        val momentsState = viewModel.momentsState
        // Put the new reply count on the matching moment; publish only if something changed.
        val items = momentsState.value.items.map { item ->
            if (item.id == dynamicId.toLong()) item.copy(replyCount = replyCount.toLong()) else item
        }
        // Lists compare by content, so an event whose count matches the stored one emits nothing.
        // For example, with ids 5 and 7 and an event for "7" with count 3, only item 7 is copied,
        // and the state is published only if its old count was not 3.
        if (items != momentsState.value.items) {
            val mutableState = viewModel.mutableMomentsState
            mutableState.value = mutableState.value.copy(items = items)
        }
    }
}
