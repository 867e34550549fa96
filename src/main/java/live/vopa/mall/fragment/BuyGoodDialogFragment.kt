/*
 * Runs a bottom purchase dialog for one mall product, showing picture, title, unit price, a
 * quantity stepper and a live total. The view model loads the details. Tapping buy sets
 * orderPending and reloads them, so the balance check uses fresh price and coin data. With enough
 * coins, the dialog posts a "mall_buy_confirm" fragment result that its own listener turns into
 * the buy request. The buy outcome updates the shared coin value and offers the bag, while
 * BalanceEvent and the app coin flow keep the recharge line current.
 */
package live.vopa.mall.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import live.vopa.base.R as BaseR
import live.vopa.base.bean.BalanceEvent
import live.vopa.base.bean.PriceBean
import live.vopa.base.bean.ProductDetailBean
import live.vopa.base.net.State
import live.vopa.mall.R
import live.vopa.mall.dialog.NoMoneyDialogFragment
import kotlinx.coroutines.flow.map
import live.vopa.mall.viewmodel.BuyItemViewModel
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseDialogFragment
import unnamed.Equality
import unnamed.Subscribe as EventSubscriber
import unnamed.MallProductBuyBinding
import unnamed.MessageBus
import unnamed.Router
import unnamed.ToastUtils2

/**
 * Every view access casts binding to MallProductBuyBinding, so the layout passed here has to
 * inflate that binding type.
 */
class BuyGoodDialogFragment : BaseDialogFragment<ViewDataBinding>(R.layout.mall_dialog_fragment_buy_good) {


    /**
     * Comes from the "id" argument; getInt yields 0 when it is absent, and 0 blocks both loading
     * and ordering.
     */
    private var goodId: Int = 0
    /**
     * Sent with every detail request, and used as the bag category when the product has no
     * positive category id.
     */
    private var parentId: Int = 0
    /**
     * Only decides whether the preview row starts visible, before any details arrive.
     */
    @JvmField var specialJson: String? = null
    @JvmField var productDetail: ProductDetailBean? = null
    /**
     * The first price option of the latest details: its price feeds the total and the balance
     * check, its id the buy request.
     */
    @JvmField var priceBean: PriceBean? = null
    private var expireTime: Long? = null
    val viewModel: BuyItemViewModel by viewModels()
    @JvmField var quantity: Int = 1
    /** The bought item's id in the bag, once known; while null the follow-up opens the bag. */
    @JvmField var itemId: Long? = null
    /** Set by the buy button: the next product details confirm the order against the fresh price and balance. */
    @JvmField var orderPending: Boolean = false


    override fun initView() {
        (binding as MallProductBuyBinding).buyText.setOnClickListener {
            submitOrder()
        }
        (binding as MallProductBuyBinding).addButton.setOnClickListener {
            // Empty or non-numeric text counts as 1, so plus on a cleared field gives 2; setText
            // then fires the change listener that updates quantity and the total.
            val current = (binding as MallProductBuyBinding).numberEditText.text.toString().toIntOrNull() ?: 1
            (binding as MallProductBuyBinding).numberEditText.setText((current + 1).toString())
        }
        (binding as MallProductBuyBinding).minusButton.setOnClickListener {
            val current = (binding as MallProductBuyBinding).numberEditText.text.toString().toIntOrNull() ?: 1
            // Stops at 1, so the stepper never produces 0.
            if (current > 1) (binding as MallProductBuyBinding).numberEditText.setText((current - 1).toString())
        }
        (binding as MallProductBuyBinding).rechargeText.setOnClickListener {
            // Nothing happens while userCoin is still null; once coins are loaded the routed
            // recharge fragment is shown with shop id 0.
            Equality.getAppViewModel().userCoin.value?.let{
                unnamed.CommonUtils2.showDialogFragmentOnce(Router.getInstance().build("/moduleMe/GameRechargeDialogFragment").with(Bundle().apply {
                    putInt("shopId", 0)
                }).navigation(), null)
            }
        }
        (binding as MallProductBuyBinding).previewLayout.setOnClickListener {
            Router.getInstance().build("/modulePlayer/VapSvgaActivity")
                .withInt("goodsId", goodId)
                .withString("from", "商城购买")
                .navigation()
            dismiss()
        }

        (binding as MallProductBuyBinding).previewLayout.visibility =
            if (specialJson.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 数量变化 → 重新计算总价
        (binding as MallProductBuyBinding).numberEditText.addTextChangedListener {
            // Example: typing 3 with a unit price of "2.5" sets quantity 3 and a total of 7.5
            // before formatting.
            quantity = it.toString().toIntOrNull() ?: 1
            updateTotalPrice()
        }

        // The coin collector in initListener rewrites the recharge line when the refreshed wallet
        // arrives.
        Equality.getAppViewModel().refreshUserWallet()
    }

    override fun readArguments() {
        goodId = requireArguments().getInt("id")
        requireArguments().getString("type")
        parentId = requireArguments().getInt("parent_id")
        specialJson = requireArguments().getString("special_json")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than the view's; updateBalance touches
        // no views, so it may run while the view is gone.
        MessageBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageBus.getDefault().unregister(this)
    }

    fun submitOrder() {

        // Ordering reloads the details rather than buying at once; the productState collector
        // completes the order because orderPending is set.
        if (goodId != 0) {
            orderPending = true
            viewModel.getProductDetail(goodId.toString(), parentId.toString())
        } else{
            ToastUtils2.show(context?.resources?.getString(BaseR.string.good_is_null))
        }
    }

    /** The product's name, price and the caller's coins show as the dialog opens. */
    override fun loadData() {
        if (goodId != 0) viewModel.getProductDetail(goodId.toString(), parentId.toString())
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initListener() {

        // This dialog posts the result to its own parent manager after the balance check, so the
        // buy request goes out here with the raw quantity text and the cached price id. With this
        // fragment as owner, the result is delivered only while it is started.
        parentFragmentManager.setFragmentResultListener("mall_buy_confirm", this) { _, _ ->
            viewModel.buyProduct(
                goodId.toString(),
                priceBean?.id.toString(),
                (binding as MallProductBuyBinding).numberEditText.text.toString(),
                null
            )
        }

        // When a "mall_buy_success" result reaches the parent manager, the consumption record
        // screen opens and the dialog closes.
        parentFragmentManager.setFragmentResultListener("mall_buy_success", this) { _, _ ->
            Router.getInstance().build("/consume/myConsumeActivity").navigation()
            dismiss()
        }

        lifecycleScope.launchWhenCreated {
            viewModel.productState.collect { state ->
                when (state) {
                    is State.Loading -> Unit
                    is State.Success -> {
                        productDetail = state.data
                        // An empty price list leaves priceBean null, and updateTotalPrice then
                        // returns without changing the total.
                        priceBean = state.data?.price?.firstOrNull()
                        Glide.with(this@BuyGoodDialogFragment)
                            .load(state.data?.info?.picture)
                            .into((binding as MallProductBuyBinding).productImage)
                        (binding as MallProductBuyBinding).itemNameText.text = buildTitle()
                        (binding as MallProductBuyBinding).priceTitle.text =
                            getString(R.string.livebroadcast_88)
                        (binding as MallProductBuyBinding).priceText.text =
                            "${priceBean?.price}${getString(R.string.mall_text_13)}"
                        updateTotalPrice()

                        val attributeType=state.data?.info?.attribute_type
                        // Overrides the visibility set from specialJson in initView: type 2 needs
                        // a non-empty action, type 1 always shows the row, and any other type
                        // hides it.
                        if (attributeType == 2 && state.data?.info?.action?.isNotEmpty() == true){
                            (binding as MallProductBuyBinding).previewLayout.visibility=View.VISIBLE
                            (binding as MallProductBuyBinding).previewTv.text=getString(R.string.mall_text_30)
                        }else if(attributeType == 1){
                            (binding as MallProductBuyBinding).previewLayout.visibility=View.VISIBLE
                            (binding as MallProductBuyBinding).previewTv.text=getString(R.string.mall_text_31)
                        }else{
                            (binding as MallProductBuyBinding).previewLayout.visibility=View.GONE
                        }
                        // Cleared first, so later detail responses only refresh the view.
                        if (orderPending) {
                            orderPending = false
                            // Too few coins for the total price open the recharge prompt instead of the order.
                            if ((state.data?.money?.toDoubleOrNull() ?: 0.0) < (priceBean?.price?.toDoubleOrNull() ?: 0.0) * quantity) {
                                // Example: money "10", price "3" and quantity 4 compare 10 < 12
                                // and open the no-money dialog; quantity 3 compares 10 < 9, so the
                                // confirm result is posted. Unparsable values count as 0.0.
                                NoMoneyDialogFragment().show(childFragmentManager, NoMoneyDialogFragment::class.java.simpleName)
                            } else {
                                parentFragmentManager.setFragmentResult("mall_buy_confirm", Bundle())
                            }
                        }
                    }


                    is State.Error -> ToastUtils2.show(state.e.message)
                    else -> Unit
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.loadingState.collect {
                // The buy button is hidden while a visible load runs, so it cannot be tapped again
                // until the state changes.
                if (it is State.Loading && it.show) {
                    (binding as MallProductBuyBinding).progressBar.visibility = View.VISIBLE
                    (binding as MallProductBuyBinding).buyText.visibility = View.GONE
                } else {
                    (binding as MallProductBuyBinding).progressBar.visibility = View.GONE
                    (binding as MallProductBuyBinding).buyText.visibility = View.VISIBLE
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            // A purchase updates the coins shown and offers the backpack; a refusal shows the server's message.
            viewModel.buyLoading.map {
                // Other states map to null, which the collector ignores. On success, the returned
                // money goes to the shared coin value before the finish dialog appears.
                when (it) {
                    is State.Success -> BuyGoodState2.Finished.also { _ -> Equality.getAppViewModel().updateUserCoin(it.data?.money) }
                    is State.Error -> BuyGoodState2.Error(it.e.message)
                    else -> null
                }
            }.collect { s ->
                when (val s: Any? = s) {
                    is BuyGoodState2.Loading -> { }

                    is BuyGoodState2.Success ->
                        SuccessChargeDialog(s.content, s.daiShi)
                            .show(childFragmentManager,"charge")


                    is BuyGoodState2.Error -> ToastUtils2.show(s.msg)
                        is BuyGoodState2.Finished ->
                    {
                        // Close only dismisses this prompt; open goes to the bag, which also
                        // closes the purchase dialog.
                        val dialog =CenterFinishingTimeDialog(R.string.mall_text_50,true)
                        dialog.setCloseClickListener {
                            dialog.dismiss()
                        }
                        dialog.setOpenClickListener {
                            startToBag()
                        }
                        dialog.show(childFragmentManager,"centerFinish")
                    }


                }
            }
        }

        lifecycleScope.launchWhenCreated {
            // Each emission rebuilds the recharge line from the currency name string and the
            // current coin value.
            Equality.getAppViewModel().userCoin.collect{user->
                (binding as MallProductBuyBinding).rechargeText.text=getString(R.string.mall_text_41,getString(R.string.mall_text_13),user)
            }
        }
    }

    /**
     * Example: title "Crown" and day "7" give "Crown*7"; a null or empty day leaves the bare
     * title, and a missing title gives "".
     */
    fun buildTitle(): String {
        val name = productDetail?.info?.title ?: ""
        val day = priceBean?.day
        return if (!day.isNullOrEmpty()) "$name*$day" else name
    }

    /**
     * Any BalanceEvent only triggers a wallet refresh; the event's fields are not read.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun updateBalance(messageEvent: BalanceEvent) {
        Equality.getAppViewModel().refreshUserWallet()
    }

    fun startToBag() {
        val cid = productDetail?.info?.category_id ?: 0
        // Example: category_id 0 with parentId 5 opens the bag on category 5; a positive category
        // id takes precedence.
        val initialCid = if (cid > 0) cid else parentId
        Router.getInstance()
            .build("/moduleMall/MallNewBackPackActivity")
            .withInt("mall_backpack_initial_category_id", initialCid)
            .navigation()
        dismiss()
    }

    /**
     * Multiplies the price string as a BigDecimal, so "2.5" times 3 is exactly 7.5 before
     * AmountFormatter formats it. A null price keeps the old total; a non-numeric price throws
     * inside the try and is only printed.
     */
    fun updateTotalPrice() {
        val unitPrice = priceBean?.price ?: return
        try {
            (binding as MallProductBuyBinding).totalContent.text = unnamed.AmountFormatter.format(unitPrice.toBigDecimal().multiply(quantity.toBigDecimal()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
