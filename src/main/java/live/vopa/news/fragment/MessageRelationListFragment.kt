/*
 * Shows one of four relation lists, chosen by the integer "type" argument, and all four share one
 * adapter, one refresh layout and one view model. readArguments stores the type, initView attaches
 * the adapter and fills the empty view's texts for that type, and onResume sets the item buttons
 * and starts an automatic refresh. loadData asks the view model for a page of the chosen list, and
 * the results come back through the streams subscribed in initListener, where each collector is
 * handed this fragment.
 */
package live.vopa.news.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.bean.RefreshFriendsEvent
import live.vopa.news.R
import live.vopa.news.adapter.MessageRelationListAdapter
import live.vopa.news.viewmodel.RelationListViewModel
import unnamed.AuthSession
import unnamed.BaseFragment
import unnamed.BlackListCollector
import androidx.recyclerview.widget.SimpleItemAnimator
import unnamed.FollowServiceCollector
import unnamed.FollowStateCollector2
import unnamed.FollowsCollector
import unnamed.FragmentMessageRelationListBinding
import unnamed.ObserverAdapter as InvokerObserver
import unnamed.MessageRelationStateCollector
import unnamed.ModeDispatcher
import unnamed.RelationListener
import unnamed.SwitchInvoker
import unnamed.SwitchObserver
import live.vopa.base.R as BaseR

class MessageRelationListFragment :
    BaseFragment<FragmentMessageRelationListBinding>(R.layout.fragment_message_relation_list) {

    /**
     * 0 is friends, 1 is follows, 2 is fans and 3 is visitors, matching the view model calls in
     * loadData. getInt returns 0 when the key is absent, so a missing type shows the friends list.
     */
    private var relationType = 0

    val relationViewModel: RelationListViewModel by viewModels()
    private fun getViewModel(): RelationListViewModel = relationViewModel

    /**
     * The same adapter serves every type. Registering the two child ids lets the child click
     * listener receive taps on those views.
     */
    @JvmField val adapter =
        MessageRelationListAdapter(R.layout.layout_item_relation_list_message).apply {
            addChildClickViewIds(
                R.id.iv_more,
                R.id.iv_follow
            )
        }

    /**
     * Each list type has its own page counter, but only the one matching relationType is read.
     * loadData resets it to 1 on refresh and never increments it.
     */
    @JvmField var friendPage = 1
    @JvmField var attentionPage = 1
    @JvmField var fansPage = 1
    @JvmField var visitorPage = 1

    override fun readArguments() {
        relationType = requireArguments().getInt("type")
    }

    override fun initData() {}

    /**
     * This runs on every return to the screen, so the list reloads each time. Only fans (type 2)
     * show the follow button, and every other type shows the more button.
     */
    override fun onResume() {
        super.onResume()
        adapter.showFollow = relationType == 2
        adapter.showMore = relationType != 2
        binding.refreshLayout.autoRefresh()
    }

    override fun initView() {
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The branches differ only in the empty view's texts. A type outside 0 to 3 leaves the
        // RecyclerView with no adapter.
        when (relationType) {

            0 -> {
                binding.recyclerView.adapter = adapter
                binding.emptyView.apply {
                    setContent(getString(BaseR.string.no_friend))
                    setSubContent(getString(BaseR.string.no_one_add_me))
                    setImg(BaseR.drawable.common_image_empty_record)
                }
            }
            1 -> {
                binding.recyclerView.adapter = adapter
                binding.emptyView.apply {
                    setContent(getString(BaseR.string.no_attention))
                    setSubContent(getString(BaseR.string.where_is_he))
                    setImg(BaseR.drawable.common_image_empty_record)
                }
            }
            2 -> {
                binding.recyclerView.adapter = adapter
                binding.emptyView.apply {
                    setContent(getString(BaseR.string.no_fans))
                    setSubContent(getString(BaseR.string.where_is_he))
                    setImg(BaseR.drawable.common_image_empty_record)
                }
            }
            3 -> {
                binding.recyclerView.adapter = adapter
                binding.emptyView.apply {
                    setContent(getString(BaseR.string.no_visitor))
                    setSubContent(getString(BaseR.string.no_one_care_me))
                    setImg(BaseR.drawable.common_image_empty_record)
                }
            }
        }

        // Each of the three listeners is a separate RelationListener instance, each built around
        // this fragment.
        binding.refreshLayout.setOnRefreshListener(RelationListener(this))
        binding.refreshLayout.setOnLoadMoreListener(RelationListener(this))
        adapter.setOnItemChildClickListener(RelationListener(this))
        adapter.setOnItemClickListener(ModeDispatcher(20))
    }

    override fun initListener() {
        // Observing with this fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get("Refresh", RefreshFriendsEvent::class.java)
            .observe(this, SwitchObserver(this, 23)::onChanged)
        getViewModel().visitService.value.observe(this, InvokerObserver(SwitchInvoker(8), 7))

        getViewModel().homeService.value.observe(this, InvokerObserver(SwitchInvoker(9), 7))
        // 正在加载
        lifecycleScope.launchWhenCreated {
            getViewModel().isLoading.collect { } // a stateless collector: the list shows its own refresh state
        }

        // 关注
        lifecycleScope.launchWhenCreated {
            getViewModel().followService.value.collect(FollowServiceCollector(this@MessageRelationListFragment))
        }

        // 屏蔽
        lifecycleScope.launchWhenCreated {
            getViewModel().blackListService.value.collect(BlackListCollector(this@MessageRelationListFragment))
        }

        // 粉丝列表
        lifecycleScope.launchWhenCreated {
            getViewModel().fansService.value.collect(MessageRelationStateCollector(this@MessageRelationListFragment))
        }

        // 友人列表
        lifecycleScope.launchWhenCreated {
            getViewModel().friendsService.value.collect(FollowStateCollector2(this@MessageRelationListFragment))
        }

        // 关注列表
        lifecycleScope.launchWhenCreated {
            getViewModel().followsService.value.collect(FollowsCollector(this@MessageRelationListFragment))
        }
    }


    /**
     * true means refresh and false means load more. When there is no user, or isGuest is 1,
     * nothing is requested. A refresh also reloads the user's home page and resets the counter, so
     * with type 1 and attentionPage at 3, loadData(true) requests getFollowsList(1).
     * loadData(false) requests getFollowsList(3).
     */
    fun loadData(boolean: Boolean) {
        val userInfo = AuthSession.getUserInfo()
        if (userInfo != null && userInfo.isGuest != 1) {

            if (boolean) getViewModel().userHomePage(AuthSession.getUserIdString())

            when (relationType) {
                0 -> {
                    if (boolean) {
                        friendPage = 1
                        // Load more is switched off while a refresh starts, and this method never
                        // switches it back on.
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    getViewModel().getFriendsList(friendPage)
                }
                1 -> {
                    if (boolean) {
                        attentionPage = 1
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    getViewModel().getFollowsList(attentionPage)
                }
                2 -> {
                    if (boolean) {
                        fansPage = 1
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    getViewModel().getFansList(fansPage)
                }
                3 -> {
                    if (boolean) {
                        visitorPage = 1
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    getViewModel().getVisitList(visitorPage)
                }
            }
        }
    }
}
