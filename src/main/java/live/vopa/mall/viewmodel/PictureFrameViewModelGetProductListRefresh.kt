/*
 * Same request as the load-more variant, differing only by collector index 1.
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
internal suspend fun PictureFrameViewModel.collectProductListRefresh(
    categoryId: String,
    keyword: String
) {
    // Page is read but not reset here, so the caller must set page to the first page before a
    // refresh.
    mallRepository.getProductList(categoryId, "10", page.toString(), keyword)
        .collect(PictureFrameCollector(this, 1))
}
