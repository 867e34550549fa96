/*
 * Shows role, VIP, charm and wealth icons for a user, either from a seat user bean through setData
 * or from push message fields through setPushMsgIcon. setData hands the icon URLs to ImageLoader.
 * setPushMsgIcon first hides the three icons and then loads each present URL through loadIcon.
 * loadIcon fetches the URL as a bitmap with Glide, reloads that bitmap into the ImageView and
 * reports each fetched bitmap through an optional callback.
 */
package live.vopa.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget

import live.vopa.base.R
import live.vopa.base.bean.PushExtraBean
import live.vopa.base.bean.RoomRole
import live.vopa.base.bean.RoomUpWheatSeatUserBean
import live.vopa.core.ui.image.ImageLoader

import unnamed.LayoutScreenIconBinding

class ScreenIconView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutScreenIconBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_screen_icon,
            this,
            true
        )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    companion object {
        // An empty URL hides the view and loads nothing; any other URL makes the view visible
        // before the load starts, so it can stay blank until the image arrives.
        fun loadIcon(
            onSuccess: (() -> Unit)?,
            context: Context,
            imageView: ImageView,
            url: String
        ) {
            if (url.isEmpty()) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(object : ImageViewTarget<Bitmap>(imageView) {
                        // Receives the fetched bitmap, or null when the target is cleared; the
                        // bitmap is not set on the view here, only passed to a second load.
                        override fun setResource(resource: Bitmap?) {
                            resource?.apply {
                                // onSuccess runs once for each fetched bitmap, before the second
                                // load has finished.
                                onSuccess?.invoke()
                                // The second request is started with submit(), so its result
                                // reaches the view only through the listener below.
                                Glide.with(context)
                                    .asDrawable()
                                    .load(this)
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: com.bumptech.glide.request.target.Target<Drawable>,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            val requests = Glide.with(context)
                                            // The clear is posted so that it runs after this
                                            // callback returns; returning false lets Glide go on
                                            // with its normal failure handling.
                                            Handler(Looper.getMainLooper()).post { requests.clear(target) }
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable,
                                            model: Any,
                                            target: com.bumptech.glide.request.target.Target<Drawable>,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            val requests = Glide.with(context)
                                            // The view gets its image by loading the model again,
                                            // here the fetched bitmap, directly into imageView.
                                            requests.load(model)
                                                .into(imageView)
                                            // Clearing the submitted target after the view has
                                            // started its own load releases the resource held by
                                            // the extra request.
                                            Handler(Looper.getMainLooper()).post { requests.clear(target) }
                                            return false
                                        }
                                    })
                                    .submit()
                            }
                        }

                    })
            }
        }
    }

    fun setData(user: RoomUpWheatSeatUserBean?) {
        // The checks run in this order, so a user matching several roles takes the first branch
        // that matches; a null user hides the role icon.
        if (user != null && user.isRoomOffice()) {
            binding.roleIcon.visibility = View.VISIBLE
        } else if (user != null && user.isRoomHost) {
            //房主：角色图标保持当前状态
        } else if (user != null && user.isRoomSuperManager()) {
            //超管
            binding.roleIcon.visibility = View.VISIBLE
        } else if (user != null && user.isRoomNormalManager()) {
            //普管
            binding.roleIcon.visibility = View.VISIBLE
        } else {
            binding.roleIcon.visibility = View.GONE
        }

        //VIP等级
        ImageLoader.loadImageOrHide(binding.vipIcon, user?.vip_icon?.firstOrNull()?.vip_icon ?: "")
        //魅力
        ImageLoader.loadImageOrHide(
            binding.charmIcon,
            user?.charm_info?.basics_icon ?: ""
        )
        //财富
        ImageLoader.loadImageOrHide(
            binding.rankIcon,
            user?.rank_info?.basics_icon ?: ""
        )
    }

    fun setPushMsgIcon(push: PushExtraBean?, onDrawableSuccess: (() -> Unit)? = null) {
        // A null push gives a null role, which matches no role and hides the role icon.
        val role = push?.role
        if (role == RoomRole.ROOM_OFFICE.roleValue) {
            binding.roleIcon.visibility = View.VISIBLE
        } else if (role == RoomRole.ROOM_HOST.roleValue) {
            //房主
            binding.roleIcon.visibility = View.VISIBLE
        } else if (role == RoomRole.ROOM_SUPER_MANAGER.roleValue) {
            //超管
            binding.roleIcon.visibility = View.VISIBLE
        } else if (role == RoomRole.ROOM_MANAGER.roleValue) {
            //普管
            binding.roleIcon.visibility = View.VISIBLE
        } else {
            binding.roleIcon.visibility = View.GONE
        }
        val vip = binding.vipIcon
        val rand = binding.rankIcon
        val charm = binding.charmIcon
        // Hiding all three first means any icon whose URL is null stays hidden, because loadIcon
        // is only called for present URLs.
        vip.visibility = View.GONE
        charm.visibility = View.GONE
        rand.visibility = View.GONE
        push?.vipIconUrl?.let {
            loadIcon(onDrawableSuccess, context, vip, it)
        }
        push?.charmIconUrl?.let {
            loadIcon(onDrawableSuccess, context, charm, it)
        }
        push?.wealthIconUrl?.let {
            loadIcon(onDrawableSuccess, context, rand, it)
        }
        // This runs at once, before any icon load completes, so with all three URLs present the
        // callback can run up to four times in total.
        onDrawableSuccess?.invoke()
    }
}
