package unnamed

/** The answer of POST /api/gift/give as CpApi.giveGift declares it: kept as raw JSON, the CP gift send parses it into GiveGiftBean. */
typealias GiftGiveResult = com.google.gson.JsonElement
