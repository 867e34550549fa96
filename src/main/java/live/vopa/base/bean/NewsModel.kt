package live.vopa.base.bean

/** The unread news counter inside UserMsgCountResp. */
data class NewsModel(
    val count: Int = 0,
    val info: NewsListBean.ListBean? = null,
)
