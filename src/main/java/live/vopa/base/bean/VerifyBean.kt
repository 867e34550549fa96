/*
 * Mutable result code and message; not a data class, so equality is by identity.
 */
package live.vopa.base.bean

class VerifyBean(var result: Int, var message: String)
