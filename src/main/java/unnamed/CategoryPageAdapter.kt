package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import live.vopa.base.bean.ChildBean
import live.vopa.mall.fragment.MallProductListFragment

/**
 * The mall main screen's pages: one product list a category of [items] (filled by
 * CategoryFlowCollector, then notifyDataSetChanged), given the category's id, parent id and title.
 */
class CategoryPageAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @JvmField
    val items = ArrayList<ChildBean>()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = MallProductListFragment().apply {
        val item = items[position]
        arguments = Bundle().apply {
            putInt("category_id", item.id)
            putInt("parent_category_id", item.parent_id)
            putString("category_title", item.title)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? = items[position].title
}
