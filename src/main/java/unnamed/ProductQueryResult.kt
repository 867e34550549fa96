package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/** A product details query's answer: its result and the wanted product's details (null when not found). */
data class ProductQueryResult(val billingResult: BillingResult, val productDetails: ProductDetails?)
