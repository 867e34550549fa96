/*
 * Shows the app version and tappable rows. Two rows open the agreement pages in the shared H5
 * screen through ARouter, each with a URL and a localized title. The version-check row asks
 * MeViewModel for the app version. The outcome comes back only through the versionState collection
 * started in initView, not through the click.
 */
package live.vopa.me.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import live.vopa.base.BaseVBActivity
import live.vopa.base.R as BaseR
import live.vopa.me.R
import live.vopa.me.viewmodel.MeViewModel
import unnamed.AgreementUrls
import unnamed.ShareHelper
import unnamed.UpdateDialog as UpdateDialogFragment
import unnamed.VersionInfoBinding
import unnamed.VersionUpdateCollector

/**
 * 关于我们
 */
class AboutActivity : BaseVBActivity<VersionInfoBinding>(R.layout.me_activity_about_us),
    View.OnClickListener {

    private val viewModel: MeViewModel by viewModels()
    override fun initView() {
        binding.toolbar.setTitleSize(18f)
        // The text is the localized version label, then " V", then the version name from
        // ShareHelper.
        binding.tvVersionName.text = getString(BaseR.string.version_no) + " V" + ShareHelper.getVersionName()

        // Every row shares this activity as its listener, and onClick tells them apart by view id.
        binding.ll0.setOnClickListener(this)
        binding.ll1.setOnClickListener(this)
        binding.ll2.setOnClickListener(this)
        binding.llVersionCheck.setOnClickListener(this)

        // launchWhenCreated keeps the collector running only while the activity is at least
        // CREATED. The collector is given this activity.
        lifecycleScope.launchWhenCreated {
            viewModel.versionState.collect(VersionUpdateCollector(this@AboutActivity))
        }
    }

    @JvmField
    var dialog: UpdateDialogFragment? = null

    override val isLogListPage: Boolean get() {
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll0 -> ARouter.getInstance().build("/moduleBase/H5Activity").withString("url", AgreementUrls.USER_AGREEMENT)
                .withString("title", getString(BaseR.string.user_agreement)).navigation()
            R.id.ll1 -> ARouter.getInstance().build("/moduleBase/H5Activity").withString("url", AgreementUrls.PRIVACY_AGREEMENT)
                .withString("title", getString(BaseR.string.user_privacy_agreement)).navigation()
            // This only starts the request; its result arrives through the versionState collection
            // above.
            R.id.ll_version_check -> viewModel.getAppVersion()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
