/*
 * Cash type entry whose mutable id defaults to 0 and whose name defaults to null.
 */
package live.vopa.base.bean

data class CashTypeModel(
    var id:Int = 0,
    val name:String? = null
)
