package live.vopa.me.activity

import live.vopa.base.bean.BlackSectionBean

/**
 * One page of the black list screen: its rows, and the pages the server has rows on (from 1 to the
 * last page that answered with rows).
 */
class BlackListPage(val list: List<BlackSectionBean>, val pages: Pages) {
    class Pages(private val last: Long) {
        fun inclusive(page: Long): Boolean = page in 1..last
    }
}
