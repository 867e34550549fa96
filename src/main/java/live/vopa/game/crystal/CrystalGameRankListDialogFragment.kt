/*
 * Shows a full-screen, edge-to-edge dialog holding a RecyclerView list. initView binds the adapter
 * and asks CrystalGameViewModel for the rank list. initData collects the view model's recordList
 * flow and hands each successful payload to the adapter. The close button dismisses the dialog.
 */
package live.vopa.game.crystal

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import live.vopa.base.net.State
import live.vopa.game.R
import live.vopa.game.crystal.adapter.CrystalRankAdapter
import live.vopa.game.crystal.vm.CrystalGameViewModel
import unnamed.BaseDialogFragment
import unnamed.CrystalRankListViewBinding
import unnamed.WindowHelper

class CrystalGameRankListDialogFragment :
    BaseDialogFragment<CrystalRankListViewBinding>(R.layout.crystal_rank_list_view),
    View.OnClickListener {

    override fun initWindow(window: Window) {
        // -1 is MATCH_PARENT for both dimensions, and the attributes below set the same sizes
        // again.
        window.setLayout(-1, -1)
        //设置全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.setPadding(0, 0, 0, 0)

        val wlp = window.attributes
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT

        // On API 28 and later the layout may extend into the display cutout and under the system
        // bars. The assignment after this block runs on every version, so older devices still get
        // the full width and height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowHelper.setLayoutInDisplayCutoutMode(wlp)
            window.attributes = wlp
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        window.attributes = wlp
        setOutsideCancelable(true)
    }

    @JvmField val adapter = CrystalRankAdapter(R.layout.crystal_rank_item_list_view)
    private val viewModel: CrystalGameViewModel by viewModels()

    override fun initListener() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.getCrystalRankList()
    }

    override fun initData() {
        // Collection runs once the lifecycle is at least CREATED. Only Success states change the
        // list, and any other state is ignored.
        lifecycleScope.launchWhenCreated {
            viewModel.recordList.collect {
                if (it is State.Success<*>) {
                    // A payload that is not a List is passed on as null.
                    adapter.setList(it.data as? List<*>)
                }
            }
        }
    }

    override fun onClick(v: View) {

    }
}
