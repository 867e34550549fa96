/*
 * Runs a report form for either a user or a room. initData requests the report types, and
 * initListener collects reportTypeFlow and reportResultFlow into collectors given this activity.
 * initView lays out a three-column type grid and routes the picture and save clicks to one
 * dispatcher. On save, onViewClick checks that a type, a description and a picture URL are
 * present, then calls reportUser or tipOffRoom depending on which ID is set. showSubmitSuccess
 * swaps the form for the success view.
 */
package live.vopa.news.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import live.vopa.base.BaseVBActivity
import live.vopa.base.bean.ReportType
import live.vopa.news.R
import live.vopa.news.adapter.ReportTypeAdapter
import live.vopa.news.viewmodel.ReportViewModel
import unnamed.ActionInvoker
import unnamed.MediaResultCallback
import unnamed.ChatReportBinding
import unnamed.ClickDispatcher2
import unnamed.CompressEngineProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import unnamed.ImageEngineProvider
import unnamed.ReportTypeCollector
import unnamed.SwitchTextWatcher
import unnamed.ToastUtils2
import unnamed.ViewStateCollector
import live.vopa.base.R as BaseR

class ChatReportActivity : BaseVBActivity<ChatReportBinding>(R.layout.news_activity_chat_report) {

    @JvmField
    var userId: String? = null

    @JvmField
    var roomId: String? = null

    /**
     * Only read in this file; it must be non-empty before a report is sent.
     */
    @JvmField
    var picUrl: String? = null

    val reportTypeAdapter: ReportTypeAdapter by lazy { ReportTypeAdapter() }

    private val viewModel: ReportViewModel by viewModels()

    override val isPasswordPage: Boolean get() = true

    override fun initData() {
        viewModel.getReportType()
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.reportTypeFlow.collect(ReportTypeCollector(this@ChatReportActivity))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.reportResultFlow.collect(ViewStateCollector(this@ChatReportActivity, 5))
        }
    }

    override fun initView() {
        binding.titleBar.setTitleSize(18f)
        binding.etContent.addTextChangedListener(SwitchTextWatcher(this, 1))
        binding.rvReportType.layoutManager = GridLayoutManager(this, 3)
        binding.rvReportType.adapter = reportTypeAdapter
        // All three views share dispatcher code 13; onViewClick tells them apart by view id.
        binding.ivPicAdd.setOnClickListener(ClickDispatcher2(this, 13))
        binding.ivPic.setOnClickListener(ClickDispatcher2(this, 13))
        binding.tvSave.setOnClickListener(ClickDispatcher2(this, 13))
    }

    /**
     * Hides the keyboard, shows the success texts and removes both the form and the save button,
     * so save can no longer be tapped.
     */
    fun showSubmitSuccess() {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
        binding.layoutSubmitSuccess.visibility = View.VISIBLE
        binding.tvSubmitSuccess.visibility = View.VISIBLE
        binding.layoutReportForm.visibility = View.GONE
        binding.tvSave.visibility = View.GONE
    }

    companion object {

        // Handles clicks on the picture views (opens the gallery) and on the save button (submits the report).
        @JvmStatic
        fun onViewClick(activity: ChatReportActivity, view: View?) {
            // A null view has no id and matches no branch, so the click is ignored.
            when (view?.id) {
                R.id.iv_pic_add, R.id.iv_pic -> {
                    // Lets the user pick or take one image, compressed by the provided engine,
                    // with the result going to MediaResultCallback under code 12.
                    PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngineProvider.get(activity))
                        .setCompressEngine(CompressEngineProvider.get())
                        .setMaxSelectNum(1)
                        .isDisplayCamera(true)
                        .forResult(MediaResultCallback(activity, 12))
                }
                R.id.tv_save -> {
                    val position = activity.reportTypeAdapter.selectedPosition
                    // A selectedPosition of -1 means no type is chosen; that, a null item or a
                    // null name all give an empty type.
                    val type = if (position != -1) {
                        (activity.reportTypeAdapter.getItem(position) as ReportType?)?.name ?: ""
                    } else {
                        ""
                    }
                    // Checks run in the order type, text, picture, each showing the same toast and
                    // stopping at the first gap; the text is not trimmed, so a single space
                    // passes.
                    if (type.isEmpty()) {
                        ToastUtils2.showShort(activity.getString(BaseR.string.complete_report_info))
                        return
                    }

                    val content = activity.binding.etContent.text.toString()
                    if (content.isEmpty()) {
                        ToastUtils2.showShort(activity.getString(BaseR.string.complete_report_info))
                        return
                    }

                    if (activity.picUrl.isNullOrEmpty()) {
                        ToastUtils2.showShort(activity.getString(BaseR.string.complete_report_info))
                        return
                    }

                    // Exactly one of userId and roomId must be set: userId "42" with no roomId
                    // reports the user, while both set or both empty sends nothing even after the
                    // checks pass.
                    if (!activity.userId.isNullOrEmpty() && activity.roomId.isNullOrEmpty()) {
                        activity.viewModel.reportUser(activity.picUrl, activity.userId, content, type)
                    }

                    if (activity.userId.isNullOrEmpty() && !activity.roomId.isNullOrEmpty()) {
                        activity.viewModel.tipOffRoom(activity.roomId, content, activity.picUrl, ActionInvoker(activity, 5))
                    }
                }
            }
        }
    }
}
