/*
 * Serializable update descriptor whose needUpdate combines the nested Info url with the is_update
 * flag.
 */
package live.vopa.base.bean

import android.text.TextUtils
import java.io.Serializable

class VersionInfoBean : Serializable{

    var is_force: Int = 0
    var is_update: Int = 0
    var info: Info? = null

    fun getRealDownloadUrl(): String? {
        return info?.url
    }

    /**
     * Example: is_update 1 with a null url gives false, because TextUtils.isEmpty treats null as
     * empty.
     */
    fun needUpdate(): Boolean {
        return !TextUtils.isEmpty(getRealDownloadUrl()) && this.is_update == 1
    }


    inner class Info : Serializable {
        var content: String? = null
        var type: Int = 0
        var url: String? = null
        var version: String? = null

    }


}
