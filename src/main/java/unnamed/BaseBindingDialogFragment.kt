package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base bottom-sheet dialog holding a view binding made by [bindingInflater]. After the view exists
 * it runs initView, the listener hooks (initListener, bindListeners, observeData) and the data
 * hooks (initData, loadData, loadToolItems, loadRoomOwnerData). On start its window goes to
 * [configureWindow]. It owns a [LoadingDialog] shown while a request runs.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB?,
) : BottomSheetDialogFragment() {

    lateinit var binding: VB
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = bindingInflater(inflater, container, false)
            ?: throw IllegalStateException("${javaClass.name}: the layout lacks a view its binding needs")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        bindListeners()
        observeData()
        initData()
        loadData()
        loadToolItems()
        loadRoomOwnerData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { configureWindow(it) }
    }

    override fun onDestroyView() {
        dismissLoading()
        super.onDestroyView()
    }

    open fun initView() = Unit
    open fun initListener() = Unit
    open fun bindListeners() = Unit
    open fun observeData() = Unit
    open fun initData() = Unit
    open fun loadData() = Unit
    open fun loadToolItems() = Unit
    open fun loadRoomOwnerData() = Unit

    /** Window hook run on every start: size, gravity. */
    open fun configureWindow(window: Window) = Unit

    fun showLoading() {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
