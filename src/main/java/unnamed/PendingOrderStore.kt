package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The purchases waiting for the server's check, kept across restarts in the "VoPa_Check_Order"
 * store (key "order", a JSON list of [OrderInfo]), so an unchecked purchase can be recovered; and
 * the tokens already settled or discarded in this process, which are never settled again.
 */
object PendingOrderStore {
    private const val STORE = "VoPa_Check_Order"
    private const val KEY = "order"

    @JvmField val handledTokens: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    /** The saved records; an unreadable store reads as empty. */
    @JvmStatic
    @Synchronized
    fun loadOrders(): MutableList<OrderInfo> {
        val json = KeyValueStore.getInstance(STORE).getString(KEY)
        if (json.isNullOrBlank()) return ArrayList()
        @Suppress("UNCHECKED_CAST")
        return runCatching { GsonUtils.fromJsonWithType(json, object : TypeToken<ArrayList<OrderInfo>>() {}.type) as ArrayList<OrderInfo>? }
            .getOrNull() ?: ArrayList()
    }

    @JvmStatic
    fun records(): List<OrderInfo> = loadOrders()

    /** Saves record for userId (replacing one with the same token), with Google's order id. */
    @JvmStatic
    @Synchronized
    fun save(userId: String, record: OrderInfo, purchaseOrderId: String?) {
        record.userId = userId
        record.purchaseOrderId = purchaseOrderId
        val orders = loadOrders()
        orders.removeAll { it.purchaseToken == record.purchaseToken }
        orders.add(record)
        KeyValueStore.getInstance(STORE).put(KEY, GsonUtils.toJson(orders), true)
    }
}
