/*
 * Second-level category node holding MallInnerChildrenBean children, plus mutable state kept
 * outside the constructor.
 */
package live.vopa.base.bean

data class MallChildBean(val id: Int = 0,
                         val parent_id: Int = 0,
                         val title: String?,
                         val icon :String?,
                         val children: MutableList<MallInnerChildrenBean>?){
    /**
     * Because isSelect and sortIndex sit in the class body, equals, hashCode, copy and toString
     * ignore them.
     */
    var isSelect:Boolean  = false
    var sortIndex:Int = 0

}
