/*
 * A list of dynamic posts: it fetches pages through DynamicListViewModel when a user session
 * exists and keeps the adapter's rows in step with EventBus events for comments, deletions,
 * follows, likes and refresh requests. initView reads the "type" argument, registers with EventBus
 * and sets up the RecyclerView with a footer. onDestroyView unregisters, so every registration
 * needs a matching destroy. Event handlers look up rows by id, change the item in place and rebind
 * it by position. initListener wires the refresh controls and starts coroutines that collect the
 * view model's flows.
 */
package live.vopa.dynamic.fragment

import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import live.vopa.base.R as BaseR
import live.vopa.base.event.DynamicCommentEvent
import live.vopa.base.event.RefreshDataEvent
import live.vopa.base.event.RefreshDynamicEvent
import live.vopa.dynamic.R
import live.vopa.dynamic.adapter.DynamicListAdapter
import live.vopa.dynamic.viewmodel.DynamicListViewModel
import org.greenrobot.eventbus.ThreadMode
import unnamed.AuthSession
import unnamed.BaseFragment
import unnamed.RouterClickListener
import unnamed.ConfigHolder2
import androidx.databinding.DataBindingUtil
import unnamed.DynamicDeleteEvent
import unnamed.DynamicFollowEvent
import unnamed.DynamicLikeCollector
import unnamed.DynamicItem2 as DynamicLikeEvent
import org.greenrobot.eventbus.EventBus
import unnamed.FollowStateCollector
import unnamed.FragmentDynamicListBinding
import unnamed.FragmentTransFooterViewBinding
import unnamed.LikeCancelCollector
import unnamed.LikeCollector
import unnamed.RefreshListener
import org.greenrobot.eventbus.Subscribe
import unnamed.VersatileAdapter

class DynamicListFragment : BaseFragment<ViewDataBinding>(R.layout.fragment_dynamic_list) {

    val viewModel: DynamicListViewModel by viewModels()
    /**
     * Requests `page` of `type` only when AuthSession returns a user. With no user, nothing is
     * fetched.
     */
    override fun lazyLoad() {
        if (AuthSession.getUserInfo() != null){
            viewModel.getDynamicList(page, type)
        }
    }

    /**
     * Starts at 1 and is sent with `type` on each lazyLoad call.
     */
    var page = 1
    override fun initView() {
        // If the "type" key is missing it falls back to "default". requireArguments throws when
        // the fragment has no arguments bundle at all.
        type = requireArguments().getString("type") ?: "default"
        // greenrobot EventBus throws if the same subscriber registers twice, so this call relies
        // on onDestroyView unregistering before initView runs again.
        EventBus.getDefault().register(this)
        binding<FragmentDynamicListBinding>().recyclerView.layoutManager= LinearLayoutManager(requireContext())
        binding<FragmentDynamicListBinding>().recyclerView.setHasFixedSize(true);
        // With no item animator, setData rebinds rows in place without change animations.
        binding<FragmentDynamicListBinding>().recyclerView.itemAnimator = null
        binding<FragmentDynamicListBinding>().recyclerView.setItemViewCacheSize(5)
        val vp  = DataBindingUtil.inflate<FragmentTransFooterViewBinding>(layoutInflater,BaseR.layout.fragment_trans_footer_view,null,false)
        // The adapter is a fragment property and outlives the view, so old footers are cleared
        // first. Otherwise a recreated view would stack a second footer.
        adapter.removeAllFooterView()
        adapter.addFooterView(vp.root)
        binding<FragmentDynamicListBinding>().recyclerView.adapter = adapter
    }

    val adapter = DynamicListAdapter()

    var type: String = "default"

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    var firstLoad = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(dynamicCommentEvent: DynamicCommentEvent) {
        val data = adapter.data
        val indexOf = data.find {
            it.id == dynamicCommentEvent.dynamicId
        }
        val d = data.indexOf(indexOf)
        if (indexOf != null) {
            if (dynamicCommentEvent.dynamicId == indexOf.id) {
                indexOf.also {
                    // The count from the event replaces the old value rather than adding to it.
                    // The same object is then rebound at index d.
                    it.reply_count = dynamicCommentEvent.replyCount
                }.also {
                    adapter.setData(d, it)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteEvent(dynamicDeleteEvent: DynamicDeleteEvent) {
        val data = adapter.data
        val indexOf = data.find {
            it.id == dynamicDeleteEvent.dynamic.id
        }
        if (indexOf != null) {
            // The position must be read before remove(); after removal, indexOf would return -1.
            val indexOfFirst = data.indexOf(indexOf)
            data.remove(indexOf)
            adapter.notifyItemRemoved(indexOfFirst)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(dynamicFollowEvent: DynamicFollowEvent) {
        val data = adapter.data
        // Follow state belongs to a user, not a post, so every row by that user_id is updated. For
        // example, three posts by one author are all rebound.
        data.filter {
            it.user_id == dynamicFollowEvent.dynamic.user_id
        }.forEach {
            it.is_follow = dynamicFollowEvent.follow
            adapter.setData(data.indexOf(it), it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(dynamicLikeEvent: DynamicLikeEvent) {
        val data = adapter.data
        val indexOf = data.find {
            it.id == dynamicLikeEvent.dynamic.id
        }
        val d = data.indexOf(indexOf)
        if (indexOf != null) {
            if (dynamicLikeEvent.dynamic.id == indexOf.id) {
                indexOf.also {
                    // An index of 1 marks a like, so a count of 5 becomes 6. Any other value
                    // unlikes, so 5 becomes 4.
                    if (dynamicLikeEvent.index == 1) {
                        it.is_like = 1
                        it.like_count += 1
                    } else {
                        it.is_like = 0
                        it.like_count -= 1
                    }
                }.also {
                    adapter.setData(d, it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshDataEvent) {
        // Reloads with the current page and type, under the same session check.
        lazyLoad()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(dynamicFollowEvent: RefreshDynamicEvent) {
        // Only a fragment that is not hidden runs autoRefresh, so hidden instances receiving the
        // same event stay as they are.
        if (!isHidden) {
            binding<FragmentDynamicListBinding>().refreshLayout.autoRefresh()
        }
    }

    override fun initListener() {
        binding<FragmentDynamicListBinding>().actionButton.setOnClickListener(RouterClickListener(5))
        binding<FragmentDynamicListBinding>().refreshLayout.setOnRefreshListener(RefreshListener(this))
        // Refresh and load-more each get their own RefreshListener instance, both built from this
        // fragment.
        binding<FragmentDynamicListBinding>().refreshLayout.setOnLoadMoreListener(RefreshListener(this))
        adapter.setOnItemClickListener(ConfigHolder2(this, 2))
        adapter.callback = VersatileAdapter(this, 2)
        // These coroutines run in lifecycleScope, are suspended while the lifecycle is below
        // CREATED and are cancelled when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.secondFlag.collect(DynamicLikeCollector(this@DynamicListFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.thirdFlag.collect(LikeCancelCollector(this@DynamicListFragment))
        }
        lifecycleScope.launchWhenCreated {
            (viewModel.lazyValue.value as kotlinx.coroutines.flow.Flow<*>).collect(FollowStateCollector(this@DynamicListFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collect(LikeCollector(this@DynamicListFragment))
        }
    }
}
