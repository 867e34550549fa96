/*
 * Wraps an optional NewsModel to report an unread count.
 */
package live.vopa.base.bean

data class UserMsgCountResp(var news: NewsModel? = null) {


    /**
     * Gives news.count, or 0 when news is null.
     */
    fun getUnReadCount() = news?.let { it.count} ?: 0

}
