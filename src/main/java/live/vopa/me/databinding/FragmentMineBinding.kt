package live.vopa.me.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import live.vopa.core.ui.widget.GenderAgeTagView
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import live.vopa.me.R
import unnamed.Assertions
import unnamed.BindingViews

/**
 * View binding for fragment_mine. The root is the SmartRefreshLayout itself, so root and
 * refreshLayout hold the same object.
 */
class FragmentMineBinding private constructor(
    private val root: SmartRefreshLayout,
    val civAvatar: FramedAvatarView,
    val clBackpack: ConstraintLayout,
    val clFans: ConstraintLayout,
    val clFollow: ConstraintLayout,
    val clFriends: ConstraintLayout,
    val clLevel: ConstraintLayout,
    val clStore: ConstraintLayout,
    val clVip: ConstraintLayout,
    val clVisit: ConstraintLayout,
    val menuLayout: RecyclerView,
    val mineEditInfoImg: ImageView,
    val profileCharmLevel: ImageView,
    val profileCountry: ImageView,
    val profileCpLevel: ImageView,
    val profileGender: GenderAgeTagView,
    val profileInfo2: FlexboxLayout,
    val profileInfo3: FlexboxLayout,
    val profileRichLevel: ImageView,
    val profileUserUnion: TextView,
    val profileVipLevel: ImageView,
    val refreshLayout: SmartRefreshLayout,
    val tvFansCount: TextView,
    val tvFollowCount: TextView,
    val tvFriendCount: TextView,
    val tvNickname: TextView,
    val tvVisitCount: TextView,
    val userCodeView: UserCodeView,
    val userCodeViewOrigin: UserCodeView,
    val walletBalance: AppCompatTextView,
    val walletView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): SmartRefreshLayout = root
    companion object {
        /**
         * The layout is always inflated with attachToParent false, and root is added by hand. When
         * attachToParent is true, parent must be non-null or the !! throws.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            inflater.inflate(R.layout.fragment_mine, parent, false).let { root ->
                if (attachToParent) parent!!.addView(root)
                // Some views get no property but are still looked up, so the layout must contain
                // them. A missing one fails the whole bind.
                BindingViews.findChildViewById(R.id.LLProfileInfo, root) as LinearLayout?
                    ?: return@let missingView(root, R.id.LLProfileInfo)
                // Each lookup casts to the expected type. A view of another type under this id
                // throws ClassCastException instead of reaching missingView.
                val civAvatar =
                    BindingViews.findChildViewById(R.id.civ_avatar, root) as FramedAvatarView?
                        ?: return@let missingView(root, R.id.civ_avatar)
                val clBackpack =
                    BindingViews.findChildViewById(R.id.cl_backpack, root) as ConstraintLayout?
                        ?: return@let missingView(root, R.id.cl_backpack)
                val clFans =
                    BindingViews.findChildViewById(R.id.cl_fans, root) as ConstraintLayout?
                        ?: return@let missingView(root, R.id.cl_fans)
                val clFollow =
                    BindingViews.findChildViewById(R.id.cl_follow, root) as ConstraintLayout?
                        ?: return@let missingView(root, R.id.cl_follow)
                val clFriends =
                    BindingViews.findChildViewById(R.id.cl_friends, root) as ConstraintLayout?
                        ?: return@let missingView(root, R.id.cl_friends)
                val clLevel =
                    BindingViews.findChildViewById(R.id.cl_level, root) as ConstraintLayout?
                        ?: return@let missingView(root, R.id.cl_level)
                val clStore =
                    BindingViews.findChildViewById(R.id.cl_store, root) as ConstraintLayout?
                        ?: return@let missingView(root, R.id.cl_store)
                val clVip =
                    BindingViews.findChildViewById(R.id.cl_vip, root) as ConstraintLayout?
                        ?: return@let missingView(root, R.id.cl_vip)
                val clVisit =
                    BindingViews.findChildViewById(R.id.cl_visit, root) as ConstraintLayout?
                        ?: return@let missingView(root, R.id.cl_visit)
                // function_icon_3 and function_icon_4 are checked for presence only. Nothing in
                // the binding keeps them.
                BindingViews.findChildViewById(R.id.function_icon_3, root) as ImageView?
                    ?: return@let missingView(root, R.id.function_icon_3)
                BindingViews.findChildViewById(R.id.function_icon_4, root) as ImageView?
                    ?: return@let missingView(root, R.id.function_icon_4)
                BindingViews.findChildViewById(R.id.head_view, root) as ConstraintLayout?
                    ?: return@let missingView(root, R.id.head_view)
                val menuLayout =
                    BindingViews.findChildViewById(R.id.menu_layout, root) as RecyclerView?
                        ?: return@let missingView(root, R.id.menu_layout)
                // mine_center and head_view are required containers. They are not exposed on the
                // binding.
                BindingViews.findChildViewById(R.id.mine_center, root) as ConstraintLayout?
                    ?: return@let missingView(root, R.id.mine_center)
                val mineEditInfoImg =
                    BindingViews.findChildViewById(R.id.mine_edit_info_img, root) as ImageView?
                        ?: return@let missingView(root, R.id.mine_edit_info_img)
                // Both barriers must exist in the layout even though no code here reads them.
                BindingViews.findChildViewById(R.id.mine_profile_header_bottom_barrier, root) as Barrier?
                    ?: return@let missingView(root, R.id.mine_profile_header_bottom_barrier)
                BindingViews.findChildViewById(R.id.mine_profile_info_bottom_barrier, root) as Barrier?
                    ?: return@let missingView(root, R.id.mine_profile_info_bottom_barrier)
                BindingViews.findChildViewById(R.id.mine_store_img, root) as ImageView?
                    ?: return@let missingView(root, R.id.mine_store_img)
                BindingViews.findChildViewById(R.id.mine_vip_img, root) as ImageView?
                    ?: return@let missingView(root, R.id.mine_vip_img)
                val profileCharmLevel =
                    BindingViews.findChildViewById(R.id.profileCharmLevel, root) as ImageView?
                        ?: return@let missingView(root, R.id.profileCharmLevel)
                val profileCountry =
                    BindingViews.findChildViewById(R.id.profileCountry, root) as ImageView?
                        ?: return@let missingView(root, R.id.profileCountry)
                val profileCpLevel =
                    BindingViews.findChildViewById(R.id.profileCpLevel, root) as ImageView?
                        ?: return@let missingView(root, R.id.profileCpLevel)
                val profileGender =
                    BindingViews.findChildViewById(R.id.profileGender, root) as GenderAgeTagView?
                        ?: return@let missingView(root, R.id.profileGender)
                BindingViews.findChildViewById(R.id.profileInfo_1, root) as LinearLayout?
                    ?: return@let missingView(root, R.id.profileInfo_1)
                val profileInfo2 =
                    BindingViews.findChildViewById(R.id.profileInfo_2, root) as FlexboxLayout?
                        ?: return@let missingView(root, R.id.profileInfo_2)
                val profileInfo3 =
                    BindingViews.findChildViewById(R.id.profileInfo_3, root) as FlexboxLayout?
                        ?: return@let missingView(root, R.id.profileInfo_3)
                val profileRichLevel =
                    BindingViews.findChildViewById(R.id.profileRichLevel, root) as ImageView?
                        ?: return@let missingView(root, R.id.profileRichLevel)
                val profileUserUnion =
                    BindingViews.findChildViewById(R.id.profileUserUnion, root) as TextView?
                        ?: return@let missingView(root, R.id.profileUserUnion)
                val profileVipLevel =
                    BindingViews.findChildViewById(R.id.profileVipLevel, root) as ImageView?
                        ?: return@let missingView(root, R.id.profileVipLevel)
                // Not looked up by id. The inflated root is cast directly, and a root of another
                // type throws ClassCastException.
                val refreshLayout = root as SmartRefreshLayout
                BindingViews.findChildViewById(R.id.tv_fans, root) as TextView?
                    ?: return@let missingView(root, R.id.tv_fans)
                val tvFansCount =
                    BindingViews.findChildViewById(R.id.tv_fans_count, root) as TextView?
                        ?: return@let missingView(root, R.id.tv_fans_count)
                BindingViews.findChildViewById(R.id.tv_follow, root) as TextView?
                    ?: return@let missingView(root, R.id.tv_follow)
                val tvFollowCount =
                    BindingViews.findChildViewById(R.id.tv_follow_count, root) as TextView?
                        ?: return@let missingView(root, R.id.tv_follow_count)
                BindingViews.findChildViewById(R.id.tv_friend, root) as TextView?
                    ?: return@let missingView(root, R.id.tv_friend)
                val tvFriendCount =
                    BindingViews.findChildViewById(R.id.tv_friend_count, root) as TextView?
                        ?: return@let missingView(root, R.id.tv_friend_count)
                val tvNickname =
                    BindingViews.findChildViewById(R.id.tv_nickname, root) as TextView?
                        ?: return@let missingView(root, R.id.tv_nickname)
                BindingViews.findChildViewById(R.id.tv_visit, root) as TextView?
                    ?: return@let missingView(root, R.id.tv_visit)
                val tvVisitCount =
                    BindingViews.findChildViewById(R.id.tv_visit_count, root) as TextView?
                        ?: return@let missingView(root, R.id.tv_visit_count)
                val userCodeView =
                    BindingViews.findChildViewById(R.id.user_code_view, root) as UserCodeView?
                        ?: return@let missingView(root, R.id.user_code_view)
                val userCodeViewOrigin =
                    BindingViews.findChildViewById(R.id.user_code_view_origin, root) as UserCodeView?
                        ?: return@let missingView(root, R.id.user_code_view_origin)
                val walletBalance =
                    BindingViews.findChildViewById(R.id.wallet_balance, root) as AppCompatTextView?
                        ?: return@let missingView(root, R.id.wallet_balance)
                val walletView =
                    BindingViews.findChildViewById(R.id.walletView, root) as ConstraintLayout?
                        ?: return@let missingView(root, R.id.walletView)
                // Argument order must match the constructor exactly. refreshLayout fills both root
                // and refreshLayout.
                FragmentMineBinding(
                    refreshLayout,
                    civAvatar,
                    clBackpack,
                    clFans,
                    clFollow,
                    clFriends,
                    clLevel,
                    clStore,
                    clVip,
                    clVisit,
                    menuLayout,
                    mineEditInfoImg,
                    profileCharmLevel,
                    profileCountry,
                    profileCpLevel,
                    profileGender,
                    profileInfo2,
                    profileInfo3,
                    profileRichLevel,
                    profileUserUnion,
                    profileVipLevel,
                    refreshLayout,
                    tvFansCount,
                    tvFollowCount,
                    tvFriendCount,
                    tvNickname,
                    tvVisitCount,
                    userCodeView,
                    userCodeViewOrigin,
                    walletBalance,
                    walletView,
                )
            }

        /**
         * Reports the missing id by its full resource name through Assertions.fail. If that call
         * returns, inflate yields null instead of a binding.
         */
        private fun missingView(root: View, id: Int): FragmentMineBinding? {
            Assertions.fail("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
            return null
        }
    }
}
