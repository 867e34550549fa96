/*
 * I/O exception that records a CustomGiftMediaFailure, uses that failure's name as its message,
 * and may wrap an underlying cause.
 */
package live.vopa.biz.room.gift

import java.io.IOException

class CustomGiftMediaException : IOException {
    @JvmField
    val failure: CustomGiftMediaFailure

    constructor(failure: CustomGiftMediaFailure) : super(failure.name, null) {
        this.failure = failure
    }

    constructor(failure: CustomGiftMediaFailure, cause: Exception) : super(failure.name, cause) {
        this.failure = failure
    }
}
