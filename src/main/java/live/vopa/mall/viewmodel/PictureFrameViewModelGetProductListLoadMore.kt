/*
 * Fetches one page of products for a category and keyword and collects it into
 * PictureFrameCollector.
 */
package live.vopa.mall.viewmodel

import unnamed.PictureFrameCollector

/**
 * 执行指定协程逻辑
 *
 *
 * @param categoryId 商品分类
 * @param keyword 搜索关键字
 */
internal suspend fun PictureFrameViewModel.collectProductListLoadMore(
    categoryId: String,
    keyword: String
) {
    // Page size is fixed at 10 and the page number is read from page at call time, so page must be
    // set before calling.
    mallRepository.getProductList(categoryId, "10", page.toString(), keyword)
        .collect(PictureFrameCollector(this, 0))
}
