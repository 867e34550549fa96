package unnamed

import android.widget.CompoundButton
import live.vopa.base.adapter.FriendListAdapter
import live.vopa.base.bean.FriendListResp

/** Keeps a friend row's checked flag in step with its check box. */
class FriendCheckListener(
    private val adapter: FriendListAdapter,
    private val item: FriendListResp.Friend,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        item.isChecked = isChecked
    }
}
