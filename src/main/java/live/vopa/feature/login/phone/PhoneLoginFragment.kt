/*
 * Fragment for phone login that connects the binding's views to listeners and watchers, collects
 * the view model's uiState and effects flows while the view is started, and handles back
 * navigation. Views come from BindingInflater through BaseBindingFragment. The back handler is
 * created and registered in initView and is unregistered and cleared in onDestroyView, so it
 * exists only while the view does.
 */
package live.vopa.feature.login.phone

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.biz.auth.login.LastLoginAccountStore
import unnamed.BaseBindingFragment
import androidx.navigation.fragment.NavHostFragment
import unnamed.ManagedResource
import live.vopa.feature.login.phone.PhoneLoginClickListener as ContinueClickListener
import unnamed.MediaHelper
import unnamed.PhoneInputWatcher
import unnamed.PhoneLoginClickListener
import unnamed.PhoneLoginCollector
import unnamed.PhoneLoginFragmentBinding
import unnamed.UiUtils
import unnamed.TaskDispatcher2 as ViewModelFactoryProducer

class PhoneLoginFragment : BaseBindingFragment<PhoneLoginFragmentBinding>(BindingInflater) {

    /**
     * This field is null before initView and again after onDestroyView.
     */
    var backHandler: ManagedResource? = null

    val actionHandler = MediaHelper()
    /**
     * The delegate creates the view model on first access, scoped to this fragment, using the
     * factory from the producer cast to a factory supplier.
     */
    val viewModel: PhoneLoginViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(this, 5) as () -> androidx.lifecycle.ViewModelProvider.Factory)
    val lastLoginAccountStore: LastLoginAccountStore = LastLoginAccountStore()

    override fun initView() {
        UiUtils.applyWindowInsets(binding.contentScrollView, 3)
        backHandler = ManagedResource(this, ::navigateBack)
        backHandler?.register()
    }

    // Goes back in navigation, finishing the activity when that is not possible.
    private fun navigateBack() {
        // navigateUp returns false when there is nothing to go up to, for example at the start
        // destination, and the activity is then finished.
        if (!NavHostFragment.findNavController(this).navigateUp()) {
            requireActivity().finish()
        }
    }

    override fun initData() {
        // Collection is tied to viewLifecycleOwner, so it ends with the view rather than the
        // fragment. repeatOnLifecycle cancels both collectors below STARTED and relaunches them on
        // each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends until it is cancelled, so each flow gets its own child
                // coroutine. Otherwise effects would never be reached.
                launch { viewModel.uiState.collect(PhoneLoginCollector(this@PhoneLoginFragment, 0)) }
                launch { viewModel.effects.collect(PhoneLoginCollector(this@PhoneLoginFragment, 1)) }
            }
        }
    }

    override fun initListeners() {
        binding.etPhone.addTextChangedListener(PhoneInputWatcher(this, 0))
        binding.etPassword.addTextChangedListener(PhoneInputWatcher(this, 1))
        // The clicks share one listener class told apart by index 0 to 4, while continue uses the
        // aliased class.
        binding.btnBack.setOnClickListener(PhoneLoginClickListener(this, 0))
        binding.btnClearPhone.setOnClickListener(PhoneLoginClickListener(this, 1))
        binding.layoutCountryCodeSelector.setOnClickListener(PhoneLoginClickListener(this, 2))
        binding.btnTogglePassword.setOnClickListener(PhoneLoginClickListener(this, 3))
        binding.btnContinue.setOnClickListener(ContinueClickListener(this))
        binding.btnEmailLogin.setOnClickListener(PhoneLoginClickListener(this, 4))
    }

    override fun onDestroyView() {
        // The handler is unregistered and dropped before super, so none outlives the view and the
        // next initView registers a fresh one.
        backHandler?.unregister()
        backHandler = null
        super.onDestroyView()
    }
}
