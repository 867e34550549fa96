/*
 * Mutable entry with name, image, num and type, all defaulting to null.
 */
package live.vopa.base.bean

data class IndexBoardBean(
    var name:String?=null,
    var image:String?=null,
    var num:Int?=null,
    var type:Int?=null
    ) {
}
