/*
 * Shows the outcome of a crystal draw in a dialog. Rewards from the "result" argument fill a
 * three-column grid, and the total coin value is drawn next to a coin icon. When no result
 * argument is given, the dialog instead collects the view model's notifyInfo flow. The try-again
 * button dismisses the dialog and posts the stored count on the "CrystalGameTryAgain" event
 * channel, so whoever observes that channel decides the next step.
 */
package live.vopa.game.crystal

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.game.R
import live.vopa.game.crystal.adapter.CrystalResultAdapter
import live.vopa.game.crystal.bean.LotteryGoodResult
import live.vopa.game.crystal.vm.CrystalGameViewModel
import unnamed.AppUtils2
import unnamed.BaseDialogFragment
import unnamed.CrystalMokaGameResultViewBinding
import unnamed.NotifyInfoCollector
import unnamed.show

class CrystalGameResultDialogFragment :
    BaseDialogFragment<CrystalMokaGameResultViewBinding>(R.layout.crystal_moka_game_result_view),
    View.OnClickListener {
    private val viewModel by viewModels<CrystalGameViewModel>()

    private val resultAdapter: CrystalResultAdapter =
        CrystalResultAdapter(
            R.layout.crystal_moka_game_result_item_view
        )

    /**
     * Null when the dialog opened without a "result" argument; initData and initListener both
     * branch on this.
     */
    var result: LotteryGoodResult? = null

    //再来一次时回传的次数
    private var count: Int = 1
    override fun initView() {
    }

    override fun initData() {
        result = arguments?.getParcelable<LotteryGoodResult>("result")
        // Falls back to 1 only when arguments itself is null. If arguments exist but lack the key,
        // Bundle.getInt yields 0.
        count = arguments?.getInt("count") ?: 1
        binding.rvResult.setHasFixedSize(true)
        binding.rvResult.adapter = resultAdapter
        // Three columns, so for example six rewards lay out as two rows.
        binding.rvResult.layoutManager = GridLayoutManager(requireContext(), 3)
        if (result != null) {
            showResult()
        }
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
        binding.tvTryAgain.setOnClickListener(this)
        // Reads result, which initData fills from arguments, so this branch reflects the argument
        // only if initData has already run.
        if (result == null) {
            lifecycleScope.launchWhenCreated {
                viewModel.notifyInfo.collect(NotifyInfoCollector(this@CrystalGameResultDialogFragment))
            }
        }
    }

    override fun onClick(v: View) {
        // Taps that AppUtils2.isFastDoubleClick flags for this view id are dropped, which keeps a
        // quick double tap on try-again from posting the count twice.
        if (!AppUtils2.isFastDoubleClick(v.id)) {
            when (v.id) {
                R.id.ivClose,
                R.id.tvOk -> {
                    dismiss()
                }
                R.id.tvTryAgain -> {
                    dismiss()
                    // The count read from arguments travels with the event, so the receiver can
                    // repeat the draw with the same quantity.
                    LiveEventBus.get("CrystalGameTryAgain", Int::class.java).post(count)
                }
            }
        }
    }

    fun showResult() {

        // A null result or null rewards list hands null to the adapter instead of a list.
        resultAdapter.setNewInstance(result?.rewards?.toMutableList())

        binding.tvTotalValue.show()
        val totalCoin = result?.total_coin ?: 0
        // The gold colour applies to the preceding coin total. For example, 250 yields the label,
        // a space, a gold "250 " and then the small coin image.
        binding.tvTotalValue.text = SpanUtils.with(binding.tvTotalValue)
            .append(getString(live.vopa.base.R.string.gift_total_value) + " ")
            .append("${totalCoin} ")
            .setForegroundColor(Color.parseColor("#FFDE94"))
            .appendImage(R.mipmap.crystal_ic_coin_small, 0)
            .create()
    }
}
