/*
 * Shows a searchable list of friends and buys the chosen product as a gift for the selected one.
 * readArguments stores the product, price and position from the arguments, and loadData starts the
 * balance and friend requests. Typing in the search field or pulling to refresh repeats the friend
 * search with the current query. Pressing send calls buyProduct, and the PriceBean from the buying
 * flow becomes a gift order in createOrder. A successful result on the loading flow reports back
 * to the parent, refreshes the wallet and balance, and closes the host dialog.
 */
package live.vopa.mall.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.bean.rank.FriendUsers
import live.vopa.base.bean.PriceBean
import live.vopa.base.net.State
import live.vopa.base.net.whenHasContent
import live.vopa.mall.R
import live.vopa.mall.adapter.FriendItemAdapter
import live.vopa.mall.viewmodel.GiftFriendViewModel
import live.vopa.mall.viewmodel.GiftFriendViewModel as BaseVm
import live.vopa.mall.viewmodel.create
import unnamed.Equality
import unnamed.BaseFragment
import unnamed.DispatchListener
import unnamed.FriendSearchBinding
import unnamed.SendGiftToFriendDialogFragment as MallFragment
import unnamed.ToastUtils2

class GiftFriendFragment : BaseFragment<FriendSearchBinding>(R.layout.mall_fragment_gift_friend) {
    val adapter: FriendItemAdapter by lazy { FriendItemAdapter() }
    val viewModel: GiftFriendViewModel by viewModels()
    /**
     * Read from the arguments and used as a mode: 0 sends through payGift, other values pass 1 to
     * buyProduct, and 3 and 4 also fill bill fields.
     */
    private var position = 0
    @JvmField var priceId: String? = null
    @JvmField var productId: String? = null
    @JvmField var price: String? = null
    /**
     * Added as "udataid" only when productId is in Data.snakeSkuList and this value is non-empty.
     */
    var extra: String? = null

    override fun readArguments() {
        // requireArguments throws if the fragment has no arguments, and getInt returns 0 when
        // "position" is absent, which selects the payGift path.
        position = requireArguments().getInt("position")
        priceId = requireArguments().getString("priceId")
        productId = requireArguments().getString("productId")
        price = requireArguments().getString("price")
    }

    override fun loadData() {
        // Both calls only start requests, and their results arrive through the flows collected in
        // initListener.
        viewModel.loadBalance()
        searchFriend()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode is set on the host activity's window, so it affects the whole activity, panning
        // it to keep the focused search field above the keyboard.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initView() {
        binding.emptyView.setContent("查无此人~")
        // The empty view shows inside the list (setEmptyView below), so it leaves the page's layout.
        (binding.emptyView.parent as? ViewGroup)?.removeView(binding.emptyView)

        binding.rvFriend.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFriend.adapter = adapter

        binding.tvSend.setOnClickListener {
            send()
        }
        binding.smartRefresh.setOnRefreshListener {
            searchFriend()
        }
        // Every text change starts a new search with the full current query.
        binding.editQuery.addTextChangedListener {
            searchFriend()
        }
        // A row's radio button picks the friend the send button gives to.
        adapter.addChildClickViewIds(R.id.radio_button)
        adapter.setOnItemChildClickListener(DispatchListener(this, 0))
    }

    private fun send() {
        // Null until a row's radio button is chosen, so send shows a toast and returns without a
        // request.
        val targetId = adapter.selectedUserId
        if (targetId == null) {
            ToastUtils2.show("请选择一个好友")
            return
        }
        val params = JSONObject()
        params["targetId"] = targetId
        when (position) {
            3 -> {
                params["billType"] = "dress"
                params["charmId"] = priceId ?: ""
                params["billCnt"] = price
            }

            4 -> {
                params["billType"] = "carousel"
                params["billCnt"] = price
            }
        }
        productId?.let { id ->
            if (Data.snakeSkuList.contains(id) && extra?.isNotEmpty() == true) {
                params["udataid"] = extra
            }
        }
        if (params.isEmpty()) {
            params.clear()
        }

        // For example, position 0 ends in buyProduct(productId, priceId, targetId, null), while
        // position 3 passes 1 as the last argument.
        if (position == 0) {
            payGift(targetId)
        } else {
            viewModel.buyProduct(productId, priceId, targetId, 1)
        }
    }

    private fun payGift(targetId: String) {
        viewModel.buyProduct(productId, priceId, targetId, null)
    }

    fun searchFriend() {
        // The query is read from the field on each call, so a pull-to-refresh repeats the current
        // search.
        viewModel.loadFriends(position, binding.editQuery.text.toString(), true)
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.gifting.collect { state ->
                if (state !is State.Loading) {
                    binding.smartRefresh.finishRefresh()
                }
                if (state is State.Success) {
                    adapter.setList(state.data?.list)
                    // The empty view is attached only after a successful response, so it cannot
                    // appear before the first result.
                    adapter.setEmptyView(binding.emptyView)
                } else if (state is State.Error) {
                    ToastUtils2.show(state.e.message)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.balanceState.collect { state ->
                if (state is State.Error) {
                    ToastUtils2.show(state.e.message)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // This flow carries the outcome of the gift order started by createOrder.
            viewModel.loading.collect { state ->
                    if (state is State.Success) {
                        ToastUtils2.show("赠送成功~")
                        // The parent's listener for MallFragment.KEY_REFRESH receives value true
                        // and can reload its data.
                        setFragmentResult(MallFragment.KEY_REFRESH, Bundle().apply {
                            putBoolean("value", true)
                        })
                        Equality.appViewModel().refreshUserWallet()
                        viewModel.loadBalance()
                        close()
                    } else if (state is State.Error) {
                        ToastUtils2.show(state.e.message)
                    }
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.buying.collect {
                // createOrder runs with the PriceBean that buyProduct produced.
                it.whenHasContent { id ->
                    createOrder(id)
                }
            }
        }
    }

    private fun createOrder(data: PriceBean) {
        val params = JSONObject()
        // The selected friend is read again here, so a change of selection before this point
        // changes the recipient.
        params["targetId"] = adapter.selectedUserId
        productId?.let { id ->
            if (Data.snakeSkuList.contains(id)
                && extra?.isNotEmpty() == true
            ) {
                params["udataid"] = extra
            }
        }
        if (params.isEmpty()) {
            params.clear()
        }
        // extra is the JSON text of params, for example {"targetId":"42"}, and REF_ORDER_GIFT
        // passes the gift order reference to create.
        viewModel.create(
            extra = params.toString(),
            priceId = data.id,
            originId = data.product_id,
            skuId = null,
            ref = BaseVm.REF_ORDER_GIFT
        )
    }

    /** Closes the host send-to-friend dialog: it dismisses on any "livedata_send_friend" event. */
    private fun close() {
        LiveEventBus.get<Any>("livedata_send_friend").post(0)
    }

    private fun sendTo(data: FriendUsers) {
        // The friend's numeric userId is converted to a string, and null is passed as the last
        // argument, as in payGift.
        viewModel.buyProduct(productId, priceId, data.userId.toString(), null)
    }
}
