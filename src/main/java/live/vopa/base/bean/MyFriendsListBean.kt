/*
 * Row for a sectioned list adapter; isHeader and localCheck sit in the class body, so equals,
 * hashCode and copy ignore them.
 */
package live.vopa.base.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class MyFriendsListBean(
  var avatar: String? = null,
  var nickname: String? = null,
  var header:String?=null,
  var role:Int=0
) : SectionEntity {
  override var isHeader: Boolean = false
  var localCheck:Boolean=false
  override val itemType: Int
    get() = super.itemType
}
