/*
 * Shows a non-cancelable, centered dialog listing phone country codes. initListener loads entries
 * into a list, sorts it and hands it to the adapter. A tap on an entry goes to handleItemClick,
 * which reports the chosen PhoneCodeBean to listener and then closes the dialog.
 */
package unnamed

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import live.vopa.base.R
import live.vopa.base.adapter.ShowMccAdapter
import live.vopa.base.bean.PhoneCodeBean

class CountryCodeDialog : BaseDialogFragment<ViewDataBinding>(R.layout.show_mobile_country_code_fragment),
    View.OnClickListener {
    var listener: PhoneCodeCallback? = null

    /**
     * mobile country code lists
     */
    val adapter: ShowMccAdapter = ShowMccAdapter(R.layout.item_list_show_mcc_item_layout)


    override fun initView() {
        // Back presses and outside taps do not close the dialog; it closes only through onClick or
        // an item tap.
        isCancelable = false
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvCancel) {
            super.dismiss()
        }
    }


    override fun initAdapter() {
        (binding as ShowMobileCountryCodeFragmentBinding).countryList.adapter = adapter
    }

    override fun initWindow(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // ToastUtils.setGravity is a static setting, so it moves toasts beyond this window.
        ToastUtils.setGravity(Gravity.CENTER)
        window.setGravity(Gravity.CENTER)
        isDimEnabled = true
    }

    override fun initListener() {
        (binding as ShowMobileCountryCodeFragmentBinding).closeButton.setOnClickListener { v: View -> onClick(v) }
        val loader = CountryCodeLoader()
        val list = ArrayList<PhoneCodeBean?>()
        loader.items = list
        // load runs after items points at list, and the list is sorted only afterwards.
        loader.load()
        list.sortWith(PhoneCodeComparator(2))
        adapter.setNewInstance(list)
        adapter.setOnItemClickListener { itemAdapter, view, position -> handleItemClick(this, itemAdapter, view, position) }
    }

    private fun superDismiss() {
        // Wraps super.dismiss so that handleItemClick in the companion, which cannot call super on
        // the instance, can close the dialog.
        super.dismiss()
    }

    companion object {
        /** The item-click body (also reached from Java through CallbackDispatcher). */
        @JvmStatic
        fun handleItemClick(dialog: CountryCodeDialog, itemAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val bean = dialog.adapter.getItem(position)
            // A null item skips the callback, but the dialog is still dismissed.
            bean?.let {
                dialog.listener?.onPhoneCodeSelected(bean)
            }
            dialog.superDismiss()
        }
    }
}
