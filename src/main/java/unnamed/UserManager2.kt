package unnamed

/** The login session holder, under the name some callers use. */
typealias UserManager2 = AuthSession
