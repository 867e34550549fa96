/*
 * Lists log files, showing the name, a crash or run-log badge with matching colours, and the size
 * plus last-modified time. Delete taps reach the adapter's child click listener.
 */
package live.vopa.base.adapter

import android.text.format.Formatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale
import live.vopa.base.R
import live.vopa.base.bean.LogFileItem
import live.vopa.base.bean.LogFileType

/**
 * 日志文件列表适配器
 */
class LogFileAdapter : BaseQuickAdapter<LogFileItem?, BaseViewHolder>(R.layout.item_log_file) {

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    init {
        // Registers tvDelete so its taps go to the item child click listener instead of the row
        // click.
        addChildClickViewIds(R.id.tvDelete)
    }

    override fun convert(holder: BaseViewHolder, item: LogFileItem?) {
        // Items must be non-null; a null item throws NullPointerException here.
        val log = item!!
        val isCrash = log.type == LogFileType.CRASH
        holder.setText(R.id.tvName, log.file.name)
        holder.setText(R.id.tvType, if (isCrash) "崩溃" else "运行日志")
        holder.setBackgroundResource(
            R.id.tvType,
            if (isCrash) R.drawable.bg_r4_ffe1e1 else R.drawable.bg_r4_e3edff,
        )
        holder.setTextColor(R.id.tvType, if (isCrash) 0xFFE64545.toInt() else 0xFF3E6BE0.toInt())
        holder.setText(
            R.id.tvInfo,
            Formatter.formatShortFileSize(context, log.file.length())
                    + "  "
                    + dateFormat.format(log.file.lastModified()),
        )
    }
}
