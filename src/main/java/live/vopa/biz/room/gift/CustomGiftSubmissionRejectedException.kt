/*
 * Thrown by the repository when a submission fails with code 400.
 */
package live.vopa.biz.room.gift

class CustomGiftSubmissionRejectedException : RuntimeException()
