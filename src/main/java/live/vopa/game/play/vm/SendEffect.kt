/*
 * Sends any given game event through the view model's effect channel from a viewModelScope
 * coroutine.
 */
package live.vopa.game.play.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.GameEvent

fun PlayGameViewModel.sendEffect(effect: GameEvent) {
    viewModelScope.launch {
        effectChannel.send(effect)
    }
}
