package unnamed

/** A gift recipient: the user and the seat (pit number) they sit on, null when off the seats. */
data class UserPit(@JvmField val userId: String, @JvmField val pit: String?)
