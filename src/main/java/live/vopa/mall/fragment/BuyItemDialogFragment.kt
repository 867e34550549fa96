/*
 * Shows a bottom-anchored dialog for buying one product, set up from the tag, item id and parent
 * id read from its arguments. initView picks which views show for the tag, wires the buttons and
 * the price grid, and asks for a wallet refresh. initListener starts one collector per view model
 * flow, and loadData requests the product detail for known tags. The fragment stays registered
 * with EventBus from onCreate to onDestroy, so balance events refresh the wallet and nobility
 * events reload the detail.
 */
package live.vopa.mall.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import live.vopa.base.bean.BalanceEvent
import live.vopa.base.bean.BuyNobilityBean
import live.vopa.base.bean.ProductDetailBean
import live.vopa.mall.R
import live.vopa.mall.adapter.BuyItemDetailAdapter
import live.vopa.mall.adapter.BuyItemPriceAdapter
import live.vopa.mall.viewmodel.BuyItemViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseDialogFragment
import unnamed.NobilityDressBinding
import unnamed.BuyItemSuccessCollector
import unnamed.ClickDispatcher2
import unnamed.ViewStateCollector
import unnamed.WishRemoveCollector
import unnamed.Equality
import unnamed.RouterClickListener
import unnamed.EventTracker
import unnamed.CallbackDispatcher2
import unnamed.BuyItemLoadingCollector
import unnamed.BuyItemStateCollector
import unnamed.SpaceItemDecoration
import unnamed.ToastUtils2
import unnamed.WishAddCollector

class BuyItemDialogFragment : BaseDialogFragment<NobilityDressBinding>(R.layout.mall_dialog_fragment_buy_item) {

    /**
     * Zero means no product: loadData then shows a toast instead of requesting details.
     */
    var itemId: Int = 0
    var parentId: Int = 0
    /**
     * Chooses the layout variant in initView and gates loading in loadData; when it is null,
     * nothing is loaded.
     */
    var productTag: String? = null
 var showDressView : Boolean =false

    val viewModel: BuyItemViewModel by viewModels()
    val adapter by lazy { BuyItemDetailAdapter() }
    val priceAdapter by lazy { BuyItemPriceAdapter() }

    /**
     * With JvmField, Java callers see this as a plain public field with no getter or setter.
     */
    @JvmField
    var productDetail: ProductDetailBean? = null

    override fun readArguments() {
        // Bundle.getInt returns 0 for a missing key, so an absent id ends up on the toast path in
        // loadData.
        itemId = requireArguments().getInt("id")
        productTag = requireArguments().getString("tag")
        parentId = requireArguments().getInt("parent_id")
       // Bundle.getBoolean gives false when the key is absent.
       showDressView= requireArguments().getBoolean("isShowDressView")

    }

    override fun initView() {
        // For nobility only buyNobilityView is shown; INVISIBLE hides the other buttons but keeps
        // their space in the layout.
        if (productTag == "tag_nobility") {
            requireBinding().buyNobilityView.visibility = View.VISIBLE
            requireBinding().buyView.visibility = View.INVISIBLE
            requireBinding().addWishView.visibility = View.INVISIBLE
            requireBinding().giveView.visibility = View.INVISIBLE
        } else {
            if (productTag == "tag_beautiful_name") {
                // GONE, unlike INVISIBLE, frees the description's space.
                requireBinding().itemDescView.visibility = View.GONE
            } else {
                if (productTag == "tag_all" || productTag == "tag_arbitrage") {
                    requireBinding().daysList.visibility = View.VISIBLE
                    requireBinding().arbitrageList.visibility = View.VISIBLE
                } else {
                    // The discount tag shows the same two lists as the all and arbitrage tags.
                    if (productTag == "tag_discount") {
                        requireBinding().daysList.visibility = View.VISIBLE
                        requireBinding().arbitrageList.visibility = View.VISIBLE
                    }
                }
            }
        }
        // All five buttons get the same dispatcher type with the same code, 12.
        requireBinding().giveView.setOnClickListener(ClickDispatcher2(this, 12))
        requireBinding().buyView.setOnClickListener(ClickDispatcher2(this, 12))
        requireBinding().buyNobilityView.setOnClickListener(ClickDispatcher2(this, 12))
        requireBinding().addWishView.setOnClickListener(ClickDispatcher2(this, 12))
        requireBinding().rechargeView.setOnClickListener(ClickDispatcher2(this, 12))

        // Price options are laid out three per row.
        requireBinding().daysList.layoutManager = GridLayoutManager(requireContext(), 3)
        requireBinding().daysList.adapter = priceAdapter
        requireBinding().daysList.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(live.vopa.base.R.dimen.spacing), 4))
        priceAdapter.setOnItemClickListener(CallbackDispatcher2(this, 4))
        // The preview gets only the non-null pictures, together with the tapped position.
        adapter.setOnItemClickListener { _, _, position -> EventTracker.openPreview(requireContext(), adapter.data.mapNotNull { it.picture }, position) }
        // Refreshing here means the userCoin collector started in initListener receives a current
        // balance.
        Equality.getAppViewModel().refreshUserWallet()
    }

    override fun initWindow(window: Window) { window.setGravity(Gravity.BOTTOM) }

    override fun initListener() {
        requireBinding().bgLayout.setOnClickListener(RouterClickListener(2))

        // Each flow runs in its own coroutine because collect suspends for as long as the flow is
        // active; collecting them one after another in one coroutine would leave the later flows
        // uncollected. launchWhenCreated keeps each collector suspended while the lifecycle is
        // below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.productState.collect(BuyItemStateCollector(this@BuyItemDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.loadingState.collect(BuyItemLoadingCollector(this@BuyItemDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.wishLoading.collect(WishAddCollector(this@BuyItemDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.deleteLoading.collect(WishRemoveCollector(this@BuyItemDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.buyLoading.collect(BuyItemSuccessCollector(this@BuyItemDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            Equality.getAppViewModel().userCoin.collect(ViewStateCollector(this@BuyItemDialogFragment, 4))
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the UI work needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBalance(messageEvent: BalanceEvent?) {
        Equality.getAppViewModel().refreshUserWallet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(bean: BuyNobilityBean?) {
        // Only the nobility variant reloads, using the same ids as loadData.
        if (productTag == "tag_nobility") {
            viewModel.getProductDetail(itemId.toString(), parentId.toString())
        }
    }

    override fun loadData() {
        // Only the known tabs load details; a missing product id is reported to the user
        if (null != productTag) {
            // Any other non-null tag requests nothing.
            if (productTag == "tag_all" || productTag == "tag_arbitrage" || productTag == "tag_discount" || productTag == "tag_nobility" || productTag == "tag_beautiful_name") {
                if (itemId != 0) {
                    viewModel.getProductDetail(itemId.toString(), parentId.toString())
                } else {
                    ToastUtils2.show(getString(R.string.mall_toast_product_id_empty))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with the unregister in onDestroy. EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
