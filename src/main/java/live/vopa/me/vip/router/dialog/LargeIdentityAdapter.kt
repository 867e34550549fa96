/*
 * Binds each IdentityItem into a vip_dialog row, filling name, description and background, and
 * wiring the close icon to callback. When showAction is set, one button per row switches between
 * wear and take-off by the item's status. For ids in VipLevelMapper.DEFAULT_IDS, an image url is
 * read from item.extra; every other row passes an empty url. Each bound row goes to a tracker,
 * which the owner drives through startTracking and stopTracking.
 */
package live.vopa.me.vip.router.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.me.R
import unnamed.DialogBinding
import unnamed.IdentityItem
import unnamed.ItemViewSetup
import com.google.gson.JsonObject as JsonMap
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import unnamed.ResourceText
import unnamed.TextBinder
import unnamed.Trackable
import unnamed.VipLevelMapper
import unnamed.ViewDelegate

class LargeIdentityAdapter(
    @JvmField val callback: () -> Unit,
    private val backgroundRes: Int,
    private val showAction: Boolean,
    private val onTakeOff: (IdentityItem) -> Unit,
    private val onWear: (IdentityItem) -> Unit,
) : BaseQuickAdapter<IdentityItem, BaseViewHolder>(R.layout.vip_dialog), Trackable {

    /**
     * With showAction false and no-op handlers, every row takes the hidden-button branch of
     * convert.
     */
    constructor(backgroundRes: Int, callback: () -> Unit) : this(callback, backgroundRes, false, {}, {})

    companion object {
        private const val TYPE_NONE = 0
    }

    /**
     * One tracker serves all rows of this adapter, and convert feeds it each freshly bound row.
     */
    private val exposureTracker = ViewDelegate(20)

    override fun startTracking() = exposureTracker.cancelAll()

    override fun stopTracking() = exposureTracker.clearAll()

    override fun convert(holder: BaseViewHolder, item: IdentityItem) {
        val binding = DialogBinding.bind(holder.itemView)
        ItemViewSetup.prepare(binding)
        binding.dialogContent.setBackgroundResource(backgroundRes)
        // Show/hide action button
        val btnSingle = binding.btnSingle
        if (showAction) {
            btnSingle.visibility = View.VISIBLE
            binding.btnConfirmed.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
            // Only status 1 counts as worn; any other value, known or not, shows the wear label
            // and calls onWear.
            val isUsing = item.status == 1
            btnSingle.text = if (isUsing) ResourceText.getString(R.string.vip_take_off, null) else ResourceText.getString(R.string.vip_wear, null)
            // isUsing is captured when the row is bound, so the button only flips after a status
            // change if the row is bound again.
            btnSingle.setOnClickListener { if (isUsing) onTakeOff(item) else onWear(item) }
        } else {
            btnSingle.visibility = View.GONE
            btnSingle.setOnClickListener(null)
            binding.btnConfirmed.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
        }
        binding.tvDesc.text = item.desc
        binding.icCancel.setOnClickListener {
            callback()
        }
        TextBinder.bind(binding.tvPrivilegesName, item.name)
        // For default ids the extra is either a plain url or a JSON object carrying "url"
        val leftImgUrl = if (VipLevelMapper.DEFAULT_IDS.contains(item.id)) {
            val trimmedExtra = item.extra.trim()
            // Only the first character decides the format: "{\"url\":\" a.png \"}" is parsed as
            // JSON, while " a.png " is returned trimmed as "a.png".
            val isValidJson = trimmedExtra.isNotEmpty() && trimmedExtra.first() == '{'

            if (isValidJson) {
                // Malformed JSON such as "{bad" throws inside runCatching and becomes "".
                runCatching {
                    val node = JsonParser.parseString(trimmedExtra)
                    if (node is JsonMap) {
                        val url = node.asMap().get("url")
                        // A missing key, or a url that is a number, object or null, also yields
                        // "".
                        if (url is JsonPrimitive && url.isString) url.asString.trim() else ""
                    } else ""
                }.getOrDefault("")
            } else trimmedExtra
        } else ""
        // The url sent with the row is empty for ids outside DEFAULT_IDS.
        exposureTracker.trackViewEvent(holder.itemView, binding, leftImgUrl, item.trackKind)
    }
}
