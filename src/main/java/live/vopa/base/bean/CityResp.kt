/*
 * Pairs an id with a region name and exposes that name as TextSource text.
 */
package live.vopa.base.bean

import unnamed.TextSource

data class CityResp(
    var id: String?,
    val region_name: String?,
):TextSource {
    override fun getText(): String? = region_name
}
