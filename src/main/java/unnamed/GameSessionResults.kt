/*
 * Launch outcomes for three game platforms. Each sealed interface has one success class carrying
 * that platform's launch data and one failure class carrying a message that may be null, so an
 * exhaustive when over a result covers both cases.
 */
package unnamed

import live.vopa.game.play.bean.BaishunAuthCodeBean
import live.vopa.game.play.bean.ZeeOneLaunchBean
import live.vopa.game.play.bean.ZiyanLaunchBean

/** What PlayGameRepository answers for a game launch: the platform's launch data, or the failure's message. */
sealed interface BaishunAuthCodeResult

/**
 * Unlike the ZeeOne and Ziyan details, the auth code may be null even on success.
 */
class BaishunAuthCodeSuccess(val authCode: BaishunAuthCodeBean?) : BaishunAuthCodeResult

class BaishunAuthCodeFailure(val message: String?) : BaishunAuthCodeResult

sealed interface ZeeOneSessionResult

class ZeeOneSessionSuccess(val details: ZeeOneLaunchBean) : ZeeOneSessionResult

class ZeeOneSessionFailure(val message: String?) : ZeeOneSessionResult

sealed interface ZiyanSessionResult

class ZiyanSessionSuccess(val details: ZiyanLaunchBean) : ZiyanSessionResult

class ZiyanSessionFailure(val message: String?) : ZiyanSessionResult
