package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base dialog fragment holding a view binding, built from a layout id (bound by [LayoutBindings]) or from a
 * binding's inflate function. After the view exists it reads the arguments, then runs initView,
 * initListener, initData and loadData. On start the window gets a transparent background
 * and is handed to [initWindow] (gravity, size); taps outside cancel unless
 * [isCancelableOnOutsideTouch] says otherwise or the dialog is not cancelable. Views given click listeners with `this` land in
 * [onClick].
 */
abstract class BaseDialogFragment<B : ViewBinding> private constructor(
    private val layoutId: Int,
    private val inflate: ((LayoutInflater, ViewGroup?, Boolean) -> B)?,
) : DialogFragment(), View.OnClickListener {

    constructor(layoutId: Int) : this(layoutId, null)
    constructor(inflate: (LayoutInflater, ViewGroup?, Boolean) -> B) : this(0, inflate)

    private var _binding: B? = null

    /** The view's binding, between onCreateView and onDestroyView. */
    val binding: B get() = _binding ?: throw IllegalStateException("binding accessed outside the dialog's view lifecycle")
    val mBinding: B get() = binding
    fun requireBinding(): B = binding

    /** The binding as the concrete type a layout-id subclass knows it to be. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <T : ViewBinding> getBinding(): T = binding as T
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> binding(): T = binding as T

    /** Whether a swipe may dismiss the dialog; subclasses that must stay up return false. */
    open val isSwipeDismissable: Boolean get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        val b = inflate?.invoke(inflater, container, false)
            ?: LayoutBindings.inflate(this, BaseDialogFragment::class.java, inflater, layoutId, container) as B
        (b as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        _binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initView()
        initAdapter()
        initListener()
        initData()
        loadData()
        onViewReady()
    }

    override fun onStart() {
        super.onStart()
        onShow()
        val dialog = dialog ?: return
        // A dialog that is not cancelable stays so: the platform's setCanceledOnTouchOutside(true) makes it cancelable.
        dialog.setCanceledOnTouchOutside(isCancelable && isCancelableOnOutsideTouch())
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initWindow(window)
        if (isDimEnabled) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onStop() {
        onHide()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onDestroyView() {
        showLoading(false)
        loadingDialog = null
        onReleaseView()
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        onReleaseData()
        super.onDestroy()
    }

    /** Called after the dialog is dismissed; null for none. */
    var onDismiss: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onClick(v: View) {}

    open fun isCancelableOnOutsideTouch(): Boolean = true
    open fun readArguments() {}
    /** Whether the window dims what lies behind it; set in [initWindow]. */
    var isDimEnabled = false

    open fun initView() {}
    open fun initAdapter() {}
    open fun initListener() {}
    open fun initData() {}
    open fun loadData() {}
    /** Runs last in onViewCreated, once the view is set up and its data requested (a countdown, the bus events that close the dialog). */
    open fun onViewReady() {}

    /** Hides the soft keyboard from this dialog's window. */
    open fun hideKeyboard() {
        val view = dialog?.window?.decorView ?: view ?: return
        val imm = view.context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /** Before the view and its binding are released. */
    open fun onReleaseView() {}
    /** Before the fragment itself is destroyed. */
    open fun onReleaseData() {}

    /** The window hook: gravity, size, animations. */
    open fun initWindow(window: Window) {}

    /** Whether a tap outside the window closes the dialog (from a window hook: after the default). */
    fun setOutsideCancelable(cancelable: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancelable)
    }
    /** The dialog comes on screen (onStart) / leaves it (onStop). */
    open fun onShow() {}
    /** Runs each time the dialog is resumed, e.g. to start the loads it has not made yet. */
    open fun onVisible() {}
    open fun onHide() {}

    private var loadingDialog: LoadingDialog? = null

    /** Shows (true) or hides (false) a loading dialog over this one while a request runs. */
    fun showLoading(show: Boolean) {
        val activity = activity
        if (!show || activity == null || activity.isFinishing) {
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
            return
        }
        val dialog = loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }
}
