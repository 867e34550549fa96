/*
 * Lets the user edit the current room's topic in a fixed-size dialog. initView pre-fills the input
 * and a character counter from RoomManager.topic. initListener then collects the view model's
 * topicFlow through RoomTopicCollector and wires a text watcher on the input and a submit click
 * listener.
 */
package live.vopa.room.mic.single

import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import unnamed.BaseDialogFragment
import unnamed.DensityUtils
import unnamed.DialogEditTopicBinding
import unnamed.SingleRoomViewModel as EditTopicViewModel
import unnamed.RoomTopicCollector
import unnamed.SwitchTextWatcher

class SingleRoomEditTopicDialogFragment: BaseDialogFragment<DialogEditTopicBinding>(R.layout.dialog_fragment_single_room_edit_topic) {

    val viewModel: EditTopicViewModel by viewModels()

    var roomId: String? = null

    override fun initView() {
        val topic = RoomManager.topic.value
        binding.topicInput.setText(topic)
        // A null topic counts as 0, so the counter reads "0/20"; a topic of "Hello" gives "5/20".
        val num = topic?.length?: 0
        binding.topicCount.setText("$num/20")
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.topicFlow.collect(RoomTopicCollector(this@SingleRoomEditTopicDialogFragment))
        }
        binding.topicInput.addTextChangedListener(SwitchTextWatcher(this, 18))
        binding.submitButton.setOnClickListener(TopicSubmitClickListener(this))
    }

    override fun readArguments() {
        // This is null when the bundle has no "roomId" key, and requireArguments throws if the
        // fragment has no arguments.
        roomId = requireArguments().getString("roomId")
    }

    override fun loadData() {
    }

    override fun initWindow(window: Window) {
        window.setLayout(DensityUtils.dpToPx(321f), DensityUtils.dpToPx(278f))
    }
}
