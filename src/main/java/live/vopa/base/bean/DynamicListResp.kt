/*
 * Holds untyped head items, a Dynamic list and a Meta; each field is var and has a default.
 */
package live.vopa.base.bean

data class DynamicListResp(
    var head : List<Any> = arrayListOf(),
    var list : List<Dynamic> = arrayListOf(),
    var meta : Meta = Meta(),
)
