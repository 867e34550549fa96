/*
 * Dialog listing seat income records for the current room. loadData requests them through
 * getMicPlaceList. The collector started in initListener copies micPlaces into the adapter each
 * time refreshingFlow turns false. The back button dismisses the dialog.
 */
package live.vopa.room.income

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import live.vopa.base.R as BaseR
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.CommonEmptyView
import live.vopa.room.R

import unnamed.BaseDialogFragment
import unnamed.FragmentRoomMicMoneyBinding
import unnamed.RoomViewModel

class RoomMicMoneyFragment : BaseDialogFragment<FragmentRoomMicMoneyBinding>(FragmentRoomMicMoneyBinding::inflate) {
    private val viewModel: RoomViewModel by viewModels()

    private val adapter = RoomMoneyAdapter(R.layout.item_room_mic_money)


    override fun initView() {
        (binding as FragmentRoomMicMoneyBinding).titleView.text = getString(BaseR.string.mic_water)
        (binding as FragmentRoomMicMoneyBinding).recyclerView.adapter = adapter
        // Shown by the adapter in place of rows when the list set is empty.
        adapter.setEmptyView(CommonEmptyView(requireContext()))
    }

    override fun initData() {
    }

    override fun loadData() {
        viewModel.getMicPlaceList(RoomManager.roomId)
    }

    override fun initListener() {
        (binding as FragmentRoomMicMoneyBinding).backButton.setOnClickListener{
            dismiss()
        }

        lifecycleScope.launchWhenCreated {
            viewModel.refreshingFlow.collect{
                // An error also clears the flag, so the previous micPlaces is set again.
                if (it){
                }else{
                    adapter.setList(viewModel.micPlaces)
                }
            }
        }
    }


}
