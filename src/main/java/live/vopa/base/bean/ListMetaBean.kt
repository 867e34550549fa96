/*
 * Serializable paging info; page and limit default to 0, next to null.
 */
package live.vopa.base.bean

import java.io.Serializable

data class ListMetaBean(val page: Int = 0, val limit: Int = 0, val next: Any? = null) : Serializable
