/*
 * Loads the PAG file for key and abandons if a newer play replaced token. A failed load clears and
 * releases holder; otherwise the current effect is cleared only when key changes, and playback
 * restarts from time zero at full alpha.
 */
package live.vopa.base.widget

import live.vopa.core.ui.widget.LifecyclePagView
import unnamed.EffectReleaser

private suspend fun EffectPlayerView.showPagEffect(
    key: String,
    token: Long,
    holder: EffectReleaser,
    pagView: LifecyclePagView
) {
    val pagFile = loadPagFile(key)
    if (token != playId) {
        return
    }

    if (pagFile == null) {
        clearCurrent()
        holder.release()
        return
    }

    if (lastKey != key) {
        clearCurrent()
    }
    pagFile.setCurrentTime(0)
    pagView.setComposition(pagFile)
    lastKey = key
    pagView.play()
    pagView.setAlpha(1f)
}
