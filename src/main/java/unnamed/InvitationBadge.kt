package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Number of pending CP invitations addressed to the signed-in user, as last counted on screen. */
object InvitationBadge {
  private val mutableCount = MutableStateFlow(0)
  val count: StateFlow<Int> = mutableCount.asStateFlow()

  @JvmStatic
  fun setCount(context: Context, count: Int) {
    mutableCount.value = count.coerceAtLeast(0)
  }
}
