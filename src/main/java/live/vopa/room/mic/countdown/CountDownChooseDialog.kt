/*
 * Shows a bottom dialog with fixed countdown lengths for one mic pit. Tapping a row asks the view
 * model to start a countdown for the current room and pit, or to clear it. The dialog closes as
 * soon as either of the view model's result flows emits. roomId and pitNumber are filled in
 * readArguments, and clicks do nothing while either is still null.
 */
package live.vopa.room.mic.countdown

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import live.vopa.base.R as BaseR
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import unnamed.BaseDialogFragment
import unnamed.CountDownOption
import unnamed.RoomDialogCountDownChooseBinding

class CountDownChooseDialog(
) : BaseDialogFragment<RoomDialogCountDownChooseBinding>(RoomDialogCountDownChooseBinding::inflate) {

    private val viewModel: RoomCountdownTimeViewModel by viewModels()
    private val adapter = CountDownTimeAdapter(R.layout.room_rv_item_dialog_count_down)
    /**
     * Set only from the "pitNumber" argument. If the argument is missing this stays null and every
     * item click is ignored.
     */
    private var pitNumber: String? = null
    var roomId: String? = null

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        // The option is looked up by row position in the adapter's data. For example, the second
        // row sends 60 seconds, while the last row has 0 and clears the countdown instead.
        adapter.setOnItemClickListener { _, _, position ->
            val option = adapter.data[position]
            val rid = roomId ?: return@setOnItemClickListener
            val pit = pitNumber ?: return@setOnItemClickListener
            val seconds = option.seconds
            // 0 seconds is the "close countdown" entry
            if (seconds == 0) {
                viewModel.clearPitCountDown(rid, pit)
            } else {
                viewModel.pitCountDown(rid, pit, seconds)
            }
        }
    }

    override fun readArguments() {
        // Taken from RoomManager rather than from the arguments, so any value assigned to the
        // public roomId before showing the dialog is replaced here.
        roomId = RoomManager.roomId
        // requireArguments throws if the dialog is shown without an argument bundle.
        pitNumber = requireArguments().getString("pitNumber")
    }

    override fun initData() {
        // Each label joins a number with a localized unit, but the value stays in seconds, so 300
        // is shown as "5" plus the minute unit.
        adapter.setNewInstance(
            mutableListOf(
                CountDownOption(30, "30" + getString(BaseR.string.second)),
                CountDownOption(60, "1" + getString(BaseR.string.minutely)),
                CountDownOption(300, "5" + getString(BaseR.string.minutely)),
                CountDownOption(600, "10" + getString(BaseR.string.minutely)),
                CountDownOption(0, getString(BaseR.string.close_count_down)),
            )
        )
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        // Without the dim flag, the room behind the dialog stays fully visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun initListener() {
        // Any emission dismisses the dialog, whatever its value. dismissAllowingStateLoss avoids
        // the exception that dismiss throws once state has been saved.
        lifecycleScope.launchWhenCreated {
            viewModel.clearFlow.collect {
                dismissAllowingStateLoss()
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.countDownFlow.collect {
                dismissAllowingStateLoss()
            }
        }
    }
}
