package live.vopa.mall.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.BaseVBActivity
import live.vopa.base.bean.MallCategoryBean
import live.vopa.base.bean.RecommendItemBean
import live.vopa.mall.R
import unnamed.GsonUtils
import unnamed.ListHashUtils
import unnamed.MallPagerAdapter
import unnamed.MallPreciousBinding
import unnamed.PageChangeLogger
import unnamed.RouterClickListener
import unnamed.SwitchObserver

class MallPreciousActivity : BaseVBActivity<MallPreciousBinding>(R.layout.mall_activity_precious) {
    @Autowired(name = "data")
    @JvmField
    var categoryJson: String? = null

    override fun initData() {
        // Without a category payload there is nothing to show. Returning early also skips wiring
        // the buttons.
        if (categoryJson.isNullOrEmpty()) {
            finish()
            return
        }
        // A payload that fails to parse is swallowed. The screen stays open with no pages.
        try {
            val childBeans = GsonUtils.fromJson(
                MallCategoryBean::class.java, categoryJson
            )?.children
            if (childBeans.isNullOrEmpty().not()) {
                // Titles must line up one-to-one with the pages, so a null child or title becomes
                // an empty string.
                val titles = arrayOfNulls<String?>(childBeans!!.size)
                for (i in childBeans.indices) titles[i] = childBeans[i]?.title ?: ""
                binding.viewPager.adapter = MallPagerAdapter(this@MallPreciousActivity, childBeans)
                binding.tabLayout.setViewPager(binding.viewPager, titles)
                binding.tabLayout.currentTab = defaultTab
            }
        } catch (e: Exception) {
        }
        binding.tvBag.setOnClickListener { onNavigationClick(this, it) }
        binding.ivKnapsack.setOnClickListener { onNavigationClick(this, it) }
        binding.ivBack.setOnClickListener { onNavigationClick(this, it) }
        binding.ivKnapsack.setOnClickListener(RouterClickListener(11))
    }

    override fun initListener() {
        // The observer is bound to this activity's lifecycle and stops receiving events once it is
        // destroyed.
        LiveEventBus.get(
            "livedata_precious",
            RecommendItemBean::class.java
        ).observe(this, SwitchObserver(this, 21) as androidx.lifecycle.Observer<RecommendItemBean>)

        binding.viewPager.addOnPageChangeListener(PageChangeLogger())
    }

    override fun initView() {}

    companion object {
        const val defaultTab = 0 //默认页面

        /**
         * 点击事件
         */
        @JvmStatic
        fun onNavigationClick(activity: MallPreciousActivity, v: View?) {
            when (v?.id) {
                R.id.iv_back -> activity.finish()
                R.id.iv_knapsack, R.id.tv_bag -> ListHashUtils.navigate("/moduleMall/MallBackPackActivity")
            }
        }
    }
}
