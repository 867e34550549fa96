package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base bottom-sheet dialog holding a view binding made by the binding's inflate function. After
 * the view exists it runs initView, initListener, bindListeners, initData and loadData. It owns a
 * [LoadingDialog] shown over its activity while a request runs, and reaches the activity's view
 * models. [binding] is a field so Java callers read it as `fragment.binding`.
 */
abstract class BaseDialogFragment3<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB?,
) : BottomSheetDialogFragment() {

    lateinit var binding: VB
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate(inflater, container, false)
            ?: throw IllegalStateException("${javaClass.name}: the layout lacks a view its binding needs")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        bindListeners()
        initData()
        loadData()
    }

    override fun onDestroyView() {
        dismissLoading()
        super.onDestroyView()
    }

    open fun initView() = Unit
    open fun initListener() = Unit
    open fun bindListeners() = Unit
    open fun initData() = Unit
    open fun loadData() = Unit

    /** The view model of class [cls] scoped to the host activity. */
    fun <T : ViewModel> getActivityInnerVM(cls: Class<T>): T = ViewModelProvider(requireActivity())[cls]

    fun showLoading(activity: Activity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun showLoadingDialog(activity: Activity?) = showLoading(activity)

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun dismissLoadingDialog() = dismissLoading()

    /** Shows [text] as a toast; null or blank text shows nothing. */
    fun toast(text: CharSequence?) {
        if (!text.isNullOrBlank()) ToastUtils2.show(text)
    }

    companion object {
        /** Shows the loading dialog of a binding dialog fragment over its activity. */
        @JvmStatic
        fun showLoading(fragment: Fragment) {
            when (fragment) {
                is BaseDialogFragment3<*> -> fragment.showLoading(fragment.activity)
                is BaseBindingDialogFragment<*> -> fragment.showLoading()
            }
        }
    }
}
