/*
 * Mirrors each gift combo UI state onto the fragment's combo overlay and drives its PAG animation.
 * Visibility is set first; then a hidden state pauses the animation, a loaded composition plays
 * once the view lifecycle is STARTED, and otherwise one asynchronous load is launched. The
 * fragment's giftComboAnimationLoading flag is the shared state that stops repeated emissions from
 * starting a second load.
 */
package live.vopa.room.home.effect

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

import live.vopa.core.ui.widget.LifecyclePagView
import live.vopa.room.gift.combo.RoomGiftComboContacts

import unnamed.TextBinder
import unnamed.TextChecks

// Renders gift combo UI states as RoomEffectFragment.renderGiftCombo.
class GiftComboCollector(
    private val fragment: RoomEffectFragment,
) : FlowCollector<RoomGiftComboContacts.UiState>, FunctionAdapter {
    override suspend fun emit(value: RoomGiftComboContacts.UiState) {
        val state = value
        val displayText = state.displayText
        val overlay = fragment.overlayHost.giftComboBinding
        val background = overlay.comboBackground
        val countView = overlay.comboCountText as AppCompatTextView
        val panel = overlay.root as ConstraintLayout

        background.visibility = if (state.visible) View.VISIBLE else View.GONE
        panel.visibility = if (state.visible) View.VISIBLE else View.GONE
        panel.isEnabled = state.visible
        panel.alpha = 1f
        // The count text and the hit icon depend only on whether displayText is non-empty by
        // TextChecks.isEmpty, not on state.visible.
        countView.visibility = if (!TextChecks.isEmpty(displayText)) View.VISIBLE else View.GONE
        (overlay.comboHitIcon as AppCompatImageView).visibility =
            if (!TextChecks.isEmpty(displayText)) View.VISIBLE else View.GONE
        TextBinder.bindText(countView, displayText)

        if (!state.visible) {
            (overlay.comboPagView as LifecyclePagView).pause()
            return
        }

        val pagView = fragment.overlayHost.giftComboBinding.comboPagView as LifecyclePagView
        if (pagView.composition != null) {
            // A loaded composition plays only when the view lifecycle is at least STARTED; an
            // earlier emission returns without playing.
            if (fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                pagView.play()
            }
            return
        }

        // An earlier emission has already launched a load, so returning here prevents a second
        // one.
        if (fragment.giftComboAnimationLoading) {
            return
        }

        // The flag is set before the launch, and this method never clears it.
        fragment.giftComboAnimationLoading = true
        val assetManager = fragment.requireContext().applicationContext.assets
        // The load runs in the view lifecycle scope, so it is cancelled with the fragment's view;
        // the application context's assets are read before launching.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.ensureGiftComboAnimation(pagView, assetManager)
        }
    }

    /**
     * Two collectors are equal when their function delegates are, so collectors referencing the
     * same fragment's renderGiftCombo match; hashCode uses the same delegate so that it agrees
     * with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> =
        AdaptedFunctionReference(
            2,
            fragment,
            RoomEffectFragment::class.java,
            "renderGiftCombo",
            "renderGiftCombo(Llive/vopa/room/gift/combo/RoomGiftComboContacts\$UiState;)V",
            4,
        )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
