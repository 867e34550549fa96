/*
 * Unchecked exception with no message or cause, so callers can only match it by type.
 */
package live.vopa.biz.cp.invitation

class CpRecordEndedException : RuntimeException()
