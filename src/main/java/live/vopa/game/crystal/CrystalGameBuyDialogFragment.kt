/*
 * Shows a dialog where the user picks how many crystal purchases to make and submits them against
 * a coin balance passed in the arguments. The minus and plus buttons read the typed amount, clamp
 * it to 0..9999 and write it back. The submit button either asks the view model to buy or opens a
 * recharge dialog. Opening the recharge dialog sets a flag so that onResume reloads price and info
 * once. The view model's flows are handed to collector objects that receive this fragment, and
 * totalCost changes only through the updateTotal extension.
 */
package live.vopa.game.crystal

import android.content.res.Resources
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import live.vopa.base.R as BaseR
import live.vopa.game.R
import live.vopa.game.crystal.vm.CrystalGameViewModel
import unnamed.AppUtils2
import unnamed.BaseDialogFragment
import unnamed.CommonUtils2
import unnamed.CrystalCoinObserver
import unnamed.CrystalMokaGameBuyViewBinding
import unnamed.FocusChangeDispatcher
import unnamed.LotteryGoodsCollector
import unnamed.RadioCheckedListener
import unnamed.SwitchTextWatcher
import unnamed.ToastUtils2
import unnamed.ViewStateCollector
import unnamed.i

class CrystalGameBuyDialogFragment :
    BaseDialogFragment<CrystalMokaGameBuyViewBinding>(R.layout.crystal_moka_game_buy_view), View.OnClickListener {

    private val viewModel: CrystalGameViewModel by viewModels()
    /**
     * Price per unit that updateTotal multiplies by the quantity.
     */
    private var unitPrice = 200
    @JvmField var quantity = 0
    @JvmField var isSubmitting = false
    /**
     * A zero balance makes submit take the recharge branch even when the cost is zero.
     */
    var coinBalance = 0  // 用户余额缓存
    /**
     * Submit compares this cached value with coinBalance.
     */
    var totalCost = 0    // 当前总花费
    private var needsRecharge = false  // 标记用户是否需要充值

    override fun initView() {
        updateRadioButtonWidths()
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener(this)
        binding.ivBuyDown.setOnClickListener(this)
        binding.ivBuyAdd.setOnClickListener(this)
        binding.tvCommitBug.setOnClickListener(this)
        binding.etBuyNumber.addTextChangedListener(SwitchTextWatcher(this, 4))
        binding.etBuyNumber.setOnFocusChangeListener(FocusChangeDispatcher(this, 3))
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckedListener(0, this))

        // Each flow gets its own coroutine because collect suspends for as long as its flow runs.
        // Collecting them one after another in a single launch would keep the later flows from
        // being collected.
        lifecycleScope.launchWhenCreated {
            viewModel.lotteryGoods.collect(LotteryGoodsCollector(this@CrystalGameBuyDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.lotteryHelpTips.collect(CrystalCoinObserver(this@CrystalGameBuyDialogFragment))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.lotteryPrizeGoods.collect(ViewStateCollector(this@CrystalGameBuyDialogFragment, 9))
        }
    }

    override fun loadData() {
        // A missing bundle or key yields 0, so submit will ask for a recharge.
        coinBalance = arguments?.getInt("coin") ?: 0  // 获取用户当前金币数目
        binding.etBuyNumber.setText(quantity.toString())
        // Places the cursor after the last digit so that typing appends to the number.
        binding.etBuyNumber.setSelection(binding.etBuyNumber.length())
        viewModel.buyCrystalPrice()
        viewModel.getCrystalInfo()
    }

    override fun onClick(v: View) {
        // Returns before any action when AppUtils2 reports a fast repeat for this view id.
        if (AppUtils2.isFastDoubleClick(v.id)) {
            return
        }

        when (v.id) {
            R.id.ivClose -> {
                activity?.let {
                    if (KeyboardUtils.isSoftInputVisible(it)){
                        KeyboardUtils.hideSoftInput(binding.etBuyNumber)
                    }
                }
                dismiss()
            }
            R.id.ivBuyDown -> {
                // The base is the field's text, not quantity, so a typed value counts. For
                // example, "0" gives -1, which is clamped to 0, and a typed "12000" gives 11999,
                // which is clamped to 9999.
                quantity = CommonUtils2.parseIntOrZero(binding.etBuyNumber.text.toString()) - 1
                when {
                    quantity < 0 -> quantity = 0
                    quantity > 9999 -> quantity = 9999
                }
                binding.etBuyNumber.setText(quantity.toString())
                binding.etBuyNumber.setSelection(binding.etBuyNumber.length())
            }

            R.id.ivBuyAdd -> {
                // For example, "9999" gives 10000, which is clamped back to 9999.
                quantity = CommonUtils2.parseIntOrZero(binding.etBuyNumber.text.toString()) + 1
                when {
                    quantity < 0 -> quantity = 0
                    quantity > 9999 -> quantity = 9999
                }
                binding.etBuyNumber.setText(quantity.toString())
                binding.etBuyNumber.setSelection(binding.etBuyNumber.length())
            }

            R.id.tvCommitBug -> {
                // The checks run in this order: quantity, then an empty balance, then cost against
                // balance. Only when all three pass does the purchase go to the view model.
                if (quantity <= 0) {
                    ToastUtils2.showToast(resources.getString(BaseR.string.please_buy_number))  //  购买次数不能低于一次
                } else if (coinBalance <= 0) {   //  用户金币余额为0，提示充值
                    ToastUtils2.showToast(resources.getString(BaseR.string.coin_is_not_enough))
                    needsRecharge = true  // 标记需要充值
                    showRechargeDialog()
                } else if (totalCost > coinBalance) {    //  用户余额不足以支付当前花费，提示充值
                    ToastUtils2.showToast(resources.getString(BaseR.string.coin_is_not_enough))
                    needsRecharge = true  // 标记需要充值
                    showRechargeDialog()
                } else {
                    viewModel.buyCrystal(quantity)
                }
            }
        }
    }

    private fun showRechargeDialog() {
        i.j()
        CommonUtils2.showDialogFragmentOnce(
            i.f("/moduleMe/GameRechargeDialogFragment").navigation(),
            null
        )
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so later resumes without a new recharge do not reload.
        if (needsRecharge) {
            needsRecharge = false
            viewModel.buyCrystalPrice()
            viewModel.getCrystalInfo()
        }
    }

    /** Writes quantity into the amount field with the cursor after the last digit. */
    fun refreshQuantityText() {
        binding.etBuyNumber.setText(quantity.toString())
        binding.etBuyNumber.setSelection(binding.etBuyNumber.length())
    }

    companion object {
        @JvmStatic
        fun CrystalGameBuyDialogFragment.updateTotal() {
            totalCost = unitPrice * kotlin.math.max(quantity, 1)
            binding.tvBalance.text = "${resources.getString(BaseR.string.balance)}$totalCost/$coinBalance"
        }
    }

    fun updateRadioButtonWidths() {
        // Children that are not RadioButton are left unchanged.
        for (i in 0 until binding.radioGroup.childCount) {
            val radioButton = binding.radioGroup.getChildAt(i)
            if (radioButton is RadioButton) {
                if (radioButton.isChecked) {
                    val params = radioButton.layoutParams
                    val checkedWidth =
                        (90.0f * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
                    params.width = checkedWidth
                    // Reassigning layoutParams makes the view apply the new width.
                    radioButton.layoutParams = params
                } else {
                    val params = radioButton.layoutParams
                    val normalWidth =
                        (77.0f * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
                    params.width = normalWidth
                    radioButton.layoutParams = params
                }
            }
        }
    }

}
