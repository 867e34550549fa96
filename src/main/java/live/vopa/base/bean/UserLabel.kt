/*
 * A selectable label whose selection state is stored as an Int flag.
 */
package live.vopa.base.bean

data class UserLabel (
    val label_id: Int?,
    val label_name: String?,
    val category_id: Int?,
    var is_select: Int?
) {

    /**
     * Only the value 1 counts as selected; null or any other number gives false.
     */
    fun isSelect() = is_select?.let { it == 1 }?: false
    fun setSelect(isSelect:Boolean){
        this.is_select = if (isSelect) 1 else 0
    }
}
