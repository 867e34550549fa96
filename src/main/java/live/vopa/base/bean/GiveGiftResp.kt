package live.vopa.base.bean

import java.io.Serializable

/** The answer to opening a blind box as a gift (blindBox/prize); callers read none of its fields. */
class GiveGiftResp : Serializable
