/*
 * Shows one of two level pages, chosen by the "pageType" byte argument. A value of 0 picks the
 * charm styling, the charm URL and the charm info request. Any other value picks the wealth
 * styling, the wealth URL and the vip info request. initView sets pageType, and initData and
 * initListener read it, so initView has to run before them. The page view is resumed in onResume,
 * paused in onStop and released in onDestroy.
 */
package live.vopa.me.fragment

import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.me.R.drawable
import live.vopa.me.R.layout
import live.vopa.base.R.string
import live.vopa.me.databinding.MeLevelItemFragmentBinding
import live.vopa.me.viewmodel.MeViewModel
import unnamed.AppLogger
import unnamed.AuthSession
import unnamed.BaseFragment
import unnamed.LevelWebViewClient
import unnamed.LoadingDialog
import unnamed.MyLevelActionCollector
import unnamed.MyLevelStateCollector
import unnamed.ProgressChromeClient
import unnamed.WebUrls
import unnamed.bt1

/**
 * 我的等级
 */
class MyLevelItemFragment : BaseFragment<MeLevelItemFragmentBinding>(layout.me_level_item_fragment) {
    private val viewModel by viewModels<MeViewModel>()
    /**
     * Falls back to 0 when the argument is missing, so a fragment created without arguments shows
     * the charm variant.
     */
    private var pageType:Byte = 0

    /**
     * Overwritten in initView with a WebUrls value before any load happens, so this initial value
     * is never requested.
     */
    var url = "http://www.baidu.com"
    override fun initView() {
        pageType = arguments?.getByte("pageType")?:0
        if(pageType.toInt()==0){
            binding.x.setBackgroundResource(drawable.me_white_bgl)
            binding.y.progressDrawable = requireContext().getDrawable(drawable.me_progress_horizontal)
            binding.X.text = getString(string.charm_value)
            url = WebUrls.urlCharm
        }else{
            binding.x.setBackgroundResource(drawable.me_yewllow_bg)
            binding.y.progressDrawable = requireContext().getDrawable(drawable.me_progress_fff4e9_ffe2cc_horizontal)
            binding.X.text = getString(string.wealth_value)
            url = WebUrls.urlWealth
        }
        // Adds the current language unless "locale" is already in the URL; with language "en",
        // "<url>" becomes "<url>?locale=en".
        if(!url.contains("locale")){
            url = "$url?locale=${AuthSession.getLanguage()}"
        }
        AppLogger.log(3, "web", "url === $url")
        binding.Z.loadUrl(url)

        binding.Z.clearCache(true)
        val settings = binding.Z.settings
        settings.run {
            useWideViewPort = true
            minimumFontSize = 6
            cacheMode = WebSettings.LOAD_DEFAULT
            loadWithOverviewMode = true
            javaScriptEnabled = true
            builtInZoomControls = false
            setSupportZoom(false)
            domStorageEnabled = true
            blockNetworkImage = false
            mixedContentMode = 0
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        binding.Z.isHorizontalScrollBarEnabled = false //水平不显示
        binding.Z.isVerticalScrollBarEnabled = true

        binding.Z.requestFocus()

        binding.Z.loadUrl(url)

        // Creates the dialog only if the base class does not already hold one, so calling initView
        // again reuses the same dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
    }

    override fun initData() {
        // Sends the request that matches the page variant chosen in initView; pageType must
        // already be set here.
        if(pageType.toInt()==0){
            viewModel.getUserCharmInfo()
        }else{
            viewModel.getUserVipInfo()
        }
    }

    override fun onDestroy() {
        // The teardown runs in this order: stop loading, blank the page, detach the chrome client,
        // remove child views, and only then destroy. All of this happens before super.onDestroy.
        bt1.b().n(this)
        binding.Z.clearHistory()
        binding.Z.stopLoading()
        binding.Z.loadUrl("about:blank")
        binding.Z.webChromeClient = null
        binding.Z.removeAllViews()
        binding.Z.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.Z.onResume()
        // WebView timers are shared by the whole process, so resuming or pausing them here also
        // affects other WebViews in the app.
        binding.Z.resumeTimers()
    }

    override fun onStop() {
        super.onStop()
        binding.Z.onPause()
        binding.Z.pauseTimers()
    }

    override fun initListener() {
        if(pageType.toInt()==0){
            // Collects only the flow for this page's type; launchWhenCreated suspends collection
            // while the lifecycle is below CREATED.
            lifecycleScope.launchWhenCreated {
                viewModel.charmInfoState.collect(MyLevelActionCollector(this@MyLevelItemFragment))
            }
        }else{
            lifecycleScope.launchWhenCreated {
                viewModel.vipInfoState.collect(MyLevelStateCollector(this@MyLevelItemFragment))
            }
        }
        binding.Z.webChromeClient = ProgressChromeClient(this, 1)
        binding.Z.webViewClient = LevelWebViewClient(2)
    }
}
