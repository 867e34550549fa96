package unnamed

/** The way a user logged in. */
enum class LoginType {
    Email,
}
