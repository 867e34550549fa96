/*
 * Shows the outcome of a verification submission, chosen by examineType and returnResult. A
 * deep-link host can override returnResult: "identify_success" closes AuthenticationActivity and
 * forces 2, and "identify_fail" forces 3. Result 1 shows a pending-review message with part of it
 * highlighted, 2 shows success, and any other value shows failMessage with a pulsing failure
 * image. The tv_back_home click reopens verification only for identity failure 3; otherwise it
 * returns to the main screen. Every call to finish posts H5AuthRefreshEvent.
 */
package live.vopa.me.activity

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import live.vopa.base.BaseVBActivity
import live.vopa.base.R as BaseR
import live.vopa.base.event.BackHomeEvent
import live.vopa.base.event.H5AuthRefreshEvent
import live.vopa.me.R
import unnamed.ActivityStack
import unnamed.AppEventBus
import unnamed.FinishOnArrivalCallback
import unnamed.HashUtils
import unnamed.ResultBinding
import com.alibaba.android.arouter.launcher.ARouter as RouterLauncher
import unnamed.ViewUtils

class ResultActivity : BaseVBActivity<ResultBinding>(R.layout.me_activity_findings_of_audit), View.OnClickListener {

    @JvmField
    var failMessage: String = ""

    // 实名认证还是主播认证
    @JvmField
    var examineType: Int = 1

    /**
     * 1-提交成功 2-认证成功——从认证更新跳转 其他-认证失败
     */
    @JvmField
    var returnResult: Int = 1

    override fun initData() {

    }

    override fun initView() {
        // The URI host overrides whatever returnResult held, so a deep link decides the branch
        // below.
        intent.data?.let { uri ->
            val host = uri.host
            // 认证成功、更新后认证成功可能跳这里
            if ("identify_success" == host) {
                // 关闭实名认证页面
                ActivityStack.finishActivity(AuthenticationActivity::class.java)
                returnResult = 2
            }

            // 认证失败可能跳这里
            if ("identify_fail" == host) {
                returnResult = 3
            }
        }
        when (returnResult) {
            // 提交成功
            1 -> {
                val success = getString(BaseR.string.submit_success_and_wait)
                if (examineType == 1) {
                    binding.titleBar.title = getString(BaseR.string.certification)
                } else {
                    binding.titleBar.title = getString(BaseR.string.qualification_certification)
                }
                binding.statusImage.setImageResource(BaseR.mipmap.common_check_auth_ing_logo)
                binding.statusImage.visibility = View.VISIBLE
                val info = SpannableStringBuilder(success)
                // 待审核部分高亮
                val what = ForegroundColorSpan(resources.getColor(BaseR.color.colorPrimary))
                // The span covers characters 9 to 11, so the localized string must be at least 12
                // characters long or setSpan throws.
                info.setSpan(what, 9, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.messageText.text = info
                binding.actionButton.text = getString(BaseR.string.jump_home_page)
            }

            // 认证成功——从认证更新跳转
            2 -> {
                if (examineType == 1) {
                    binding.titleBar.title = getString(BaseR.string.verifying_success)
                    binding.messageText.text = getString(BaseR.string.alread_complete_verify_name)
                    // For identity success the action button is hidden, leaving only the back
                    // control.
                    binding.actionButton.visibility = View.GONE
                } else {
                    binding.titleBar.title = getString(BaseR.string.qualification_certification)
                    binding.messageText.text = getString(BaseR.string.alread_complete_verify_qualification)
                }
                binding.statusImage.setImageResource(R.mipmap.me_anchor_auth_success_logo)
                // VISIBLE shows the success image.
                binding.statusImage.visibility = View.VISIBLE
            }

            // 认证失败
            else -> {
                val what = failMessage
                // A failure value other than 3, such as 4, still shows "verify again" for identity
                // checks, but the click handler then goes home, because retry requires
                // returnResult == 3.
                if (examineType == 1) {
                    binding.titleBar.title = getString(BaseR.string.certification)
                    binding.actionButton.text = getString(BaseR.string.verify_again)
                } else {
                    binding.titleBar.title = getString(BaseR.string.qualification_certification)
                    binding.actionButton.text = getString(BaseR.string.jump_home_page)
                }
                binding.statusImage.setImageResource(R.mipmap.me_anchor_auth_fail_logo)
                ViewUtils.pulse(binding.statusImage)
                binding.messageText.text = what
            }
        }

        binding.actionButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_back_home -> {
                // 实名认证失败、想再次认证——跳转到实名认证界面
                if (examineType == 1 && returnResult == 3) {
                    HashUtils.build("/moduleMe/AuthenticationActivity")
                        .withString("from", getString(BaseR.string.real_name_verify_failed))
                        .navigation(this, FinishOnArrivalCallback(this, 0))
                } else {
                    AppEventBus.getDefault().post(BackHomeEvent())
                    // SINGLE_TOP reuses MainActivity when it is already on top, instead of
                    // stacking a new copy.
                    RouterLauncher.getInstance().build("/moduleApp/MainActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The event is posted after super.finish, so it fires for every finish path, including the
     * back button.
     */
    override fun finish() {
        super.finish()
        AppEventBus.getDefault().post(H5AuthRefreshEvent())
    }
}
