/*
 * Bottom-aligned share sheet backed by a ShareAdapter. readArguments fills the list field id: a
 * ShareBean passed in the "share" argument comes first, followed by six fixed targets numbered 1
 * to 6, each with a label and an icon. initView attaches the adapter and hands it that list. It
 * also forwards item clicks to CallbackDispatcher. Values from the "live_bus_room_share_success"
 * event go to LiveEventHandler.
 */
package unnamed

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import live.vopa.base.bean.ShareBean
import live.vopa.base.R as BaseR
import live.vopa.room.R as RoomR
import live.vopa.room.sharing.ShareAdapter

/**
 * Dialog that lists share targets. The list is built in readArguments.
 */
class ShareDialogFragment : BaseDialogFragment<ViewDataBinding>(RoomR.layout.dialogfragment_share_to_layout) {
    val id: ArrayList<ShareBean?> = arrayListOf()

    val adapter = ShareAdapter(RoomR.layout.share_rv_item_list).apply {
        addChildClickViewIds(RoomR.id.rootView)
    }

    override fun initView() {
        // Observing with the fragment as lifecycle owner ties delivery of share-success events to
        // this fragment's lifecycle.
        LiveEventBus.get("live_bus_room_share_success", String::class.java).observe(this)
        {
            LiveEventHandler(this, 9).onChanged(it)
        }
        (binding as DialogfragmentShareToLayoutBinding).recyclerView.run {
            adapter = this@ShareDialogFragment.adapter
            // Shows the list filled by readArguments. An empty list shows no targets.
            this@ShareDialogFragment.adapter.setNewData(this@ShareDialogFragment.id)
        }
        // Each item click is passed on with its adapter, view and position.
        adapter.setOnItemClickListener { a, v, position -> CallbackDispatcher(this, 22).onItemClick(a, v, position)
        }
    }

    override fun readArguments() {
        requireArguments().getString("id", "0")
        // This may be null, in which case only the fixed targets are listed.
        val share = requireArguments().getSerializable("share") as ShareBean?

        id.apply {
            if (share != null) {
                // Added before the fixed targets, so it shows at the top of the list.
                add(share)
            }
            //朋友
            add(
                ShareBean(
                    1,
                    resources.getString(BaseR.string.share_to_friends),
                    BaseR.drawable.vp_share_friends_icon,
                    null,
                    null
                )
            )
            //动态
            add(
                ShareBean(
                    2,
                    resources.getString(BaseR.string.share_to_dynamic),
                    BaseR.drawable.vp_share_moments_icon,
                    null,
                    null
                )
            )
            //facebook
            add(
                ShareBean(
                    3,
                    resources.getString(BaseR.string.share_to_friends),
                    BaseR.drawable.vp_share_facebook_icon,
                    null,
                    null
                )
            )
            //instagram
            add(
                ShareBean(
                    4,
                    resources.getString(BaseR.string.share_to_instagram),
                    BaseR.drawable.vp_share_instagram_icon,
                    null,
                    null
                )
            )
            //whatsapp
            add(
                ShareBean(
                    5,
                    resources.getString(BaseR.string.share_to_whatsapp),
                    BaseR.drawable.vp_share_whatsapp_icon,
                    null,
                    null
                )
            )
            //twitter
            add(
                ShareBean(
                    6,
                    resources.getString(BaseR.string.share_to_twitter),
                    BaseR.drawable.vp_share_twitter_icon,
                    null,
                    null
                )
            )
        }
    }

    override fun initData() {}

    override fun initListener() {}

    override fun initWindow(window: Window) {
        // Places the dialog window at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM)
    }
}
