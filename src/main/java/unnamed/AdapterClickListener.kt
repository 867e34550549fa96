package unnamed

import android.view.View
import live.vopa.room.chat.adapter.EaseChatAdapter

/**
 * Row clicks of EaseChatAdapter that go to the adapter's own callback (the CP entry): kind 0 is
 * the "view CP" button of the CP announcement row, kind 1 the whole lucky big gift row.
 */
class AdapterClickListener(private val adapter: EaseChatAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0, 1 -> adapter.clickListener.invoke()
        }
    }
}
