package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import live.vopa.cp.R

/**
 * Number of pending CP invitations addressed to the signed-in user, as last counted on screen. On
 * an activity it is the floating invitation button (cp_invitation_float) over the content, whose
 * tap opens the received-invitations list; at 0 the button goes.
 */
object InvitationBadge {
  private val mutableCount = MutableStateFlow(0)
  val count: StateFlow<Int> = mutableCount.asStateFlow()

  @JvmStatic
  fun setCount(context: Context, count: Int) {
    mutableCount.value = count.coerceAtLeast(0)
    val activity = context as? FragmentActivity ?: return
    if (count > 0 && activity.findViewById<View>(R.id.cpInvitationFloatRoot) == null) {
      val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
      val binding = ViewBindings.bindFloatButton(LayoutInflater.from(activity).inflate(R.layout.cp_invitation_float, content, false)) ?: return
      binding.primaryView.setOnClickListener(ClickDispatcher2(activity, 25))
      content.addView(binding.root)
    }
    CpInvitationPopupHost.teardownPopups(activity, count)
  }
}
