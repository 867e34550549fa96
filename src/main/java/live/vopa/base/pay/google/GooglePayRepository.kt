/*
 * Makes the server calls for Google Pay orders: creating an order ID for a product and checking a
 * completed purchase. Both go through request, so callers get a Result instead of an exception,
 * except for cancellation. A failed call carries a GooglePayException whose message is the most
 * specific text the response offers.
 */
package live.vopa.base.pay.google

import live.vopa.base.bean.CheckGooglePayModel
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.base.BaseApi
import unnamed.GsonUtils
import unnamed.OrderInfo
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import com.google.gson.reflect.TypeToken

/**
 * Takes both APIs lazily, plus the Type that error bodies are parsed into. The no-argument
 * constructor below fills all three from one Retrofit setup.
 */
class GooglePayRepository(
    private val orderApi: Lazy<BaseApi>,
    private val purchaseApi: Lazy<BaseApi>,
    private val orderListType: Type,
) {
    /**
     * 仓库：负责网络请求与基础数据整理。Both APIs are created on first use; error bodies parse as
     * NewBaseModel<CheckGooglePayModel>.
     */
    constructor() : this(
        lazy { RetrofitManager.baseRetrofit.create(BaseApi::class.java) },
        lazy { RetrofitManager.baseRetrofit.create(BaseApi::class.java) },
        object : TypeToken<NewBaseModel<CheckGooglePayModel>>() {}.type,
    )

    suspend fun createOrder(productId: String): Result<String> = request {
        val response = orderApi.value.createGooglePayOrder("2", productId)
        val typedOrder = response.body()
        val orderId = typedOrder?.data?.order_id
        val message = typedOrder?.message
        when {
            // HTTP failure is checked before the order ID. For example, HTTP 200 with order_id ""
            // throws and carries the server message as the third argument when it is not blank.
            !response.isSuccessful -> throw GooglePayException("save-order http ${response.code()} ${response.message()}")
            orderId.isNullOrBlank() -> throw GooglePayException(
                "save-order without order_id: $message",
                null,
                message?.takeIf { it.isNotBlank() },
            )
            else -> orderId
        }
    }

    suspend fun checkOrder(order: OrderInfo): Result<Unit> = request {
        val response = purchaseApi.value.checkGooglePay(
            "2",
            order.purchaseToken,
            order.packageName,
            order.productId,
            order.vopaOrderId,
        )
        // A successful response is read from its body. A failed one has its error body text parsed
        // into the same model.
        val typedResult = if (response.isSuccessful) {
            response.body()
        } else {
            response.errorBody()?.string()?.let { parseErrorBody(it) }
        }
        // Passing needs both HTTP success and a body code of 200. HTTP 200 whose body code is
        // anything else still throws below.
        if (response.isSuccessful && typedResult != null && typedResult.code == 200) {
            return@request
        }
        val data = typedResult?.data
        // The error text falls back in order: data.error, message, msg, the HTTP reason phrase,
        // and finally "check-order http <code>".
        val error = data?.error?.takeIf { it.isNotBlank() }
            ?: typedResult?.message?.takeIf { it.isNotBlank() }
            ?: typedResult?.msg?.takeIf { it.isNotBlank() }
            ?: response.message().takeIf { it.isNotBlank() }
            ?: "check-order http ${response.code()}"
        // data.error_code goes in as the second argument and is null when the body had no data.
        throw GooglePayException(
            error,
            data?.error_code,
            null,
        )
    }

    // Error bodies of failed responses are parsed into the same model; unreadable ones yield null.
    private fun parseErrorBody(json: String): NewBaseModel<CheckGooglePayModel>? =
        try {
            // Any exception from parsing yields null, so the error text then falls back to the
            // HTTP reason phrase or the code.
            @Suppress("UNCHECKED_CAST") (GsonUtils.fromJsonWithType(json, orderListType) as NewBaseModel<CheckGooglePayModel>?)
        } catch (e: Exception) {
            null
        }

    /** 统一处理 suspend 请求的异常。Cancellation is rethrown, not turned into a failure. */
    private suspend fun <T> request(block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (throwable: CancellationException) {
            // Coroutine cancellation uses this exception type, so catching it before the general
            // branch rethrows it instead of turning it into a failed Result.
            throw throwable
        } catch (throwable: Exception) {
            Result.failure(throwable)
        }
}
