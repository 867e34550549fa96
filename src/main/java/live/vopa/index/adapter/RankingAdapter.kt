/*
 * Binds ranked users into rows that must contain seven child views. convert checks those views one
 * after another and stops at the first one that is missing. When all are present, it sets a row
 * background chosen by rankType and fills in the display code, rank number, avatar, decorated
 * nickname and formatted score. A tap on the row opens the user's profile. Set rankType before the
 * data is bound, because convert reads it on every bind.
 */
package live.vopa.index.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.index.R
import live.vopa.index.rank.bean.RankingUserItem
import unnamed.AppUtils4
import unnamed.ErrorLogger
import unnamed.RouteUtils2

/**
 * 排行榜用户适配器
 */
class RankingAdapter(layout:Int = R.layout.index_item_rank_user) : BaseQuickAdapter<RankingUserItem?, BaseViewHolder>(layout) {

    companion object{
        const val TYPE_ROOM = 0
    }

    /**
     * rankType 0, 1 and 2 pick the room, charm and wealth backgrounds. Any other value falls back
     * to the charm background.
     */
    var rankType = TYPE_ROOM

    override fun convert(helper: BaseViewHolder, item: RankingUserItem?) {
        // A null row returns before any view check, so it neither binds anything nor logs an
        // error.
        if (item == null) return
        val itemView = helper.itemView
        // 依次校验必需的子 View，缺失时报告缺失的 ID
        var missingId = R.id.ll_rank
        // missingId is reassigned before each lookup, so the error below names the first absent
        // view. For example, if ll_rank is found but ll_score is not, the log names ll_score.
        // ll_rank and ll_score are only checked for presence and are never used afterwards.
        if (AppUtils4.findChildViewById(missingId, itemView) as LinearLayout? != null) {
            missingId = R.id.ll_score
            if (AppUtils4.findChildViewById(missingId, itemView) as LinearLayout? != null) {
                missingId = R.id.riv_avatar
                val riv_avatar = AppUtils4.findChildViewById(missingId, itemView) as ShapeableImageView?
                if (riv_avatar != null) {
                    missingId = R.id.tv_charm
                    val tv_score = AppUtils4.findChildViewById(missingId, itemView) as TextView?
                    if (tv_score != null) {
                        missingId = R.id.tv_code
                        val tv_code = AppUtils4.findChildViewById(missingId, itemView) as UserCodeView?
                        if (tv_code != null) {
                            missingId = R.id.tv_name
                            val tv_name = AppUtils4.findChildViewById(missingId, itemView) as DecorationTextView?
                            if (tv_name != null) {
                                missingId = R.id.tv_no
                                val tv_no = AppUtils4.findChildViewById(missingId, itemView) as TextView?
                                if (tv_no != null) {
                                    // This is a hard cast, so a root that is not a
                                    // ConstraintLayout throws instead of being logged.
                                    val root = itemView as ConstraintLayout

                                    root.setBackgroundResource(
                                        when (rankType) {
                                            0 -> R.drawable.rank_bg_user_list_room
                                            1 -> R.drawable.rank_bg_user_list_charm
                                            2 -> R.drawable.rank_bg_user_list_wealth
                                            else -> R.drawable.rank_bg_user_list_charm
                                        }
                                    )
                                    // The copy affordance of the code view is turned off for
                                    // ranking rows.
                                    tv_code.setCopyVisible(false)

                                    // The second argument tells the code view whether this is a
                                    // special ("good") number.
                                    tv_code.setCode(item.getDisplayCode(), item.hasGoodNumber())
                                    tv_no.text = "${item.rank}"

                                    ImageLoader.loadImageWithDefaults(riv_avatar, item.headPicture, 6)
                                    // The nickname decoration material is optional. The safe calls
                                    // pass null when special or nickname_special is absent.
                                    tv_name.setData(item.nickname, item.special?.nickname_special?.material, 0)
                                    tv_score.text = item.numberFormat
                                    // The lambda captures this row's item, so a recycled row gets
                                    // a new listener that points at the newly bound user.
                                    root.setOnClickListener { RouteUtils2.openProfile(item.userID?.toString(), true) }
                                    // Returning here is what keeps a fully valid row from reaching
                                    // the error log.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorLogger.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

}
