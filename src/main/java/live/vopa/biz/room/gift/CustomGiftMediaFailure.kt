package live.vopa.biz.room.gift

/** Why a customized gift's cover or animation could not be used. */
enum class CustomGiftMediaFailure { UNREADABLE, TOO_LARGE, INVALID_FORMAT, UPLOAD_FAILED, TIMEOUT }
