/*
 * Shows a bottom-anchored dialog with a routed action button and the user's balance. The view
 * model loads the balance once at start, and its balance flow is collected into BalanceCollector.
 * Each BalanceEvent handled later triggers another load.
 */
package live.vopa.mall.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.bean.BalanceEvent
import live.vopa.mall.R
import live.vopa.mall.viewmodel.NoMoneyViewModel
import org.greenrobot.eventbus.ThreadMode
import unnamed.BalanceCollector
import unnamed.BaseDialogFragment
import unnamed.MallDialogFragmentNoNomeyBinding
import unnamed.RouterClickListener
import unnamed.bt1
import org.greenrobot.eventbus.Subscribe

class NoMoneyDialogFragment : BaseDialogFragment<MallDialogFragmentNoNomeyBinding>(R.layout.mall_dialog_fragment_no_nomey) {

    private val viewModel: NoMoneyViewModel by viewModels()

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bt1.b().k(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        bt1.b().n(this)
    }
    override fun initView() {
        mBinding.btnAction.setOnClickListener(RouterClickListener(25))
    }
    override fun initData() {
        // Only the first load happens here; updateBalance runs any later ones.
        viewModel.loadBalance()
    }
    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.balance.collect(BalanceCollector(this@NoMoneyDialogFragment))
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus run this handler on the main thread, whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBalance(messageEvent: BalanceEvent) {
        viewModel.loadBalance()
    }
}
