package live.vopa.biz.room.gift

/** A submission was taken for review, or changed nothing the server keeps. */
enum class CustomGiftSubmitOutcome { SUBMITTED, NO_CHANGE }
