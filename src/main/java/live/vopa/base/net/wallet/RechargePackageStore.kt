/*
 * Caches recharge packages as a JSON list under the "rechargePackages" key of the "VoPa_Phone"
 * store. Read and write failures are logged, not thrown.
 */
package live.vopa.base.net.wallet

import live.vopa.base.bean.wallet.RechargePackage
import unnamed.AppLogger
import unnamed.GsonUtils
import unnamed.KeyValueStore
import com.google.gson.reflect.TypeToken

internal object RechargePackageStore {

    private const val TAG = "RechargePackageStore"

    fun read(): List<RechargePackage> {
        val jsonString = KeyValueStore.getStore("VoPa_Phone").getString("rechargePackages")
        // A missing or blank value counts as no cache.
        if (jsonString.isNullOrBlank()) {
            return emptyList()
        }
        return runCatching {
            // Builds the List<RechargePackage> type so that Gson yields package objects rather
            // than generic maps.
            val type = TypeToken.getParameterized(List::class.java, RechargePackage::class.java).type
            // A null parse result also becomes an empty list.
            @Suppress("UNCHECKED_CAST") (GsonUtils.fromJsonWithType(jsonString, type) as List<RechargePackage>?) ?: emptyList()
        }.onFailure {
            AppLogger.d(TAG, "解析充值档位缓存失败：$it")
        }.getOrDefault(emptyList())
    }

    fun write(packages: List<RechargePackage>) {
        // An empty list is ignored, so it never overwrites packages cached earlier.
        if (packages.isEmpty()) return
        runCatching {
            KeyValueStore.getStore("VoPa_Phone")
                .put("rechargePackages", GsonUtils.toJson(packages), true)
        }.onFailure {
            AppLogger.d(TAG, "保存充值档位缓存失败：$it")
        }
    }
}
