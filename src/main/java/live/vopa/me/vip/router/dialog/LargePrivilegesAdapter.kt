/*
 * Binds each PrivilegeItem into the same vip_dialog row layout. All three buttons are hidden, so
 * the close icon, which calls callback, is the only control on the row. The item's displayUrl goes
 * to the exposure tracker with an empty kind.
 */
package live.vopa.me.vip.router.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.me.R
import unnamed.DialogBinding
import unnamed.ItemViewSetup
import unnamed.PrivilegeItem
import unnamed.TextBinder
import unnamed.Trackable
import unnamed.ViewDelegate

class LargePrivilegesAdapter(
    private val backgroundRes: Int,
    private val callback: () -> Unit,
) : BaseQuickAdapter<PrivilegeItem, BaseViewHolder>(R.layout.vip_dialog), Trackable {

    private val exposureTracker = ViewDelegate(20)

    override fun startTracking() = exposureTracker.cancelAll()

    override fun stopTracking() = exposureTracker.clearAll()

    override fun convert(holder: BaseViewHolder, item: PrivilegeItem) {
        val binding = DialogBinding.bind(holder.itemView)
        ItemViewSetup.prepare(binding)
        binding.dialogContent.setBackgroundResource(backgroundRes)
        // Privilege rows have no wear or confirm action, so every button is hidden on each bind.
        binding.btnSingle.visibility = View.GONE
        binding.btnConfirmed.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
        binding.tvDesc.text = item.desc
        binding.icCancel.setOnClickListener {
            callback()
        }
        TextBinder.bind(binding.tvPrivilegesName, item.name)
        // The kind argument is always empty here, unlike the identity rows.
        exposureTracker.trackViewEvent(holder.itemView,binding, item.displayUrl, "")
    }

}
