/*
 * Shows a bottom tab bar and keeps one selected MainTab whose icon is highlighted. Construction
 * checks that every required child view exists, builds TabViewBinding from them, starts on HOME
 * and attaches a click listener to each tab area. selectTab stores the new tab, redraws the icons
 * and then notifies the single registered listener. The saved-state methods store the tab as an
 * ordinal so the selection survives recreation.
 */
package live.vopa.feature.home

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import androidx.core.os.BundleCompat
import unnamed.ViewLookup as AppUtils4
import unnamed.BottomNavClickListener
import unnamed.ErrorLogger
import unnamed.TabViewBinding

class BottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TabViewBinding

    /**
     * lateinit, so it must be set before updateTabIcons first runs, which is why init assigns HOME
     * first.
     */
    private lateinit var currentTab: MainTab
    /**
     * Only one listener is kept, and a later setOnTabSelected call replaces it. It fires only from
     * selectTab, never from init or from state restore.
     */
    private var tabSelectedListener: ((MainTab) -> Unit)? = null

    val selectedTab: MainTab
        get() = currentTab

    init {
        // attachToRoot is false and the view is added by hand, so view is the layout root itself,
        // which binding below casts to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_navigation_view, this, false)
        addView(view)

        // 按布局顺序校验所有必需的子视图
        view.findRequiredView<ShapeableImageView>(R.id.aiIv)
        // Lookups whose results are discarded only check that the view exists; a missing ID throws
        // during construction.
        view.findRequiredView<FrameLayout>(R.id.fl_msg)
        val discoverIv = view.findRequiredView<AppCompatImageView>(R.id.iv_discover)
        val indexIv = view.findRequiredView<AppCompatImageView>(R.id.iv_index)
        val meIv = view.findRequiredView<AppCompatImageView>(R.id.iv_me)
        val newsIv = view.findRequiredView<AppCompatImageView>(R.id.iv_news)
        val rankIv = view.findRequiredView<AppCompatImageView>(R.id.iv_rank)
        val rankAvatarIv = view.findRequiredView<ShapeableImageView>(R.id.iv_rank_avatar)
        view.findRequiredView<AppCompatImageView>(R.id.iv_rank_avatar_frame)
        view.findRequiredView<LinearLayout>(R.id.ll_bottom)
        val rankEntry = view.findRequiredView<ConstraintLayout>(R.id.rank_entry)
        view.findRequiredView<LinearLayout>(R.id.rl_ai_layout)
        val discoverLayout = view.findRequiredView<RelativeLayout>(R.id.rl_discover)
        val indexLayout = view.findRequiredView<RelativeLayout>(R.id.rl_index)
        val meLayout = view.findRequiredView<RelativeLayout>(R.id.rl_me)
        val newsLayout = view.findRequiredView<RelativeLayout>(R.id.rl_news)
        view.findRequiredView<TextView>(R.id.tv_discover)
        view.findRequiredView<TextView>(R.id.tv_index)
        view.findRequiredView<TextView>(R.id.tv_me)
        val tvMessage = view.findRequiredView<TextView>(R.id.tv_message0)
        view.findRequiredView<TextView>(R.id.tv_news)

        binding = TabViewBinding(
            view as ConstraintLayout,
            discoverIv,
            indexIv,
            meIv,
            newsIv,
            rankIv,
            rankAvatarIv,
            rankEntry,
            discoverLayout,
            indexLayout,
            meLayout,
            newsLayout,
            tvMessage,
        )

        currentTab = MainTab.HOME
        // Colour 0 is fully transparent, and turning off clipping lets children draw past this
        // view's bounds.
        setBackgroundColor(0)
        setClipChildren(false)
        setClipToPadding(false)

        updateTabIcons()

        // 设置点击监听器
        indexLayout.setOnClickListener(BottomNavClickListener(this, 0))
        // Each area gets its own BottomNavClickListener holding this view and a distinct index
        // from 0 to 4, with the rank entry as 4.
        discoverLayout.setOnClickListener(BottomNavClickListener(this, 1))
        newsLayout.setOnClickListener(BottomNavClickListener(this, 2))
        meLayout.setOnClickListener(BottomNavClickListener(this, 3))
        rankEntry.setOnClickListener(BottomNavClickListener(this, 4))
    }

    fun setOnTabSelected(listener: (MainTab) -> Unit) {
        tabSelectedListener = listener
    }

    /**
     * Resets the four main tab icons to their unselected images, then sets the selected image only
     * for currentTab. For RANK only rankIv changes, so all four main tabs stay unselected.
     */
    fun updateTabIcons() {
        // 重置四个标签图标为未选中状态
        (binding.indexIv as AppCompatImageView).setImageResource(R.drawable.home_bottom_nav_tab_unselect)
        (binding.discoverIv as AppCompatImageView).setImageResource(R.drawable.home_bottom_nav_tab_unselect_dynamic)
        (binding.newsIv as AppCompatImageView).setImageResource(R.drawable.home_bottom_nav_tab_unselect_message)
        (binding.meIv as AppCompatImageView).setImageResource(R.drawable.home_bottom_nav_tab_unselect_mine)

        // 设置当前选中的图标
        when (currentTab) {
            MainTab.HOME -> (binding.indexIv as AppCompatImageView).setImageResource(R.drawable.home_bottom_nav_tab_select)
            MainTab.DISCOVERY -> (binding.discoverIv as AppCompatImageView).setImageResource(R.drawable.home_bottom_nav_tab_select_dynamic)
            MainTab.MESSAGE -> (binding.newsIv as AppCompatImageView).setImageResource(R.drawable.home_bottom_nav_tab_select_message)
            MainTab.MINE -> (binding.meIv as AppCompatImageView).setImageResource(R.drawable.home_bottom_nav_tab_select_mine)
            MainTab.RANK -> (binding.rankIv as AppCompatImageView).setImageResource(R.drawable.home_bottom_nav_tab_rank)
        }
    }

    /**
     * Selecting the tab already shown does nothing and does not call the listener. The icons
     * update before the listener runs, so the listener sees selectedTab equal to tab.
     */
    fun selectTab(tab: MainTab) {
        if (currentTab != tab) {
            currentTab = tab
            updateTabIcons()
            tabSelectedListener?.invoke(tab)
        }
    }

    /**
     * Wraps the parent's state and the tab ordinal under separate keys, which
     * onRestoreInstanceState reads back.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("currentTab", currentTab.ordinal)
        return bundle
    }

    /**
     * Looks the ID up with AppUtils4.findChildViewById under this view. If nothing is found, it
     * reports the resource name through ErrorLogger and then throws NullPointerException, so it
     * never returns null. A view of another type fails the cast instead.
     */
    private inline fun <reified T : View> View.findRequiredView(@IdRes id: Int): T {
        val view: View? = AppUtils4.findChildViewById(id, this)
        return view as T? ?: run {
            ErrorLogger.throwNullPointer("Missing required view with ID: ${resources.getResourceName(id)}")
            throw NullPointerException()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val tabOrdinal = state.getInt("currentTab", MainTab.HOME.ordinal)
            // An absent key gives HOME's ordinal, and an out-of-range ordinal, for example 9, also
            // falls back to HOME.
            currentTab = MainTab.values().getOrElse(tabOrdinal) { MainTab.HOME }
            // The parent gets its own unwrapped state before the icons are redrawn, and the
            // listener is not called.
            super.onRestoreInstanceState(BundleCompat.getParcelable(state, "superState", Parcelable::class.java))
            updateTabIcons()
        } else {
            // Any other state goes to the parent unchanged, and currentTab keeps its value.
            super.onRestoreInstanceState(state)
        }
    }

    // 设置消息文本显示
    fun setMessageText(text: String) {
        binding.tvMessage.text = text
    }

    // 设置消息显示/隐藏
    fun setMessageVisible(visibility: Int) {
        binding.tvMessage.visibility = visibility
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
