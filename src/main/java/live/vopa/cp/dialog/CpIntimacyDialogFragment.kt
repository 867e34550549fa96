package live.vopa.cp.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.cp.R
import live.vopa.cp.presentation.CpViewModel
import unnamed.ActionInvoker
import unnamed.ClickDispatcher2
import unnamed.CpIntimacyDialogBinding
import unnamed.ScrollListenerAdapter

/**
 * The CP intimacy history dialog, opened over the CP page (in its child fragments) and sharing
 * that page's view model: the pair's level and progress, then the intimacy records, a page at a time.
 */
class CpIntimacyDialogFragment : DialogFragment() {
    /** What the history list's status row offers: load the failed page again, or the next one. */
    enum class StatusAction { RETRY, MORE }

    /** The view model's owner: the parent fragment (ActionInvoker kind 12), the CP page. */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE, CpIntimacyDialogOwnerProducer(ActionInvoker(this, 12)))

    /** The CP page's (parent fragment's) view model; its paging is driven from the list scroll. */
    @JvmField
    val viewModelLazy: Lazy<CpViewModel> = createViewModelLazy(
        CpViewModel::class,
        CpIntimacyDialogStoreProducer(ownerLazy),
        CpIntimacyDialogExtrasProducer(ownerLazy),
    ) { (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }

    /** The records list's adapter while the view exists. */
    @JvmField
    var adapter: CpIntimacyAdapter? = null

    /** Null while the dialog has no view. */
    @JvmField
    var binding: CpIntimacyDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CpIntimacyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        CpIntimacyDialogInflater.INSTANCE.invoke(inflater, container, false)?.also { binding = it }?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val viewModel = viewModelLazy.value
        binding.imageView.setOnClickListener(ClickDispatcher2(this, 24))
        adapter = CpIntimacyAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ScrollListenerAdapter(this, 3))
        viewModel.loadRecords()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.historyState.collect { updateHistoryItems(it) }
            }
        }
    }

    override fun onDestroyView() {
        adapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "cp_intimacy_history"
    }
}
