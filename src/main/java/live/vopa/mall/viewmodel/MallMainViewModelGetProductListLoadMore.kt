package live.vopa.mall.viewmodel

import unnamed.StateCollector2

/**
 * 执行指定协程逻辑
 *
 *
 * @param categoryId 商品分类
 * @param keyword 搜索关键字
 */
internal suspend fun MallMainViewModel.collectProductListLoadMore(
    categoryId: String,
    keyword: String
) {
    // Sends page as it stands with size "10", so the caller sets page before calling.
    mallRepository.getProductList(categoryId, "10", page.toString(), keyword)
        .collect(StateCollector2(this, 2))
}
