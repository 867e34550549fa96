package live.vopa.biz.room.gift

/** A customized gift's state on the server: sendable, taken down by review, or past its days. */
enum class CustomGiftStatus { ACTIVE, TAKEN_DOWN, EXPIRED }
