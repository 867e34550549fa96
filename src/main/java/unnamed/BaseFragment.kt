package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base fragment holding a view binding: built from a layout id (bound by [LayoutBindings]) or from a binding's
 * inflate function. After the view exists it reads the arguments, then runs initView,
 * initListener and initData, then loadData. The binding is dropped when the fragment is destroyed.
 */
abstract class BaseFragment<B : ViewBinding> private constructor(
    private val layoutId: Int,
    private val inflate: ((LayoutInflater, ViewGroup?, Boolean) -> B)?,
) : Fragment() {

    constructor(layoutId: Int) : this(layoutId, null)
    constructor(inflate: (LayoutInflater, ViewGroup?, Boolean) -> B) : this(0, inflate)

    private var _binding: B? = null

    /** The page's loading dialog, if a subclass shows one; web chrome clients dismiss it. */
    @JvmField
    var loadingDialog: LoadingDialog? = null

    /** Shows or hides the page's loading dialog while a request runs. */
    fun setLoading(show: Boolean) {
        if (!show) {
            loadingDialog?.dismiss()
            loadingDialog = null
        } else if (loadingDialog == null && isAdded) {
            loadingDialog = LoadingDialog(requireContext()).apply { show() }
        }
    }

    /** The view's binding, from onCreateView until onDestroy. */
    val binding: B get() = _binding ?: throw IllegalStateException("binding accessed outside the fragment's view lifecycle")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        val b = inflate?.invoke(inflater, container, false)
            ?: LayoutBindings.inflate(this, BaseFragment::class.java, inflater, layoutId, container) as B
        (b as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        _binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initView()
        initListener()
        initData()
        loadData()
    }

    /** The binding as [T], for fragments declared with the ViewDataBinding base type. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> binding(): T = binding as T

    private var lazyLoaded = false

    /** Runs lazyLoad the first time the fragment is resumed. */
    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoad()
        }
    }

    /** Before the fragment itself is destroyed. */
    open fun onReleaseData() {}

    // The binding outlives the view until the fragment is destroyed: pages release their views in
    // onDestroy too (MyLevelItemFragment's web view).
    override fun onDestroy() {
        onReleaseData()
        super.onDestroy()
        _binding = null
    }

    open fun readArguments() {}
    open fun initView() {}
    open fun initListener() {}
    open fun initData() {}
    open fun loadData() {}
    /** Loads data once, when the fragment is first shown. */
    open fun lazyLoad() {}

    /** The binding under the name some pages use. */
    val viewBinding: B get() = binding

    /** A fixed-height top bar grows by the status bar's height so its content sits below it. */
    fun setupTopBar(topBar: View) = StatusBarUtils.fitsTitleBar(topBar)
}
