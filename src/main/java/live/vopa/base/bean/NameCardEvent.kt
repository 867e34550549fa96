/*
 * Immutable value holding a nullable userId and cardId; equality compares both.
 */
package live.vopa.base.bean

data class NameCardEvent(val userId: String?, val cardId: String?)
