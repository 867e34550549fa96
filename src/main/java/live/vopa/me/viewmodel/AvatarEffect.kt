package live.vopa.me.viewmodel

/** A one-off outcome of an avatar upload that EditInfoViewModel sends on its effect channel. */
interface AvatarEffect
