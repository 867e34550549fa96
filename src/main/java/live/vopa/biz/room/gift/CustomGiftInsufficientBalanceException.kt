/*
 * Unchecked exception with no message or cause, identified solely by its type.
 */
package live.vopa.biz.room.gift

class CustomGiftInsufficientBalanceException : RuntimeException()
