package live.vopa.base.bean

/**
 * The reply of the mall search (MallApi.searchMall). It is the same path that searchProduct parses
 * as a [ProductBean] page, so it has the same shape.
 */
typealias SearchMallBean = ProductBean
