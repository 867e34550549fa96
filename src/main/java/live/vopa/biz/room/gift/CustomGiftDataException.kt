/*
 * Unchecked exception with no message or cause, told apart only by type.
 */
package live.vopa.biz.room.gift

class CustomGiftDataException : RuntimeException()
