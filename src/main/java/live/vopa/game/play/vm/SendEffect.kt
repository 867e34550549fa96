package live.vopa.game.play.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PlayGameViewModel.sendEffect(effect: PlayGameEffect) {
    // Lets non-suspending callers emit an effect. Delivery happens in viewModelScope, not at the
    // call site.
    viewModelScope.launch {
        _effect.send(effect)
    }
}
