package unnamed

/**
 * The Kotlin data-class form of CpInvitationsData's refresh counter, as the IM interceptor uses it:
 * revision is refreshVersion, and copy(revision = n) keeps every other field.
 */
val CpInvitationsData.revision: Long get() = refreshVersion

fun CpInvitationsData.copy(revision: Long): CpInvitationsData =
    CpInvitationsData.copyWith(this, null, null, revision, null, null, 1 or 2 or 8 or 16)
