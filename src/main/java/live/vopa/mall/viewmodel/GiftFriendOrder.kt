package live.vopa.mall.viewmodel

import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.launch

/**
 * Places an order for the price [priceId] of the product [originId]. A gift order
 * ([GiftFriendViewModel.REF_ORDER_GIFT]) goes to the friend named "targetId" in [extra] (the buy
 * request pays it from the buyer's coins and puts it in the friend's backpack); any other ref buys
 * for the caller. The answer reaches [GiftFriendViewModel.loading]. [skuId] names a sku inside
 * the price; the store's prices have none.
 */
fun GiftFriendViewModel.create(extra: String?, priceId: Int, originId: Int, skuId: String?, ref: String) {
    val friendId = if (ref == GiftFriendViewModel.REF_ORDER_GIFT) {
        extra?.let { JSONObject.parseObject(it)?.getString("targetId") }.orEmpty()
    } else {
        ""
    }
    viewModelScope.launch {
        collectBuyProduct(originId.toString(), priceId.toString(), friendId)
    }
}
