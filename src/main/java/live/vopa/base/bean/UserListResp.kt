/*
 * Serializable paged list of users; the counts can only be set inside the class, and meta holds
 * the page, the limit and an untyped next value.
 */
package live.vopa.base.bean

import java.io.Serializable
import java.util.ArrayList

class UserListResp : Serializable {
    var online_count: String? = null
        private set
    var total: String? = null
        private set
    var meta: MetaBean? = null
    /**
     * Starts as an empty list but stays nullable and can be set to null.
     */
    var list: List<UserHomeResp>? = ArrayList()

    class MetaBean : Serializable {
        var page = 0
        var limit = 0
        var next: Any? = null
    }
}
