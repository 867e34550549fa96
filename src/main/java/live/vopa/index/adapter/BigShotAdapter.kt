/*
 * Binds recommended users into avatar-and-name cards and opens the profile screen for the tapped
 * user. Holder checks the item layout's required child views once, when it is created, and keeps a
 * binding. convert then fills the avatar and name for each item. The click listener set in
 * onItemViewHolderCreated looks up the item in the adapter's data at click time, so it follows
 * later list changes.
 */
package live.vopa.index.adapter

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.bean.RecommendedUserBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.index.R
import live.vopa.feature.profile.ProfileHostActivity as UserInfoActivity
import unnamed.HomeItemBigShotBinding
import unnamed.ViewFinder

class BigShotAdapter(layoutResId: Int = R.layout.home_item_big_shot, data: MutableList<Any?>? = null) :
    BaseQuickAdapter<Any?, BigShotAdapter.Holder>(layoutResId, data) {

    override fun convert(holder: Holder, item: Any?) {
        // Items that are null are left unbound.
        val userData = item as RecommendedUserBean? ?: return
        holder.binding.apply {
            // 头像
            ImageLoader.loadImageWithDefaults(homeBigShotAvatar, userData.headPicture, 4)
            // Replaces every case-insensitive match of a fixed word in the nickname with a fixed
            // label. A null nickname becomes an empty name.
            val replace = userData.nickname?.replace("talo", "TOP KHALIJ", true) ?: ""
            // Text is only reassigned when it differs, so rebinding the same user leaves the
            // view's text untouched.
            if (homeBigShotName.text?.toString() != replace) homeBigShotName.text = replace
            homeBigShotName.isSelected = true
        }
    }

    override fun onItemViewHolderCreated(
        viewHolder: Holder,
        viewType: Int
    ) {
        viewHolder.itemView.setOnClickListener {
            // A null entry at the clicked position does nothing; otherwise the user's id is passed
            // to the profile screen under "profile_user_id".
            val user = this@BigShotAdapter.data[viewHolder.bindingAdapterPosition] as RecommendedUserBean?
                ?: return@setOnClickListener
            context.startActivity(
                Intent(
                    context,
                    UserInfoActivity::class.java
                ).apply {
                    putExtra("profile_user_id", user.userId)
                })
        }
    }

    class Holder(view: View) : BaseViewHolder(view) {
        // 校验布局中必需的子 View 后创建绑定
        val binding: HomeItemBigShotBinding = run {
            // missingId always holds the last id checked, so the exception names the first
            // required view the layout lacks. The checks run in order: the card image, avatar,
            // name and name background.
            var missingId = R.id.home_big_shot
            if (ViewFinder.findChildViewById(missingId, view) as AppCompatImageView? != null) {
                missingId = R.id.home_big_shot_avatar
                val avatar = ViewFinder.findChildViewById(missingId, view) as ShapeableImageView?
                if (avatar != null) {
                    missingId = R.id.home_big_shot_name
                    val name = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                    if (name != null) {
                        missingId = R.id.home_big_shot_name_bg
                        if (ViewFinder.findChildViewById(missingId, view) as AppCompatImageView? != null) {
                            // Only the root, avatar and name go into the binding; the two
                            // background images are checked for presence but not kept.
                            return@run HomeItemBigShotBinding(view as ConstraintLayout, avatar, name)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
