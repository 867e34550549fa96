package live.vopa.mall.viewmodel

import unnamed.StateCollector2

/**
 * 执行指定协程逻辑
 *
 *
 * @param categoryId 商品分类
 * @param keyword 搜索关键字
 */
internal suspend fun MallMainViewModel.collectProductListRefresh(
    categoryId: String,
    keyword: String
) {
    // The request matches load-more and only tag 3 differs, so the caller sets page beforehand.
    mallRepository.getProductList(categoryId, "10", page.toString(), keyword)
        .collect(StateCollector2(this, 3))
}
