package live.vopa.me.edit.avatar

/** Types shared by the profile editor and its avatar panel. */
object EditInfoContacts {
    /**
     * The dynamic (animated) avatar's state as the server names it in dynamic_avatar_status: none
     * set, waiting for review, in use, or past its expire time. The avatar panel reads the name.
     */
    enum class DynamicAvatarStatus {
        NONE, PENDING_REVIEW, ACTIVE, EXPIRED;

        companion object {
            /** The status named by value (case and surrounding blanks ignored); NONE for null or an unknown name. */
            @JvmStatic
            fun fromValue(value: String?): DynamicAvatarStatus {
                val name = value?.trim() ?: return NONE
                return entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: NONE
            }
        }
    }
}
