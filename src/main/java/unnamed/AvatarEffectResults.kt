package unnamed

import live.vopa.me.viewmodel.AvatarEffect

/** The avatar upload went through; [accepted] when the server took it as is (state 0), with its message. */
class AvatarEffectSuccess(@JvmField val accepted: Boolean, @JvmField val msg: String?) : AvatarEffect

/** The avatar upload failed with this message. */
class AvatarEffectError(@JvmField val message: String) : AvatarEffect
