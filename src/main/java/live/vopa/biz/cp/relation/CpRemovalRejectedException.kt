/*
 * Unchecked RuntimeException carrying a nullable message, passed straight to the superclass.
 */
package live.vopa.biz.cp.relation

class CpRemovalRejectedException(message: String?) : RuntimeException(message)
