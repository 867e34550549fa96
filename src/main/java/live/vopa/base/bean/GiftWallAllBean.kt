package live.vopa.base.bean

/** A user's whole gift wall; each [GiftBean] is one gift with how many were received. */
class GiftWallAllBean {
    class GiftBean {
        var name: String? = null
        var picture: String? = null
        /** The received count as the server formats it. */
        var number: String? = null
    }
}
