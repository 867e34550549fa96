/*
 * Hosts real-name verification. Fragments are listed, given the container id and a hide flag in
 * their arguments, and committed together through FragmentOperator in initView. showFragment
 * rewrites the hide flags so only the chosen fragment is unhidden, then recommits. onDestroy
 * commits over the fragments the manager still holds before clearing the list.
 */
package live.vopa.me.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import live.vopa.base.BaseVBActivity
import live.vopa.base.event.H5AuthRefreshEvent
import live.vopa.me.R
import live.vopa.me.fragment.QuickFragment
import unnamed.AuthItemBinding
import unnamed.DensityUtils
import org.greenrobot.eventbus.EventBus as EventDispatcher
import unnamed.FragmentOperator
import unnamed.PopupMenuController

/**
 * 实名认证
 */
class AuthenticationActivity : BaseVBActivity<AuthItemBinding>(R.layout.me_activity_real_name) {

    /**
     * This is set from the "from" intent extra by the generated Autowired injector, and it stays
     * null when the extra is absent.
     */
    @JvmField
    var from: String? = null

    /**
     * lazy defers building the popup until selectAuthTypeClick first needs it.
     */
    private val authTypePopup: Lazy<PopupMenuController> = lazy {
        PopupMenuController(this).apply {
            addItem("快速认证")
        }
    }
    /**
     * It starts at 0, so showFragment(0) in initView returns early. The first fragment is already
     * visible because its args_is_hide was set to false.
     */
    private var currentIndex = 0
    private val fragments = ArrayList<Fragment>()

    override fun initListener() {

    }

    override fun initView() {
        val quickFragment = QuickFragment()
        fragments.add(quickFragment)
        val replaceTargetId: Int = R.id.flAuthContainer
        for (index in fragments.indices) {
            val fragment: Fragment = fragments[index]
            // Only index 0 starts visible. With a single QuickFragment, isAdd is false and nothing
            // is hidden.
            val isAdd = index != 0
            val bundle = fragment.arguments ?: Bundle().also { fragment.arguments = it }
            bundle.putInt("args_id", replaceTargetId)
            bundle.putBoolean("args_is_hide", isAdd)
            bundle.putBoolean("args_is_add_stack", false)
            val tag = null
            bundle.putString("args_tag", tag)
        }
        supportFragmentManager?.apply {
            FragmentOperator.commitFragmentOperation(
                1,
                this,
                beginTransaction(),
                null,
                this@AuthenticationActivity.fragments.toTypedArray()
            )
        }
        showFragment(0)
    }

    override fun finish() {
        super.finish()
        // The event is posted after super.finish(), and only when the screen was launched with
        // from equal to "H5".
        if ("H5" == from) {
            EventDispatcher.getDefault().post(H5AuthRefreshEvent())
        }
    }


    fun showFragment(position: Int) {
        if (currentIndex == position) {
            return
        }
        currentIndex = position
        val target = fragments[position]
        fragments.forEach { fragment ->
            val isHide = fragment != target
            val bundle = fragment.arguments ?: Bundle().also { fragment.arguments = it }
            bundle.putBoolean("args_is_hide", isHide)
        }
        // This uses the target's own fragmentManager, which is null before the fragment is
        // attached. In that case nothing is committed.
        target.fragmentManager?.run {
            FragmentOperator.commitFragmentOperation(8, this, beginTransaction(), target, this@AuthenticationActivity.fragments.toTypedArray())
        }
    }

    override fun onDestroy() {
        supportFragmentManager.run {
            var fragmentList = this.fragments
            // Falling back to an empty list means the operation still runs when the manager holds
            // no fragments.
            if (fragmentList == null || fragmentList.isEmpty()) {
                fragmentList = mutableListOf()
            }
            FragmentOperator.commitFragmentOperation(
                32,
                this,
                beginTransaction(),
                null,
                fragmentList.toTypedArray()
            )
        }
        fragments.clear()
        super.onDestroy()
    }

    fun selectAuthTypeClick(view: View) {
        // If the popup is already showing, the code does not call showAsDropDown again.
        if (!authTypePopup.value.popupWindow.isShowing) {
            authTypePopup.value.popupWindow?.showAsDropDown(view, -DensityUtils.dp2px(22f), -DensityUtils.dp2px(10f))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
