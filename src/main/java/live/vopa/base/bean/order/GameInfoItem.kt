/*
 * Builds display text from content and an optional unit suffix.
 */
package live.vopa.base.bean.order

import live.vopa.base.R
import unnamed.ResUtils
import unnamed.TextSource

class GameInfoItem(val content: String, val unit: String = "") : TextSource {
    override fun getText(): String {
        // An empty unit adds nothing; unit "h" appends the coin string plus "/h".
        val unitText = unit.takeIf { it.isNotEmpty() }?.let{
            ResUtils.getString(R.string.coin) + "/$unit"
        }?:""
        return "$content$unitText"
    }
}
