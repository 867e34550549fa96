/*
 * Shows a full-screen, dimmed summary of lucky-card rewards in a three-column grid. readArguments
 * reads the draw count and reward list from the arguments and merges repeated rewards into one
 * entry each. initView then shows what readArguments stored, so it depends on running after it.
 * The close and confirm buttons both dismiss the dialog.
 */
package unnamed

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import live.vopa.room.R
import live.vopa.room.gift.lucky.adapter.RoomLuckyCardRewardAdapter
import live.vopa.room.gift.lucky.model.RoomLuckyCardRewardUiModel

class LuckyCardResultDialog : BaseDialogFragment<RoomDialogLuckyGiftCardResultBinding>(RoomDialogLuckyGiftCardResultBinding::inflate) {

    val adapter = RoomLuckyCardRewardAdapter(true)
    var drawCount = 0
    var rewards: ArrayList<RoomLuckyCardRewardUiModel> = arrayListOf()

    override fun onReleaseData() = Unit

    override fun readArguments() {
        // With no arguments, or no stored value, the count is 0.
        drawCount = arguments?.getInt("drawCount") ?: 0
        // Missing arguments, or a value that is not an ArrayList, give an empty list.
        val sourceRewards = arguments?.getSerializable("rewards") as? ArrayList<RoomLuckyCardRewardUiModel> ?: arrayListOf()
        // Entries with the same non-blank rewardKey are merged. An entry with a blank key is keyed
        // by its Int index, which can never equal a String key, so it stays on its own.
        val mergedRewards = sourceRewards
            .withIndex()
            .groupBy { indexedValue ->
                indexedValue.value.rewardKey.takeIf { it.isNotBlank() } ?: indexedValue.index
            }
            .values
            .map { grouped ->
                val summaryRewards = grouped.map { it.value }
                // Blank texts are dropped and the rest are counted in order of first appearance.
                // For example, "Sent","Sent","Pending" gives "Sent x2 / Pending x1". With no texts
                // the result is "".
                val displayStatus = summaryRewards
                    .map { it.grantStatusText.trim() }
                    .filter { it.isNotEmpty() }
                    .groupingBy { it }
                    .eachCount()
                    .entries
                    .joinToString(" / ") { "${it.key} x${it.value}" }
                // The last entry in each group supplies the display fields. Each quantity counts
                // as at least 1, so quantities 0 and 3 sum to 4.
                val reward = summaryRewards.last()
                RoomLuckyCardRewardUiModel(
                    iconRes = reward.iconRes,
                    validDays = reward.validDays,
                    quantity = summaryRewards.sumOf { it.quantity.coerceAtLeast(1) },
                    rewardKey = reward.rewardKey,
                    iconUrl = reward.iconUrl,
                    rewardName = reward.rewardName,
                    grantStatusText = displayStatus,
                    firstDrawIndex = summaryRewards.minOf { it.firstDrawIndex },
                )
            }
            .sortedBy { it.firstDrawIndex }
        // The merged entries are ordered by their earliest draw index.
        rewards = ArrayList(mergedRewards)
    }

    override fun initWindow(window: android.view.Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)
        window.setDimAmount(0.55f)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        //disable window animation
        window.setWindowAnimations(0)
        // A tap outside the dialog window cancels it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initView() {
        (binding() as RoomDialogLuckyGiftCardResultBinding).titleView.text = getString(R.string.room_lucky_card_result_title_format, drawCount)
        (binding() as RoomDialogLuckyGiftCardResultBinding).rewardList.layoutManager = GridLayoutManager(requireContext(), 3)
        (binding() as RoomDialogLuckyGiftCardResultBinding).rewardList.adapter = adapter
        // The adapter receives the merged list built in readArguments.
        adapter.setNewInstance(rewards)
    }

    /**
     * contentLayout gets a listener that does nothing, so taps on the content are consumed there.
     */
    override fun initListener() {
        (binding() as RoomDialogLuckyGiftCardResultBinding).closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        (binding() as RoomDialogLuckyGiftCardResultBinding).contentLayout.setOnClickListener {
        }
        (binding() as RoomDialogLuckyGiftCardResultBinding).confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
