/*
 * Exposes one non-suspend Retrofit Call, so the caller executes or enqueues it.
 */
package unnamed

import live.vopa.base.bean.OssSTSBean
import retrofit2.Call

interface OssStsApi {
    /**
     * 获取oss的sts凭证
     */
    @da4("/api/oss/sts")
    fun getOssSts(): Call<OssSTSBean>
}
