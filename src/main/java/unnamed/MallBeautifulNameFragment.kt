/*
 * Builds a swipeable pager of BeautifulNameRVFragment pages from a category passed as JSON in the
 * arguments, with the layout and the pages chosen by the "position" argument. Positions 0 and 2
 * get one page per inner child, or three placeholder pages when that list is null. Position 1 gets
 * a single page for the child itself. Two rows of three tag tabs track the pager: onPageSelected
 * and onClick both paint the chosen tab black with its icon shown and dim the other two, and a
 * click also moves the pager.
 */
package unnamed

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import live.vopa.base.bean.MallCategoryBean
import live.vopa.mall.R
import live.vopa.mall.fragment.BeautifulNameRVFragment

/**
 * The declared binding type is ViewDataBinding, so every use casts binding() to LevelTagsBinding;
 * if the inflated layout yields another binding class, each cast throws ClassCastException.
 */
class MallBeautifulNameFragment : BaseFragment<ViewDataBinding>(R.layout.mall_fragment_beautifulname), View.OnClickListener {
    override fun initView() {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // "data" and "position" must be set before it is shown.
        val bundle = requireArguments()
        val fragments = ArrayList<Fragment>()
        // The !! turns a null parse result into a NullPointerException, so "data" must hold JSON
        // for a MallCategoryBean.
        val categoryBean = GsonUtils.fromJson(MallCategoryBean::class.java, bundle.getString("data"))!!
        // getInt returns 0 when "position" is missing, so an absent key behaves like position 0.
        val pos = bundle.getInt("position")

        val mallChildBeanList = categoryBean.children
        // pos both picks which header rows show and indexes into children; values other than 0, 1
        // or 2 add no pages and keep the layout's own visibility.
        when (pos) {
            0 -> {
                (binding() as LevelTagsBinding).rlLevelS.visibility = View.VISIBLE
                (binding() as LevelTagsBinding).rlLevel520.visibility = View.GONE
                (binding() as LevelTagsBinding).rlTag.visibility = View.VISIBLE

                // List.get throws IndexOutOfBoundsException when children is non-null but has no
                // entry at pos, for example pos 0 with an empty children list; a null children
                // list or a null entry gives null instead.
                val mallInnerChildrenList = mallChildBeanList?.get(pos)?.children
                // An empty inner list still takes this branch, because let returns Unit, which is
                // non-null; it adds zero pages and the fallback below does not run.
                mallInnerChildrenList?.let {
                    for (i in 0 until it.size) {
                        // getOrNull never goes out of range inside 0 until size, so the 0 fallback
                        // only applies when the entry or its field is null.
                        val id = it.getOrNull(i)?.id ?: 0
                        val parentId = it.getOrNull(i)?.parent_id ?: 0
                        fragments.add(
                            BeautifulNameRVFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("id", id)
                                    putInt("parent_id", parentId)
                                }
                            },
                        )
                    }
                } ?: run {
                    // Reached only when the inner list is null, from a null children list, a null
                    // entry at pos or null inner children; it builds three pages, each carrying
                    // -10 for both id and parent_id.
                    for (i in 0..2) {
                        fragments.add(
                            BeautifulNameRVFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("id", -10)
                                    putInt("parent_id", -10)
                                }
                            },
                        )
                    }
                }
            }

            // Position 1 hides all three header rows and builds a single page from the child at
            // index 1 itself, not from its inner children.
            1 -> {
                (binding() as LevelTagsBinding).rlLevelS.visibility = View.GONE
                (binding() as LevelTagsBinding).rlLevel520.visibility = View.GONE
                (binding() as LevelTagsBinding).rlTag.visibility = View.GONE

                // The same precondition holds: a non-null children list needs at least two entries
                // here, or get(1) throws.
                val mallChild = mallChildBeanList?.get(pos)
                // A null child adds no page and leaves the pager with an empty adapter; this
                // position has no placeholder fallback.
                mallChild?.let {
                    fragments.add(
                        BeautifulNameRVFragment().apply {
                            arguments = Bundle().apply {
                                putInt("id", it.id)
                                putInt("parent_id", it.parent_id)
                            }
                        },
                    )
                }
            }

            // Position 2 mirrors position 0, with the 520 row shown instead of the S row, and
            // reads the inner children of the child at index 2, so a non-null children list needs
            // three entries.
            2 -> {
                (binding() as LevelTagsBinding).rlLevelS.visibility = View.GONE
                (binding() as LevelTagsBinding).rlTag.visibility = View.VISIBLE
                (binding() as LevelTagsBinding).rlLevel520.visibility = View.VISIBLE

                val mallInnerChildrenList = mallChildBeanList?.get(pos)?.children
                mallInnerChildrenList?.let {
                    for (i in 0 until it.size) {
                        val id = it.getOrNull(i)?.id ?: 0
                        val parentId = it.getOrNull(i)?.parent_id ?: 0
                        fragments.add(
                            BeautifulNameRVFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("id", id)
                                    putInt("parent_id", parentId)
                                }
                            },
                        )
                    }
                } ?: run {
                    // This is the same fallback as position 0: three pages with -10 for id and
                    // parent_id, used only when the inner list is null.
                    for (i in 0..2) {
                        fragments.add(
                            BeautifulNameRVFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("id", -10)
                                    putInt("parent_id", -10)
                                }
                            },
                        )
                    }
                }
            }
        }

        // The page list is fixed once it is handed to the adapter. offscreenPageLimit 1 keeps one
        // neighbour on each side of the current page built. The tab handlers below assume that
        // pages 0 to 2 line up with the three tags of a row.
        val adapter = TabFragmentAdapter(this, fragments)
        (binding() as LevelTagsBinding).viewPager.offscreenPageLimit = 1
        (binding() as LevelTagsBinding).viewPager.isUserInputEnabled = true
        (binding() as LevelTagsBinding).viewPager.adapter = adapter
        (binding() as LevelTagsBinding).viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs on every page change, whether from a swipe or from onClick setting currentItem,
            // so the tab highlight stays in step with the visible page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The check re-reads the argument instead of using pos, so positions 1 and 2 both
                // take the else branch and paint the 520 row, which position 1 has hidden.
                if (requireArguments().getInt("position") == 0) {
                    // Pages past index 2, which exist when there are more than three inner
                    // children, change no tab.
                    when (position) {
                        // The selected tab gets opaque black and its icon; the other two get
                        // #80000000, which is black at alpha 0x80 (128 of 255), and lose their
                        // icons.
                        0 -> {
                            (binding() as LevelTagsBinding).llTagS.setBackgroundColor(Color.parseColor("#000000"))
                            (binding() as LevelTagsBinding).ivTagS.visibility = View.VISIBLE
                            (binding() as LevelTagsBinding).llTagSs.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTagSs.visibility = View.GONE
                            (binding() as LevelTagsBinding).llTagSss.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTagSss.visibility = View.GONE
                        }

                        1 -> {
                            (binding() as LevelTagsBinding).llTagSs.setBackgroundColor(Color.parseColor("#000000"))
                            (binding() as LevelTagsBinding).ivTagSs.visibility = View.VISIBLE
                            (binding() as LevelTagsBinding).llTagS.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTagS.visibility = View.GONE
                            (binding() as LevelTagsBinding).llTagSss.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTagSss.visibility = View.GONE
                        }

                        2 -> {
                            (binding() as LevelTagsBinding).llTagSss.setBackgroundColor(Color.parseColor("#000000"))
                            (binding() as LevelTagsBinding).ivTagSss.visibility = View.VISIBLE
                            (binding() as LevelTagsBinding).llTagS.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTagS.visibility = View.GONE
                            (binding() as LevelTagsBinding).llTagSs.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTagSs.visibility = View.GONE
                        }
                    }
                } else {
                    // This is the same three-way highlight on the 520, 521 and 1314 tabs, which
                    // map to pager indices 0, 1 and 2.
                    when (position) {
                        0 -> {
                            (binding() as LevelTagsBinding).llTag520.setBackgroundColor(Color.parseColor("#000000"))
                            (binding() as LevelTagsBinding).ivTag520.visibility = View.VISIBLE
                            (binding() as LevelTagsBinding).llTag521.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTag521.visibility = View.GONE
                            (binding() as LevelTagsBinding).llTag1314.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTag1314.visibility = View.GONE
                        }

                        1 -> {
                            (binding() as LevelTagsBinding).llTag521.setBackgroundColor(Color.parseColor("#000000"))
                            (binding() as LevelTagsBinding).ivTag521.visibility = View.VISIBLE
                            (binding() as LevelTagsBinding).llTag520.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTag520.visibility = View.GONE
                            (binding() as LevelTagsBinding).llTag1314.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTag1314.visibility = View.GONE
                        }

                        2 -> {
                            (binding() as LevelTagsBinding).llTag1314.setBackgroundColor(Color.parseColor("#000000"))
                            (binding() as LevelTagsBinding).ivTag1314.visibility = View.VISIBLE
                            (binding() as LevelTagsBinding).llTag520.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTag520.visibility = View.GONE
                            (binding() as LevelTagsBinding).llTag521.setBackgroundColor(Color.parseColor("#80000000"))
                            (binding() as LevelTagsBinding).ivTag521.visibility = View.GONE
                        }
                    }
                }
            }
        })
        (binding() as LevelTagsBinding).llTagS.setOnClickListener(this)
        (binding() as LevelTagsBinding).llTagSs.setOnClickListener(this)
        (binding() as LevelTagsBinding).llTagSss.setOnClickListener(this)
        (binding() as LevelTagsBinding).llTag520.setOnClickListener(this)
        (binding() as LevelTagsBinding).llTag521.setOnClickListener(this)
        (binding() as LevelTagsBinding).llTag1314.setOnClickListener(this)
    }

    override fun loadData() {
    }

    fun observeFlows() {
    }

    /**
     * Each tag click sets the pager page and also paints the tabs directly, so the highlight
     * changes at once instead of waiting on onPageSelected; both paths must keep the same mapping.
     */
    override fun onClick(v: View?) {
        // A null view or an unlisted id does nothing.
        when (v?.id) {
            // The two tag rows share pager indices: the s and 520 tabs go to page 0, the ss and
            // 521 tabs to page 1, and the sss and 1314 tabs to page 2.
            R.id.ll_tag_s -> {
                (binding() as LevelTagsBinding).viewPager.currentItem = 0
                // Together the three blocks give the same result as onPageSelected for page 0:
                // this tab black with its icon, the other two dimmed.
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTagS.setBackgroundColor(Color.parseColor("#000000"))
                        ivTagS.visibility = View.VISIBLE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTagSs.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTagSs.visibility = View.GONE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTagSss.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTagSss.visibility = View.GONE
                    }
                }
            }

            R.id.ll_tag_ss -> {
                (binding() as LevelTagsBinding).viewPager.currentItem = 1
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTagSs.setBackgroundColor(Color.parseColor("#000000"))
                        ivTagSs.visibility = View.VISIBLE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTagS.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTagS.visibility = View.GONE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTagSss.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTagSss.visibility = View.GONE
                    }
                }
            }

            R.id.ll_tag_sss -> {
                (binding() as LevelTagsBinding).viewPager.currentItem = 2
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTagSss.setBackgroundColor(Color.parseColor("#000000"))
                        ivTagSss.visibility = View.VISIBLE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTagS.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTagS.visibility = View.GONE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTagSs.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTagSs.visibility = View.GONE
                    }
                }
            }

            // The 520 tab targets page 0, the same index as ll_tag_s, but it repaints only the
            // 520, 521 and 1314 tabs.
            R.id.ll_tag_520 -> {
                (binding() as LevelTagsBinding).viewPager.currentItem = 0
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTag520.setBackgroundColor(Color.parseColor("#000000"))
                        ivTag520.visibility = View.VISIBLE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTag521.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTag521.visibility = View.GONE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTag1314.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTag1314.visibility = View.GONE
                    }
                }
            }

            R.id.ll_tag_521 -> {
                (binding() as LevelTagsBinding).viewPager.currentItem = 1
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTag521.setBackgroundColor(Color.parseColor("#000000"))
                        ivTag521.visibility = View.VISIBLE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTag520.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTag520.visibility = View.GONE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTag1314.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTag1314.visibility = View.GONE
                    }
                }
            }

            R.id.ll_tag_1314 -> {
                (binding() as LevelTagsBinding).viewPager.currentItem = 2
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTag1314.setBackgroundColor(Color.parseColor("#000000"))
                        ivTag1314.visibility = View.VISIBLE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTag520.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTag520.visibility = View.GONE
                    }
                }
                binding<LevelTagsBinding>().let { kBind ->
                    (kBind as LevelTagsBinding).apply {
                        llTag521.setBackgroundColor(Color.parseColor("#80000000"))
                        ivTag521.visibility = View.GONE
                    }
                }
            }
        }
    }
}
