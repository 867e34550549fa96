/*
 * Wraps a nullable list of RecommendItemBean entries as one response body.
 */
package live.vopa.base.bean

data class RecommendBean(
    val list: List<RecommendItemBean>?
)
