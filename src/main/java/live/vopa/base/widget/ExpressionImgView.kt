/*
 * Shows an expression image chosen by a FaceBean's type. Type 1 loads the bean's URL, type 3 picks
 * one of three hand-game images by number, and type 2 picks one of nine random-number images. Each
 * load receives a listener or target built with this view and the bean. The view is made visible
 * and hideRunnable is removed before any loading. Any other type therefore just shows whatever
 * drawable is already set.
 */
package live.vopa.base.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import live.vopa.base.R
import live.vopa.base.bean.FaceBean
import unnamed.FaceAnimationCallback
import unnamed.FaceDrawableCallback
import unnamed.ImageLoadListener
import unnamed.ImageLoader2
import unnamed.ImageRequestListener
import unnamed.SwitchRunnable

class ExpressionImgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Removed at the start of each showExpression and on detach, so a hide queued for an earlier
     * expression cannot run.
     */
    @JvmField var hideRunnable = SwitchRunnable(this,20)

    //动态图展示
    fun showExpression(bean:FaceBean) {
        visibility = View.VISIBLE
        removeCallbacks(hideRunnable)
        if (bean.type == 1) {
            val imgUrl = bean.face_spectial
            // A null or empty URL loads nothing, leaving the view visible with its previous
            // drawable.
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(this).load(imgUrl).listener(ImageLoadListener(this, bean)).into(this)
            }
        } else if (bean.type == 3) {//猜拳
            val context = Glide.with(this)
            // Any number other than 1 or 2 falls through to the third image.
            val id = when (bean.number) {//1:剪刀,2:石头,3:布
                1 -> R.mipmap.room_finger_guess_jiandao_2
                2 -> R.mipmap.room_finger_guess_shitou_1
                else -> R.mipmap.room_finger_guess_bu_3
            }
            val load = context.load(id)
            load.into(FaceDrawableCallback(this, bean))
        } else if (bean.type == 2) {
            //随机数
            val id = when (bean.number) {
                1 -> R.mipmap.room_random_1
                2 -> R.mipmap.room_random_2
                3 -> R.mipmap.room_random_3
                4 -> R.mipmap.room_random_4
                5 -> R.mipmap.room_random_5
                6 -> R.mipmap.room_random_6
                7 -> R.mipmap.room_random_7
                8 -> R.mipmap.room_random_8
                9 -> R.mipmap.room_random_9
                else -> R.mipmap.room_random_1
            }
            var callback = FaceAnimationCallback(this, bean,1)
            val requestManager = ImageLoader2.getRequestManager(this, null)
            // If no request manager is returned, the safe calls skip the load entirely.
            requestManager?.load(id)?.listener(ImageRequestListener(callback,1)
            )?.into(this)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }
}
