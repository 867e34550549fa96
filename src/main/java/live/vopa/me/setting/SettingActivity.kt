/*
 * Settings screen that turns row taps into route navigation, confirmation dialogs or view-model
 * calls, and hands each view-model flow to a collector object built with this activity. initView
 * registers with EventBus and shows the version name, and initData starts the flow collectors.
 * onResume asks for a fresh cache size, and onDestroy undoes the EventBus registration. A
 * LanguageEvent rebuilds the whole screen.
 */
package live.vopa.me.setting

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.base.event.LanguageEvent
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.me.R
import live.vopa.me.databinding.ActivitySettingBinding
import live.vopa.me.viewmodel.SettingViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountCancelCollector
import unnamed.AgreementUrls
import unnamed.AppUtils2
import unnamed.CacheSizeCollector
import unnamed.CacheSizeEventCollector
import unnamed.CancelAccountDialog
import unnamed.CommonDialog3
import unnamed.DataLogger
import unnamed.DialogCommonBinding
import unnamed.EffectCollector
import unnamed.HashUtils
import unnamed.ListHashUtils
import unnamed.LogUploadCollector
import unnamed.ShareHelper
import unnamed.UpdateDialog
import unnamed.VersionClickListener

class SettingActivity : BaseViewBindActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate), View.OnClickListener {

    var lastClickTime: Long = 0
    var helper: UpdateDialog? = null
    /**
     * Obtained through viewModels(), so it is scoped to this activity and is kept across
     * recreate(); flows collected in initData therefore keep their state when the language
     * changes.
     */
    val viewModel : SettingViewModel by viewModels()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeLanguag(event: LanguageEvent){
        // Rebuilding the activity inflates every view again, so all text is read from resources
        // anew; initView and initData run again on the new instance.
        recreate()
    }

    override fun initData() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, is cancelled on stop
            // and restarts on start, so collectors never touch views while the screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听状态变化
                launch {
                    // Each flow gets its own child launch because collect suspends; two flows
                    // collected in sequence in one coroutine would leave the second one idle.
                    viewModel.cacheState.collect(EffectCollector(this@SettingActivity, 0))
                }

                launch {
                    // Uses the same collector class as the line above, with a different second
                    // argument.
                    viewModel.cacheClearState.collect(EffectCollector(this@SettingActivity, 1))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.appVersion.collect(CacheSizeCollector(this@SettingActivity))
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cancelCheckStatus.collect(AccountCancelCollector(this@SettingActivity))
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cacheSizeChannel.collect(LogUploadCollector(this@SettingActivity))
            }
        }

        // 监听单次事件
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.cancelStatus.collect(CacheSizeEventCollector(this@SettingActivity))
            }
        }
    }

    override fun initListener() {
        binding.ctlAccount.setOnClickListener(this)  //账号
        binding.ctlChangePassword.setOnClickListener(this)  //修改密码
        binding.ctlPrivacySetting.setOnClickListener(this)  //隐私设置
        binding.ctlCancelAccount.setOnClickListener(this)  //注销账号
        binding.ctlPrivacyPolicy.setOnClickListener(this)  //隐私政策
        binding.ctlUserAgreement.setOnClickListener(this)  //用户协议
        binding.meCtlClearCache.setOnClickListener(this)  //清除缓存
        binding.ctlUploadLog.setOnClickListener(this)  //上传日志
        binding.tvCheckUpdate.setOnClickListener(this)  //版本更新
        binding.btnExit.setOnClickListener(this)  //退出登录
    }

    override fun initView() {
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it has already happened.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        binding.tvVersionValue.text = ShareHelper.versionName()

        binding.tvVersionValue.setOnClickListener(VersionClickListener(this, 2))

    }

    override fun onClick(view: View) {
        // Taps that come too quickly on the same view id are dropped before any branch runs.
        if (AppUtils2.isFastDoubleClick(view.id)) return
        when (view.id) {
            R.id.ctl_account ->  //账号
                ListHashUtils.navigate("/moduleMe/AccountActivity")
            R.id.ctl_change_password ->  //修改密码
                ListHashUtils.navigate("/moduleMe/PasswordActivity")
            R.id.ctl_privacy_setting ->  //隐私设置
                ListHashUtils.navigate("/moduleMe/PrivacySettingActivity")
            R.id.ctl_cancel_account ->  //注销账号
                CancelAccountDialog(this).also {
                    // The account-cancel check is not requested directly but from the dialog's
                    // listener; its result comes back through cancelCheckStatus, collected in
                    // initData.
                    it.listener = {  viewModel.accountCancelCheck() }
                    it.show()
                }
            R.id.ctl_privacy_policy ->  //隐私协议
                HashUtils.route("/moduleBase/H5Activity").withString("url",AgreementUrls.privacyPolicy)
                    .withString("title", getString(BaseR.string.user_privacy_agreement))
                    .navigation()
            R.id.ctl_user_agreement ->  //用户协议
                HashUtils.route("/moduleBase/H5Activity").withString("url",AgreementUrls.userAgreement)
                                    .withString("title", getString(BaseR.string.user_agreement))
                                    .navigation()

            R.id.me_ctl_clear_cache ->  //清除缓存
                viewModel.clearCache()
            R.id.ctl_upload_log ->  //上传日志
                viewModel.uploadLogs()
            R.id.tv_check_update ->  {//版本更新
                // The version response is observed through the appVersion flow, not returned by
                // this call.
                viewModel.getAppVersion()
            }
            R.id.btn_exit ->  //退出登录
                CommonDialog3(this).also {
                it.setMessage(getString(BaseR.string.sure_to_login_out))
                (it.binding as DialogCommonBinding).tvCancel.text = getString(BaseR.string.cancel)
                (it.binding as DialogCommonBinding).tvConfirm.text = getString(BaseR.string.sure)
                // Logout runs only from the dialog's listener, never straight from the button tap.
                it.setmOnClickListener { DataLogger.INSTANCE.logout() }
                it.show()
            }

        }
    }

    override fun onDestroy() {
        // Mirrors the guarded registration in initView; unregistering happens before
        // super.onDestroy so no event reaches an activity that is being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen triggers a new cache-size
        // request.
        viewModel.refreshCacheSize()
    }

    companion object{
        const val requestCode = 0
    }
}
