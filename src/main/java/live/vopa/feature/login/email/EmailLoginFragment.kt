/*
 * Drives an email and password login screen. It fills the email field from a key-value store or
 * the current user, checks input through the view model when the login button is tapped, saves the
 * email and starts the login. While the view is at least STARTED, it collects the view model's UI
 * state to switch the button's spinner and show toasts. On Success it records the login and
 * replaces itself with the main page. That navigation passes the back callback made in initView as
 * its source, so initView must run before a Success arrives, and onDestroyView unregisters that
 * callback.
 */
package live.vopa.feature.login.email

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.launch
import live.vopa.biz.auth.login.LastLoginAccountStore
import live.vopa.feature.login.BuildConfig
import live.vopa.feature.login.R
import unnamed.BindingFragment
import unnamed.DestPage
import unnamed.EmailLoginFragmentBinding
import unnamed.KeyValueStore
import unnamed.LoginEffect
import unnamed.LoginType
import unnamed.ManagedResource
import unnamed.Tag
import unnamed.ToastUtils
import unnamed.AuthSession as UserManager
import unnamed.applyWindowInsets
import unnamed.getRouter
import unnamed.isLoading
import unnamed.textStr

internal class EmailLoginFragment : BindingFragment<EmailLoginFragmentBinding>(EmailLoginFragmentBinding::inflate) {

    /**
     * The factory builds the view model with no arguments, and viewModels scopes it to this
     * fragment, so it lives as long as the fragment instance.
     */
    private val viewModel by viewModels<EmailLoginViewModel> {
        viewModelFactory { initializer { EmailLoginViewModel() } }
    }
    private var backCallback: ManagedResource? = null

    private val loginAccountStore = LastLoginAccountStore()

    /**
     * This flag stops a Success from being handled twice. uiState is a StateFlow, so when
     * collection restarts after STOPPED to STARTED it sends the last Success again, and without
     * the flag the toast, the account record and the navigation would repeat.
     */
    private var hasNavigated = false

    override fun initView() {
        binding.contentScrollView.applyWindowInsets(3)

        // The field is filled only when it is empty, so text already in it is kept.
        val hasEmailText = !binding.etEmail.text.isNullOrEmpty()
        if (!hasEmailText) {
            val cachedLoginEmail = KeyValueStore.getStore("VoPa_Phone")
                .getString("UserEmail")

            // 缓存中没有邮箱时，回退到当前登录用户的邮箱
            val candidateEmail = cachedLoginEmail
                .orEmpty()
                .ifEmpty { UserManager.getUserInfo()?.email.orEmpty() }
                .trim()

            if (!candidateEmail.isBlank()) {
                binding.etEmail.setText(candidateEmail)
                binding.etEmail.setSelection(candidateEmail.length)
            }
        }

        // 注册返回回调：Router 无法回退时结束当前 Activity
        val callback = ManagedResource(this) {
            val canBack = getRouter().canGoBack()
            if (!canBack) {
                requireActivity().finish()
            }
        }.apply { register() }
        // This is kept in a field because the Success branch passes it to replaceTo as the source
        // and onDestroyView unregisters it.
        backCallback = callback
    }


    override fun initData() {
        // lifecycleScope.launch 创建一个协程作用域
        // 协程在生命周期 destroyed 时自动取消
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle 确保：
            // 1. 仅在 active 状态运行
            // 2. 状态变为 active 时开始收集
            // 3. 状态变为非 active 时停止
            // 4. 重新变为 active 时重新开始，收集的是最新的 StateFlow 值
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 收集 uiState StateFlow
                // 只有当 ViewModel 中 uiState 发生变化时，此 Flow 才会发射新值
                launch {
                    // The first when only sets the button's spinner: Loading turns it on, Success
                    // and Error turn it off, and Idle leaves it unchanged.
                    viewModel.uiState.collect { uiState ->
                        when (uiState) {
                            is UiState.Loading -> binding.btnLogin.isLoading = true
                            is UiState.Success, is UiState.Error -> binding.btnLogin.isLoading = false
                            else -> Unit
                        }

                        when (uiState) {
                            is UiState.Success -> {
                                if (hasNavigated) return@collect
                                hasNavigated = true

                                // The login type and the new-user flag from the result are
                                // recorded before navigating.
                                loginAccountStore.onLoginSuccess(
                                    loginType = LoginType.Email,
                                    isNewUserCreated = uiState.data.isNewUserCreated
                                )

                                ToastUtils.showShort(R.string.login_success)
                                // 登录成功后导航到主页面
                                getRouter().replaceTo<DestPage.Main>(
                                    from = backCallback ?: error("backCallback is null, initView() not called?"),
                                    removeSelf = true
                                )
                            }

                            is UiState.Error -> {
                                // For example, code 401 with msg "bad" shows "401:bad".
                                ToastUtils.showShort("${uiState.code}:${uiState.msg}")
                            }

                            is UiState.Loading -> {
                                Log.d(Tag.LOGIN, "EmailLoginFragment Loading ...")
                            }

                            is UiState.Idle -> {
                                Log.d(Tag.LOGIN, "EmailLoginFragment Idle")
                            }
                        }
                    }
                }

                launch {
                    // Effects come from a Channel through receiveAsFlow, so each one is delivered
                    // once to a single collector. Effects sent while collection is stopped stay
                    // queued until STARTED again.
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is LoginEffect.ShowToast -> ToastUtils.showShort(effect.message)
                        }
                    }
                }
            }
        }
    }


    override fun initListeners() {
        binding.btnBack.setOnClickListener { view ->
            getRouter().close(this)
        }

        binding.btnClearEmail.setOnClickListener {
            binding.etEmail.setText("")
        }

        binding.btnTogglePassword.setOnClickListener {
            val passwordInput = binding.etPassword
            // A masked field becomes visible and the button is marked selected. A visible field is
            // masked again and the button is deselected. The cursor is then moved back to the end.
            val isHidden = passwordInput.transformationMethod is PasswordTransformationMethod
            passwordInput.transformationMethod = if (isHidden) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            binding.btnTogglePassword.isSelected = isHidden
            passwordInput.setSelection(passwordInput.text.length)
        }

        binding.btnLogin.setOnClickListener { view ->
            val email: String = binding.etEmail.textStr.orEmpty()
            val rawPassword: String = binding.etPassword.textStr.orEmpty()

            // email / pwd check
            val (validEmail, validPwd) = viewModel.validate(email, rawPassword)
            // In each element of the pair, null means that check failed. Email is checked first,
            // so when both fail only the email toast is shown.
            if (validEmail == null) {
                viewModel.sendEffect(LoginEffect.ShowToast(R.string.email_invalid_format))
                if (BuildConfig.DEBUG) {
                    Log.d(Tag.LOGIN, "Email invalid: '$email'")
                }
                return@setOnClickListener
            }

            if (validPwd == null) {
                viewModel.sendEffect(LoginEffect.ShowToast(R.string.error_invalid_password_length))
                if (BuildConfig.DEBUG) {
                    Log.d(Tag.LOGIN, "Password invalid")
                }
                return@setOnClickListener
            }

            if (BuildConfig.DEBUG) {
                Log.d(Tag.LOGIN, "Email: '$validEmail'")
            }

            // The value returned by validation is saved before the request is sent, so it is used
            // to fill the field next time even if the login fails.
            KeyValueStore.getStore("VoPa_Phone")
                .commitString("UserEmail", validEmail)

            viewModel.loginWithEmail(validEmail, validPwd)
        }
    }


    /**
     * The callback is unregistered and cleared before the view is torn down. A later view made by
     * initView registers a fresh callback.
     */
    override fun onDestroyView() {
        backCallback?.unregister()
        backCallback = null
        super.onDestroyView()
    }
}
