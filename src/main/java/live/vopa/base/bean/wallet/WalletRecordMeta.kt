package live.vopa.base.bean.wallet

import unnamed.FieldKey

/**
 * 钱包明细分页元信息
 */
data class WalletRecordMeta(
    /** 当前页 */
    @FieldKey("page") val page: Int,
    /** 每页条数 */
    @FieldKey("limit") val limit: Int,
    /** 总页数 */
    @FieldKey("lastPage") val lastPage: Int,
    /** 总条数 */
    @FieldKey("total") val total: Int,
)
