/*
 * Holds one page of a list response with null-tolerant accessors.
 */
package live.vopa.base.net

import live.vopa.base.bean.ListMetaBean
import java.io.Serializable

data class BaseListModel<T>(
    var list: MutableList<T>? = null,
    var meta: ListMetaBean? = null,
    var head: MutableList<Any>? = null,
    var count: Int = 0,
    var total: Int = 0
) : Serializable {

    fun getItems(): List<T> = list ?: emptyList()

    /**
     * Missing meta yields page 0, so isFirstPage is then false.
     */
    fun getPage(): Int = meta?.page ?: 0

    fun isFirstPage(): Boolean = getPage() == 1
}
