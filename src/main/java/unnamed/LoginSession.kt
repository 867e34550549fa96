package unnamed

/** A row of loginsessiontable: the one saved login (id 0), its token and the login response as JSON. */
data class LoginSession(
    @JvmField val id: Int,
    @JvmField val userId: Long?,
    @JvmField val token: String?,
    @JvmField val data: String?,
    @JvmField val updateTime: Long,
)
