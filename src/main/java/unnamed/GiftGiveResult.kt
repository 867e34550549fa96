package unnamed

/** The answer of POST /api/gift/give as CpApi.giveGift declares it; its callers read no field of it. */
class GiftGiveResult
