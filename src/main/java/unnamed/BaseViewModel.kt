package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/** A view model whose screen renders one state flow. */
abstract class BaseViewModel : ViewModel() {
    abstract val uiState: StateFlow<Any?>
}
