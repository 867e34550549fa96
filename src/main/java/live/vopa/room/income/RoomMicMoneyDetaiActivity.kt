/*
 * Shows the income detail of one seat record. The logId extra must be read in initView before
 * initData sends it to getMicPlaceDetail, together with the current room and the viewer's own
 * seat. The list is filled from the view model's micPlaceDetail each time loadingFlow turns false.
 */
package live.vopa.room.income

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import live.vopa.base.BaseVBActivity
import live.vopa.base.R as BaseR
import live.vopa.base.manager.RoomManager
import live.vopa.room.R

import unnamed.ActivityRoomMicMoneyDetailBinding
import unnamed.RoomViewModel

class RoomMicMoneyDetaiActivity :
    BaseVBActivity<ActivityRoomMicMoneyDetailBinding>(R.layout.room_activity_mic_money_detail_layout) {
    private val viewModel: RoomViewModel by viewModels()
    private var logId: String? = null
    private var time: String? = null

    private val adapter = RoomMoneyDetailAdapter(R.layout.item_room_mic_money_detail)

    override fun initView() {

        binding.titleView.text = getString(BaseR.string.mic_water)
        binding.recyclerView.adapter = adapter
        logId = intent.getStringExtra("logId")
        time = intent.getStringExtra("time")

    }

    override fun initData() {
        viewModel.getMicPlaceDetail(RoomManager.roomId,RoomManager.selfPitNumber, logId)
    }

    override fun initListener() {
        binding.backButton.setOnClickListener{
            finish()
        }
        lifecycleScope.launchWhenCreated {
            viewModel.loadingFlow.collect{
                // Nothing happens while loading. False also follows an error, so the adapter then
                // gets whatever micPlaceDetail held before.
                if (it){

                }else{
                    adapter.setList(viewModel.micPlaceDetail)
                }
            }
        }
    }
}
