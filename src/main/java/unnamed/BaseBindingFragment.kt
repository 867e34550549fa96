package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base fragment holding a view binding made by the binding's inflate function. After the view
 * exists it runs initView, the listener hooks (initListener, initListeners, bindListeners,
 * setClickListeners, observeStateAndEffects) and the data hooks (initData, loadData, initRefresh,
 * reloadGifts), each a no-op unless overridden. [binding] is a field so Java callers read it as
 * `fragment.binding`; it keeps the last view's binding.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB?,
) : Fragment() {

    lateinit var binding: VB
    val mBinding: VB get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate(inflater, container, false)
            ?: throw IllegalStateException("${javaClass.name}: the layout lacks a view its binding needs")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initListeners()
        bindListeners()
        setClickListeners()
        observeStateAndEffects()
        initData()
        loadData()
        initRefresh()
        reloadGifts()
    }

    private var loadingDialog: LoadingDialog? = null

    /** Shows or hides the blocking progress dialog while a request runs. */
    fun setLoading(show: Boolean) {
        if (!show) {
            loadingDialog?.dismiss()
            loadingDialog = null
        } else if (loadingDialog == null && isAdded) {
            loadingDialog = LoadingDialog(requireContext()).apply { show() }
        }
    }

    /** The name the loading-state collectors use for [setLoading]. */
    fun showLoading(show: Boolean) = setLoading(show)

    override fun onDestroyView() {
        setLoading(false)
        super.onDestroyView()
    }

    open fun initView() = Unit
    open fun initListener() = Unit
    open fun initListeners() = Unit
    open fun bindListeners() = Unit
    open fun setClickListeners() = Unit
    open fun observeStateAndEffects() = Unit
    open fun initData() = Unit
    open fun loadData() = Unit
    open fun initRefresh() = Unit
    open fun reloadGifts() = Unit
}
