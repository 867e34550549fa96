/*
 * Holds two nullable strings, status and reduce, both defaulting to null.
 */
package live.vopa.base.bean

data class CircleRewardBean(
    val status:String?=null,
    val reduce:String?=null,
    )
