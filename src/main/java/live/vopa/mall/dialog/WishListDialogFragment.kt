/*
 * Bottom-anchored dialog listing the current user's wishes. The binding lambda inflates
 * mall_dialog_wish_list and wraps its root. initView attaches the lazy adapter and row clicks, and
 * initListener reloads the list on each "wishListChanged" event. loadData collects the
 * repository's flow in lifecycleScope and fills the adapter on success. A tapped row is opened as
 * a nested dialog.
 */
package live.vopa.mall.dialog

import android.view.Gravity
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import live.vopa.base.bean.WishBean
import live.vopa.base.net.State
import live.vopa.base.net.personal.PersonalRepository
import live.vopa.mall.R
import live.vopa.mall.adapter.WishListAdapter
import unnamed.AuthSession
import unnamed.BaseDialogFragment

/**
 * The user's wishlist (PersonalRepository.getWishList), a row a wish; a tapped row opens the wish
 * (/moduleMall/WishDialogFragment, "wishBean"). The list loads again when a wish is removed there
 * ("wishListChanged").
 */
class WishListDialogFragment : BaseDialogFragment<ViewBinding>({ inflater, parent, attach ->
    val root = inflater.inflate(R.layout.mall_dialog_wish_list, parent, attach)
    /**
     * The wrapper's getRoot returns the inflated root; views are looked up by id later.
     */
    ViewBinding { root }
}) {

    // Lazy, so initView and loadData share one adapter instance.
    val adapter by lazy { WishListAdapter() }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        binding.root.findViewById<RecyclerView>(R.id.rv_wish).adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> openWish(adapter.getItem(position)) }
    }

    override fun initListener() {
        // The event's value is ignored: any post reloads, and observing stops with this fragment's
        // lifecycle.
        LiveEventBus.get("wishListChanged", Boolean::class.java).observe(this) { loadData() }
    }

    override fun loadData() {
        lifecycleScope.launch {
            PersonalRepository().getWishList(AuthSession.getUserIdString()).collect {
                // Only success replaces the rows, and null data clears them; loading and error
                // states leave the list unchanged.
                if (it is State.Success) adapter.setList(it.data.orEmpty())
            }
        }
    }

    private fun openWish(wish: WishBean) {
        // The navigation result is cast to DialogFragment, and any other result throws
        // ClassCastException; it is shown in childFragmentManager, so it belongs to this dialog.
        val postcard = ARouter.getInstance().build("/moduleMall/WishDialogFragment").withSerializable("wishBean", wish)
        (postcard.navigation() as DialogFragment).show(childFragmentManager, "WishDialogFragment")
    }
}
