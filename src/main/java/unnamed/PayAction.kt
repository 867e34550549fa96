package unnamed

import live.vopa.room.games.BaiShunGameDialog

/** UI-thread step of a game bridge call; kind 8: the Baishun game asked to pay, so the game recharge dialog opens. */
class PayAction(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (target as BaiShunGameDialog).gameRecharge()
            else -> throw IllegalStateException("PayAction kind $kind")
        }
    }
}
