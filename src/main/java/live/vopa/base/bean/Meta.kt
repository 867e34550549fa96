/*
 * Paging data that can be built with no arguments, since every field has a default.
 */
package live.vopa.base.bean

/**
 * next starts as a fresh non-null Any(); limit and page start at zero.
 */
data class Meta (var next:Any?=Any(),var limit:Int=0,var page:Int=0 )
