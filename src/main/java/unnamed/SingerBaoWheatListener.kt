/*
 * Takes the seat dialog's child clicks and refreshes. It reads the dialog's adapter, room id and
 * view model at the moment of each event, so it always uses their current values.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.vopa.room.R
import live.vopa.room.mic.singing.SingerBaoWheatListDialogFragment

/**
 * The singer seat list's taps and pull-to-refresh: the hold-mic button makes that seat's user the
 * singer; a pull reloads the seats.
 */
class SingerBaoWheatListener(private val fragment: SingerBaoWheatListDialogFragment) : OnItemChildClickListener, OnRefreshListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every child click in a row reaches this method; only the hold-mic button acts.
        if (view.id != R.id.tv_bao_wheat) return
        // getItemOrNull covers a position that no longer exists after the list changed. A null or
        // empty user id stops here.
        val userId = fragment.adapter.getItemOrNull(position)?.user_id?.takeIf { it.isNotEmpty() } ?: return
        // Without a room id no request is sent.
        val roomId = fragment.roomId ?: return
        fragment.viewModel.applySingerWheatNew(userId, roomId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The seat list is reloaded only when the dialog holds a room id.
        fragment.roomId?.let { fragment.viewModel.roomSeatList(it) }
    }
}
