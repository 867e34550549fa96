package unnamed

import live.vopa.me.edit.avatar.EditInfoContacts

/**
 * The profile editor's avatar as EditInfoViewModel.avatarState holds it: the picture shown, the
 * dynamic avatar's expire time and its review status.
 */
data class DynamicAvatarState(
    @JvmField val headPicture: String?,
    @JvmField val expireTime: Long,
    @JvmField val status: EditInfoContacts.DynamicAvatarStatus,
)
