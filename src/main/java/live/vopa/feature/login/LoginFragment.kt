/*
 * Runs the login screen. On view setup it starts web preloading, may preconnect to a host read
 * from the current session, widens the touch areas of both policy links, and decodes and plays a
 * PAG animation off the main thread. It also registers a back handler that can end the activity.
 * While the view is at least STARTED, it collects the view model's UI state and effects. Google
 * sign-in starts in startGoogleSignIn and may continue through two activity-result launchers,
 * whose outcomes reach LoginViewModel as a token, an error or a cleared loading flag.
 */
package live.vopa.feature.login

import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.vopa.biz.auth.google.GoogleAuthClient
import live.vopa.core.ui.R as UiR
import live.vopa.core.web.base.WebPreLoader
import live.vopa.feature.login.entry.LoginViewModel
import org.libpag.PAGFile
import unnamed.BaseBindingFragment
import unnamed.AuthSession
import unnamed.CheckedChangeListener
import unnamed.DispatchListener
import unnamed.LoginCancelled
import unnamed.LoginClickListener
import unnamed.LoginError
import unnamed.LoginFragmentBinding
import unnamed.LoginFragmentCollector
import unnamed.LoginHost
import unnamed.LoginSuccess
import unnamed.ManagedResource2
import unnamed.NeedsGooglePicker
import unnamed.RecoverAuthorizationAction
import unnamed.RecoverableIntent
import unnamed.Router
import unnamed.SessionStore
import unnamed.SignInError
import unnamed.SignedIn
import unnamed.TouchAreaExpander
import unnamed.applyWindowInsets
import unnamed.isValidUrl

class LoginFragment : BaseBindingFragment<LoginFragmentBinding>(LoginFragmentBinding::inflate) {

    val viewModel: LoginViewModel by viewModels(factoryProducer = { LoginViewModel.Factory })
    private val googleAuthClient = GoogleAuthClient()
    /**
     * The store is typed as Any, so initView casts it back to SessionStore; each currentSession
     * call reads AuthSession.getToken() afresh rather than caching it.
     */
    private val sessionHolder = object { val store: Any = object : SessionStore { override fun currentSession() = SessionStore.Session(AuthSession.getToken()) } }
    private val backCallback = Router()
    private var resource: ManagedResource2? = null

    /**
     * Launchers are property initializers because registerForActivityResult must be called before
     * the fragment is created; this one receives the picker result launched from
     * startGoogleSignIn.
     */
    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val context = requireContext()
            lifecycleScope.launch {
                // handleResult suspends, so it runs in the fragment's lifecycleScope; a
                // RecoverableIntent goes to intentLauncher, which is declared later but only read
                // when this callback fires.
                when (val recovery = googleAuthClient.handleResult(
                    context, result.resultCode, result.data
                )) {
                    is LoginSuccess -> viewModel.processGoogleToken(recovery.value)
                    is RecoverableIntent -> intentLauncher.launch(recovery.intent)
                    is LoginError -> viewModel.onError(recovery.value)
                    LoginCancelled -> {
                        // Cancelling only clears isLoading; copy keeps every other field of the
                        // current state as it was.
                        viewModel.state.value = viewModel.state.value.copy(isLoading = false)
                    }
                }
            }
        }

    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            DispatchListener(this, 18)::onActivityResult
        )

    override fun initView() = with(binding) {
        contentScrollView.applyWindowInsets(3)
        WebPreLoader.start(requireContext().applicationContext)
        // 有可用地址时预连接；为空、去空白后为空或校验不通过时跳过
        val apiToken = (sessionHolder.store as SessionStore).currentSession().accessToken
        if (apiToken != null) {
            val apiHost = apiToken.trim()
            if (apiHost.isNotEmpty() && isValidUrl(apiHost)) {
                WebPreLoader.preconnect(requireContext().applicationContext, apiHost)
            }
        }
        // The same dp_12 size is passed to both expanders; posting to the parent defers each one
        // to a later turn of the main thread's message queue instead of running it during
        // initView.
        val cornerPx = resources.getDimensionPixelSize(UiR.dimen.dp_12)
        // 投递到父布局上执行，仅当父节点是 View 时
        (tvPrivacyPolicy.parent as? View)?.let { it.post(TouchAreaExpander(tvPrivacyPolicy, cornerPx, it)) }
        (tvUserAgreement.parent as? View)?.let { it.post(TouchAreaExpander(tvUserAgreement, cornerPx, it)) }
        pagLogin.apply {
            setScaleMode(3)
            setRepeatCount(0)
        }
        // PAG 的读取与解码在 IO 线程，完成后回主线程装载并播放
        viewLifecycleOwner.lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                // runCatching turns any read or decode failure into null, so a bad resource hides
                // the view below instead of throwing.
                runCatching {
                    resources.openRawResource(R.raw.pag_login).use { PAGFile.Load(it.readBytes()) }
                }.getOrNull()
            }
            if (file == null) {
                Log.e("LoginFragment", "登录页 pag 特效解码失败")
                pagLogin.visibility = View.GONE
            } else {
                pagLogin.composition = file
                pagLogin.play()
            }
        }
        // The result is kept so onDestroyView can unregister the back callback and drop the
        // reference along with the view.
        resource = ManagedResource2(this@LoginFragment, this@LoginFragment::exitApp)
            .also { it.registerBackCallback() }
    }

    // 宿主未接管登录页退出时，直接结束 Activity
    private fun exitApp() {
        // The activity finishes unless it is a LoginHost with interceptsLoginExit set to true; any
        // other activity type always finishes.
        val host = activity as? LoginHost
        if (host == null || !host.interceptsLoginExit) {
            requireActivity().finish()
        }
    }

    override fun onPause() {
        // 离开登录页暂停 PAG，避免后台持续解码消耗资源
        binding.pagLogin.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // 回到登录页继续播放 PAG（仅 composition 有效时；已 stop 清空则不重播）
        if (binding.pagLogin.composition != null) binding.pagLogin.play()
    }

    override fun onDestroyView() {
        // 停解码 + 清 composition 释放 PAGFile 原生资源 + 释放渲染缓存
        binding.pagLogin.apply { stop(); composition = null; freeCache() }
        resource?.unregisterBackCallback(); resource = null
        super.onDestroyView()
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // relaunches them on return. Each collect gets its own child launch because a collect
            // call suspends until its flow completes, so back-to-back calls would hold up the
            // second flow.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(LoginFragmentCollector(this@LoginFragment, 0)) }
                launch { viewModel.effects.collect(LoginFragmentCollector(this@LoginFragment, 1)) }
            }
        }
    }

    override fun initListeners() = with(binding) {
        btnEmailLogin.setOnClickListener(LoginClickListener(this@LoginFragment, 1))
        btnGoogleLogin.setOnClickListener(LoginClickListener(this@LoginFragment, 2))
        btnPhoneLogin.setOnClickListener(LoginClickListener(this@LoginFragment, 0))
        cbTerms.setOnCheckedChangeListener(CheckedChangeListener(this@LoginFragment, 2))
        tvPrivacyPolicy.setOnClickListener(LoginClickListener(this@LoginFragment, 4))
        tvUserAgreement.setOnClickListener(LoginClickListener(this@LoginFragment, 3))
    }

    fun startGoogleSignIn() {
        // Returns without doing anything when the fragment is detached or its activity is not an
        // AppCompatActivity.
        val activity = activity as? AppCompatActivity ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Each outcome either ends sign-in with a token or an error, or launches an intent
            // whose result comes back through googleSignInLauncher (picker) or intentLauncher
            // (authorization recovery).
            when (val result = googleAuthClient.signIn(activity)) {
                is SignedIn -> viewModel.processGoogleToken(result.value)
                is NeedsGooglePicker -> googleSignInLauncher.launch(
                    result.intent
                )

                is RecoverAuthorizationAction -> intentLauncher.launch(result.intent)
                is SignInError -> viewModel.onError(result.value)
            }
        }
    }

}
