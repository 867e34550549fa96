package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import live.vopa.base.bean.RoomVisitorBean

/** Row child taps of the room lists; [kind] 18: a visitor's avatar opens their profile. */
class ItemChildClickRouter(private val owner: Any, private val kind: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            18 -> {
                val visitor = adapter.getItem(position) as RoomVisitorBean
                RouteUtils2.openProfile(visitor.user_id?.toString(), false)
            }
        }
    }
}
