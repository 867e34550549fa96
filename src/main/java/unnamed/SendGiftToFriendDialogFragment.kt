/*
 * A bottom-anchored dialog that reads the recipient id, product id and price from its arguments
 * and passes them to a tabbed gift pager. It links the tab strip to the pager and closes itself
 * whenever an event is posted on "livedata_send_friend". initView uses the fields set by
 * readArguments, so they must be read first, or the pager adapter gets nulls.
 */
package unnamed

import android.view.Gravity
import android.view.Window

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus

import live.vopa.mall.R

class SendGiftToFriendDialogFragment : BaseDialogFragment<TabPagerBinding>(R.layout.mall_dialog_fragment_send_gift_to_firend) {
    var productId: String? = null
    var userId: String? = null
    var price: String? = null

    override fun readArguments() {
        // The argument stored under "id" becomes userId.
        userId = requireArguments().getString("id")
        productId = requireArguments().getString("product_id")
        price = requireArguments().getString("price")
    }

    override fun initView() {
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setAdapter(
            SendGiftPagerAdapter(
                getChildFragmentManager(),
                productId,
                userId,
                price
            )
        )
        binding.slidingTabLayout.setViewPager(binding.viewPager)
        binding.slidingTabLayout.setCurrentTab(0)
    }

    override fun initListener() {}

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onViewReady() {
        LiveEventBus.get<Any>("livedata_send_friend")
            .observe(this,
                Observer {
                    // Allowing state loss keeps the dismiss from throwing if the event arrives
                    // after the state has been saved.
                    dismissAllowingStateLoss()
                }
            )
    }

    companion object {
        /** The result a gift page sets (value true) once a gift is sent, so the mall refreshes. */
        const val KEY_REFRESH = "mall_key_refresh"
    }
}
