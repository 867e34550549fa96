package live.vopa.base.pay.google

import unnamed.TypeToken
import java.util.concurrent.CancellationException
import unnamed.OrderApi
import unnamed.OrderInfo
import unnamed.PurchaseApi
import unnamed.Retrofit5

/**
 * 仓库：负责网络请求与基础数据整理。
 */
internal class GooglePayRepository {
    private val orderApi by lazy { Retrofit5.create(OrderApi::class.java) }
    private val purchaseApi
        by lazy { Retrofit5.create(PurchaseApi::class.java) }
    private val orderListType = object :
        TypeToken<MutableList<OrderInfo>>() {}.type

    /** 创建支付订单并返回内部订单信息。 */
    suspend fun createOrder(productId: String): Result<OrderInfo> = request {
        orderApi.create(productId = productId, cid = null)
    }

    /** 上报订单校验结果。 */
    suspend fun checkOrder(info: OrderInfo): Result<Unit> = request {
        val result = purchaseApi.check(
            orderId = info.vopaOrderId,
            isSubs = info.productType == "subs",
            type = info.productType,
            groupId = info.productId,
            purchaseToken = info.purchaseToken
        )
        // Any server code other than 200 becomes a GooglePayException carrying that code, so it
        // surfaces as Result.failure.
        if (result.code != 200) {
            throw GooglePayException(result.code)
        }
        Unit
    }

    /** 统一处理 suspend 请求的异常。 */
    suspend fun <T> request(block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            Result.failure(throwable)
        }
}
