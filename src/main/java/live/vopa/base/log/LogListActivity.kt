/*
 * Shows the crash log files in a list and lets the user delete them all. initView attaches the
 * RecyclerView, the adapter, an empty-state view and the title bar's right-hand text. initData
 * lists the files off the main thread and hands them to the adapter. initListener puts a
 * confirmation dialog behind that title text and click handlers on the list items.
 */
package live.vopa.base.log

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.vopa.base.BaseVBActivity
import live.vopa.base.R
import live.vopa.base.adapter.LogFileAdapter
import live.vopa.base.widget.CommonEmptyView
import unnamed.ActivityLogListBinding
import unnamed.CrashLogManager
import unnamed.LogItemClickListener

class LogListActivity : BaseVBActivity<ActivityLogListBinding>(R.layout.activity_log_list) {

    companion object {
        const val defaultPosition = 0
    }

    @JvmField val adapter = LogFileAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(CommonEmptyView(this).apply {
            setContent("暂无日志文件")
            setFontColor(Color.parseColor("#909299"))
        })
        binding.titleBar.setTvRight("清空")
    }

    override fun initData() {
        lifecycleScope.launch {
            // Listing files touches storage, so it runs on the IO dispatcher. The result comes
            // back on the lifecycle scope's main dispatcher, and the job is cancelled if the
            // lifecycle ends first.
            val files = withContext(Dispatchers.IO) { CrashLogManager.listLogFiles() }
            // Replaces the adapter data with a mutable copy of the listed files; an empty result
            // leaves the empty view from initView in charge.
            adapter.setNewInstance(files.toMutableList())
        }
    }

    override fun initListener() {
        binding.titleBar.tvRight.setOnClickListener {
            VopaDialog(this).apply {
                title = "日志文件？"
                content = "将删除所有缓存文件"
                rightText = "删除"
                leftBtnType = VopaDialog.LEFT_BUTTON_TYPE_TV_GREY
                isCanceledOnTouchOutside = true
                setOnDialogClickListener(object : VopaDialog.OnDialogClickListener {
                    // Only the right button acts; after every log is deleted the list is emptied
                    // directly rather than listed again.
                    override fun onRightClick() {
                        CrashLogManager.deleteAllLogs()
                        adapter.setNewInstance(mutableListOf())
                    }
                })
                show()
            }
        }
        // Whole-item taps and child-view taps each get their own LogItemClickListener bound to
        // this activity.
        val itemClickListener = LogItemClickListener(this)
        adapter.setOnItemClickListener(itemClickListener)
        adapter.setOnItemChildClickListener(LogItemClickListener(this))
    }
}
