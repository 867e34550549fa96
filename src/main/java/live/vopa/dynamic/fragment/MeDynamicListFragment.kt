/*
 * Shows one user's dynamics in a paged list whose empty view offers publishing when the list
 * belongs to the signed-in user, or another action when it doesn't. The user id comes from the
 * arguments, and initData asks the view model for the first page. Three view-model flows are
 * collected by collector objects that each receive this fragment, and refresh and load-more also
 * go through a listener holding the fragment. Delete, follow and like events arrive on the main
 * thread and patch adapter rows in place; registration with the bus starts in initView and ends in
 * onDestroyView.
 */
package live.vopa.dynamic.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus

import live.vopa.base.R as BaseR
import live.vopa.base.bean.Dynamic
import live.vopa.dynamic.R
import live.vopa.dynamic.activity.DynamicPublishActivity
import live.vopa.dynamic.adapter.DynamicListHomeAdapter
import live.vopa.dynamic.viewmodel.MeDynamicListViewModel
import live.vopa.dynamic.widget.DynamicEmptyView

import org.greenrobot.eventbus.ThreadMode

import unnamed.AuthSession
import unnamed.BaseFragment
import androidx.databinding.DataBindingUtil
import unnamed.ActionClickListener2
import unnamed.DynamicFollowEvent
import unnamed.DynamicDeleteEvent
import unnamed.DynamicFragmentBinding2
import unnamed.DynamicItem2
import unnamed.EventBus
import unnamed.MeDynamicCancelCollector
import unnamed.MeDynamicListCollector
import unnamed.MeDynamicLikeCollector
import unnamed.MeDynamicRefreshListener
import unnamed.Subscribe
import unnamed.FragmentTransFooterViewBinding as TransFooterViewBinding
import unnamed.VersatileAdapter

class MeDynamicListFragment : BaseFragment<DynamicFragmentBinding2>(R.layout.fragment_dynamic_list_home) {
    val viewModel: MeDynamicListViewModel by viewModels()
    val adapter = DynamicListHomeAdapter()
    /**
     * Starts at 1 and is the page passed by the first getDynamicList call in initData.
     */
    var page = 1
    var isLoadMore = false
    /** Off while a like or unlike runs, so a second tap waits for it. */
    @JvmField
    var loaded = false
    @JvmField
    @Autowired
    var userId:String? = null
    override fun initView() {
        EventBus.getDefault().register(this)
        val bindView = DataBindingUtil.inflate<TransFooterViewBinding>(layoutInflater, BaseR.layout.fragment_trans_footer_view,null,false)
        // The adapter is a field, so it can outlive a destroyed view; clearing first keeps exactly
        // the two footers added here when initView runs again.
        adapter.removeAllFooterView()
        adapter.addFooterView(bindView.root)
        binding.dynamicList.adapter = adapter
        (binding.dynamicList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =  false
        val footerView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_safe_90dp, null, false)
        adapter.addFooterView(footerView)

        //空布局
        val emptyView = DynamicEmptyView(this.requireContext())
        val tvBlue = emptyView.findViewById<TextView>(R.id.tv_blue)
        // A null userId never equals a non-null session id, so it takes the other branch.
        if(userId == AuthSession.getUserIdString()) {
            emptyView.setContent(getString(BaseR.string.is_publish_dynamic),getString(BaseR.string.click_publish_dynamic))
            emptyView.setFontColor(Color.parseColor("#FFC4C5C5"))

            tvBlue.setOnClickListener {
                ARouter.getInstance().build(DynamicPublishActivity.PUBLISH_DYNAMIC_ACTIVITY).navigation()
            }

        } else {
            emptyView.setContent(getString(BaseR.string.there_is_no_dynamic),getString(BaseR.string.invite_to_publish_dynamic))
            emptyView.setFontColor(Color.parseColor("#FFC4C5C5"))
            tvBlue.setOnClickListener {
                ActionClickListener2(this, 15).onClick(it)
            }
        }
        adapter.setEmptyView(emptyView)
        // collect suspends while its flow stays open, so each flow needs its own coroutine.
        lifecycleScope.launchWhenCreated {
            viewModel.firstFlag.collect(MeDynamicLikeCollector(this@MeDynamicListFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.secondFlag.collect(MeDynamicCancelCollector(this@MeDynamicListFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collect(MeDynamicListCollector(this@MeDynamicListFragment))
        }
    }

    override fun readArguments() {
        userId = requireArguments().getString("userId")
    }
    override fun initData() {
        // With no userId no request is made and the list stays empty.
        userId?.let { viewModel.getDynamicList(page, it) }
        // A publish success only ends the refresh animation; the list isn't reloaded here.
        LiveEventBus.get("live_bus_publish_success", Boolean::class.java).observe(this, androidx.lifecycle.Observer {
            binding.refreshLayout.finishRefresh()
        })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteEvent(dynamicDeleteEvent: DynamicDeleteEvent) {
        adapter.apply {
            // Only the first row with the same id is removed; an unknown id changes nothing.
            val d = data.firstOrNull {it.id == dynamicDeleteEvent.dynamic.id}
            if (d != null) {
                // The index is taken before removal so the adapter is told the position the row
                // had.
                val index = data.indexOf(d)
                data.remove(d)
                notifyItemRemoved(index)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(dynamicFollowEvent: DynamicFollowEvent) {
        adapter.apply {
            val dymamicList = data
            // Follow state belongs to the author, so every row by that user is updated; three rows
            // by one user give three notifyItemChanged calls.
            val filterList = dymamicList.filter { it.user_id == dynamicFollowEvent.dynamic.user_id }
            filterList.forEach {
                it.is_follow = dynamicFollowEvent.follow
                val index = dymamicList.indexOf(it)
                // The item is passed as the payload for a partial rebind.
                notifyItemChanged(index,it)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(dynamicLikeEvent: DynamicItem2) {
        adapter.apply {
            val dynamic = data.firstOrNull { it.id == dynamicLikeEvent.dynamic.id }
            // indexOf(null) would be -1, but the index is used only when a match was found.
            val index = data.indexOf(dynamic)
            if (dynamic != null && dynamicLikeEvent.dynamic.id == dynamic.id) {
                // An index of 1 marks a like: a row with 5 likes becomes liked with 6; any other
                // value unlikes it and subtracts one.
                if (dynamicLikeEvent.index == 1) {
                    dynamic.is_like = 1
                    dynamic.like_count += 1
                } else {
                    dynamic.is_like = 0
                    dynamic.like_count -= 1
                }
                notifyItemChanged(index)
            }
        }
    }
    override fun initListener() {
        // Refresh and load-more each get their own listener instance of the same type.
        binding.refreshLayout.setOnRefreshListener(MeDynamicRefreshListener(this@MeDynamicListFragment))
        binding.refreshLayout.setOnLoadMoreListener(MeDynamicRefreshListener(this@MeDynamicListFragment))

        // The like button (MultiClickListener) reads this fragment from the callback: a liked
        // item requests an unlike, any other a like.
        adapter.callback = VersatileAdapter(this, 2)
    }

}
