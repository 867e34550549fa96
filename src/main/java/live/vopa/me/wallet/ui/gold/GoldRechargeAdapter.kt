/*
 * Binds each RechargeBean into a recharge list item that shows the coin amount and a
 * dollar-prefixed price. An item whose num is "0" shows the edit area instead of them. The item's
 * selection flag chooses the amount's text colour and the item background.
 */
package live.vopa.me.wallet.ui.gold

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RechargeBean
import live.vopa.me.R
import live.vopa.me.databinding.GoldRechargeItemBinding
import unnamed.FocusChangeDispatcher

class GoldRechargeAdapter : BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.gold_recharge_item) {

    companion object {
        const val defaultType = 0
    }

    override fun convert(holder: BaseViewHolder, item: RechargeBean) {
        val binding = GoldRechargeItemBinding.bind(holder.itemView)
        binding.tvGoldPrice.text = item.num
        // For example, a price of 4.99 displays as "$ 4.99".
        binding.price.text = "$ ${item.price}"

        // The check is an exact string match, so "00" or " 0" take the normal branch.
        if (item.num == "0"){
            binding.showEdit.visibility = View.VISIBLE
            binding.etValue1.visibility = View.GONE
            binding.etValue1.isEnabled = false
            binding.tvGoldPrice.visibility = View.GONE
            binding.price.visibility = View.GONE
        }else{
            binding.showEdit.visibility = View.GONE
            binding.etValue1.visibility = View.GONE
            binding.tvGoldPrice.visibility = View.VISIBLE
            binding.price.visibility = View.VISIBLE
        }

        // Each bind sets a new dispatcher, which replaces any listener left on a recycled view.
        binding.etValue1.onFocusChangeListener = FocusChangeDispatcher(binding, 6)


        // Both branches set colour and background, so a recycled view never keeps the previous
        // item's selection look.
        if (item.isSelect){
            binding.tvGoldPrice.setTextColor(Color.parseColor("#3E1B04"))
            binding.root.setBackgroundResource(R.drawable.gold_recharge_selected)
        }else{
            binding.tvGoldPrice.setTextColor(Color.parseColor("#D8B994"))
            binding.root.setBackgroundResource(R.drawable.gold_recharge_unselected)
        }

    }

}
