/*
 * Builds the mall home page: a four-column category grid, a recommendation list, an image banner
 * and four toolbar buttons. initData asks MallMainViewModel to load categories and home content.
 * initListener collects the model's categoriesState and homeState flows into collectors that are
 * handed this activity. The returnRoom and fromSource fields are written from route extras by the
 * matching injector class.
 */
package live.vopa.mall.activity

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import live.vopa.base.BaseVBActivity
import live.vopa.mall.R
import live.vopa.mall.adapter.MallCategoryAdapter
import live.vopa.mall.adapter.RecommendAdapter
import live.vopa.mall.dialog.WishListDialogFragment
import live.vopa.mall.viewmodel.MallMainViewModel
import unnamed.ActivityStack
import unnamed.MallHomeBinding
import unnamed.MallIndexCategoryCollector
import unnamed.MallIndexHomeCollector
import unnamed.ModeDispatcher

class MallIndexActivity : BaseVBActivity<MallHomeBinding>(R.layout.mall_activity_index) {


    // Filled from the "returnRoom" route extra.
    @JvmField
    var returnRoom = false

    // Filled from the "fromSource" route extra.
    @JvmField
    var fromSource: String? = null

    val categoryAdapter by lazy { MallCategoryAdapter() }
    val recommendAdapter by lazy { RecommendAdapter() }


    private val viewModel by viewModels<MallMainViewModel>()

    override fun initView() {

        binding.ivBack.setOnClickListener { handleToolbarClick(this, it) }
        binding.ivKnapsack.setOnClickListener { handleToolbarClick(this, it) }
        binding.ivSearch.setOnClickListener { handleToolbarClick(this, it) }
        // The wish-list button is found by id rather than through the binding. All four buttons
        // share handleToolbarClick, which picks the action from the clicked view's id.
        findViewById<View>(R.id.tv_wish_list).setOnClickListener { handleToolbarClick(this, it) }


        binding.rvCategory.layoutManager = GridLayoutManager(this, 4)
        binding.rvCategory.adapter = categoryAdapter
        // A category opens its own page (product list, beautiful numbers, suits, collection).
        categoryAdapter.setOnItemClickListener(ModeDispatcher(10))
        binding.rvRecommend.layoutManager = LinearLayoutManager(this)
        // The adapter is given the activity's supportFragmentManager before it is attached to
        // rvRecommend.
        recommendAdapter.fragmentManager = supportFragmentManager
        binding.rvRecommend.adapter = recommendAdapter
        // Glide loads each banner item's model only when the item view is an ImageView; any other
        // view is left untouched.
        binding.xBanner.loadImage { _, model, view, _ ->
            if (view is ImageView) {
                Glide.with(view)
                    .load(model)
                    .into(view)
            }
        }

    }

    override fun initData() {
        viewModel.loadCategories()
        viewModel.loadHome()
    }

    override fun initListener() {
        // launchWhenCreated holds collection until the lifecycle reaches CREATED, and the job is
        // cancelled when the lifecycle is destroyed. Each flow gets its own coroutine because
        // collect suspends until its flow ends.
        lifecycleScope.launchWhenCreated {
            viewModel.categoriesState.collect(MallIndexCategoryCollector(this@MallIndexActivity))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.homeState.collect(MallIndexHomeCollector(this@MallIndexActivity))
        }

    }


    companion object {
        const val initialTab = 0

        // Back closes the page, the other toolbar buttons open the backpack or the search.
        @JvmStatic
        fun handleToolbarClick(activity: MallIndexActivity, view: View?) {
            // A null view matches no branch, and ids that match no branch fall into the empty
            // else, so both clicks are ignored.
            when (view?.id) {
                R.id.iv_back -> activity.finish()
                R.id.iv_knapsack -> ActivityStack.start(MallNewBackPackActivity::class.java)
                R.id.iv_search -> ActivityStack.start(SearchActivity::class.java)
                R.id.tv_wish_list -> WishListDialogFragment().show(activity.supportFragmentManager, "WishListDialogFragment")
                else -> {
                }
            }
        }
    }
}
