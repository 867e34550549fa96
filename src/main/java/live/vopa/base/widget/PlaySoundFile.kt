/*
 * Waits for the sound file and drops the result if playId has changed since token was issued;
 * otherwise it stores the file and starts playback.
 */
package live.vopa.base.widget

import live.vopa.base.utils.GiftEffectSoundPlayer

private suspend fun EffectPlayerView.playSoundFile(request: PlayRequest, token: Long) {
    val soundFile = GiftEffectSoundPlayer.awaitSoundFile(request.soundUrl)
    if (token != playId) return
    this@playSoundFile.soundFile = soundFile
    startPlayback(request, token)
}
