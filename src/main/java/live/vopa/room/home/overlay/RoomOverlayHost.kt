/*
 * Binds the room's overlay views, positions them over the content view and tears them down with
 * the lifecycle. The constructor resolves six overlays from root, failing through
 * ResourceErrors.throwMissing when one is absent. It then registers one layout-change listener on
 * both root and contentView, prepares the lucky combo animation layout and launches a first
 * positioning pass once root is laid out. updateOverlayPosition shifts the combo and welcome
 * animations by contentView's offset inside root and sets the combo panel's bottom margin. onStop
 * halts running animations, while onDestroy also detaches the listener and releases the PAG view
 * and click listeners.
 */
package live.vopa.room.home.overlay

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import live.vopa.base.widget.SmallGiftAnimLayout
import live.vopa.base.widget.WelcomeAnimView
import live.vopa.core.ui.widget.LifecyclePagView
import live.vopa.core.ui.widget.gift.SmallGiftAnimView
import live.vopa.room.R
import live.vopa.room.gift.animation.RoomLuckyGiftLaunchOverlay

import unnamed.RoomGiftLuckyCardLayoutBinding
import unnamed.CpLayoutListener
import unnamed.RoomGiftComboOverlayBinding
import unnamed.ResourceErrors
import unnamed.waitForLayout

class RoomOverlayHost(
    private val root: ConstraintLayout,
    private val contentView: View,
    private val lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {

    val giftComboBinding: RoomGiftComboOverlayBinding
    val luckyCardBinding: RoomGiftLuckyCardLayoutBinding
    val luckyGiftLaunchOverlay: RoomLuckyGiftLaunchOverlay
    val normalGiftLaunchOverlay: RoomLuckyGiftLaunchOverlay
    val luckyGiftComboAnim: SmallGiftAnimLayout
    val welcomeAnim: WelcomeAnimView

    private val layoutChangeListener: CpLayoutListener

    init {
        val giftComboOverlay = root.findViewById<View>(R.id.gift_combo_overlay)
            ?: ResourceErrors.throwMissing(R.id.gift_combo_overlay, "Missing room overlay view: ")
        giftComboBinding = RoomGiftComboOverlayBinding.bind(giftComboOverlay)
        val luckyCardOverlay = root.findViewById<View>(R.id.lucky_card_receive_overlay)
            ?: ResourceErrors.throwMissing(R.id.lucky_card_receive_overlay, "Missing room overlay view: ")
        luckyCardBinding = RoomGiftLuckyCardLayoutBinding.bind(luckyCardOverlay)
        luckyGiftLaunchOverlay = root.findViewById<RoomLuckyGiftLaunchOverlay>(R.id.lucky_gift_launch_overlay)
            ?: ResourceErrors.throwMissing(R.id.lucky_gift_launch_overlay, "Missing room overlay view: ")
        normalGiftLaunchOverlay = root.findViewById<RoomLuckyGiftLaunchOverlay>(R.id.normal_gift_launch_overlay)
            ?: ResourceErrors.throwMissing(R.id.normal_gift_launch_overlay, "Missing room overlay view: ")
        luckyGiftComboAnim = root.findViewById<SmallGiftAnimLayout>(R.id.lucky_gift_combo_anim)
            ?: ResourceErrors.throwMissing(R.id.lucky_gift_combo_anim, "Missing room overlay view: ")
        welcomeAnim = root.findViewById<WelcomeAnimView>(R.id.wav)
            ?: ResourceErrors.throwMissing(R.id.wav, "Missing room overlay view: ")

        // The same listener instance goes on both views so that onDestroy can remove it from each.
        layoutChangeListener = CpLayoutListener(this, 7)
        contentView.addOnLayoutChangeListener(layoutChangeListener)
        root.addOnLayoutChangeListener(layoutChangeListener)

        // The combo layout starts unavailable with no pending gifts; animView3 alone forms
        // allViews, animView1 and animView2 form activeViews, and animView3 is then readied.
        luckyGiftComboAnim.available = false
        luckyGiftComboAnim.pendingGifts.clear()
        val firstView = luckyGiftComboAnim.animView3
        luckyGiftComboAnim.allViews = listOf(firstView)
        luckyGiftComboAnim.activeViews = listOf<SmallGiftAnimView>(
            luckyGiftComboAnim.animView1,
            luckyGiftComboAnim.animView2,
        )
        firstView.readyToUse()

        // Positioning waits for root's layout, because updateOverlayPosition returns false while
        // any width is zero; the coroutine belongs to lifecycleOwner's scope and is cancelled with
        // it.
        lifecycleOwner.lifecycleScope.launch {
            root.waitForLayout()
            updateOverlayPosition()
        }
    }

    // Moves the overlays onto the content view; returns false while the views are not laid out yet.
    fun updateOverlayPosition(): Boolean {
        val messageListView = contentView.findViewById<View>(R.id.chat_pager)
        // Bails out after DESTROYED and while contentView, root or the chat_pager child is still
        // unmeasured; false tells the caller that nothing was moved.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED ||
            contentView.width <= 0 ||
            contentView.height <= 0 ||
            root.width <= 0 ||
            messageListView == null ||
            !messageListView.isLaidOut ||
            messageListView.width <= 0 ||
            messageListView.height <= 0
        ) {
            return false
        }

        val hostLocationOnScreen = IntArray(2)
        val contentLocationOnScreen = IntArray(2)
        root.getLocationOnScreen(hostLocationOnScreen)
        contentView.getLocationOnScreen(contentLocationOnScreen)

        // These deltas give contentView's top-left inside root in screen pixels; for example, root
        // at (0, 80) and content at (0, 200) give deltaY 120.
        val deltaX = (contentLocationOnScreen[0] - hostLocationOnScreen[0]).toFloat()
        val deltaY = (contentLocationOnScreen[1] - hostLocationOnScreen[1]).toFloat()

        luckyGiftComboAnim.translationX = deltaX
        luckyGiftComboAnim.translationY = deltaY
        // The welcome animation is lowered further by chat_pager's top within its parent, so it
        // starts level with the message list.
        welcomeAnim.translationY = deltaY + messageListView.top

        // This is the distance from contentView's bottom to root's bottom: root height 2000,
        // deltaY 120 and content height 1500 give 2000 - 1620 = 380. Content reaching past root's
        // bottom makes the value negative, and it is clamped to 0.
        val bottomMargin = root.height - (contentLocationOnScreen[1] - hostLocationOnScreen[1] + contentView.height)
        val comboOverlay = giftComboBinding.root as ConstraintLayout
        val currentLayoutParams = comboOverlay.layoutParams
        // When the clamped margin already matches, the layout params are left alone, since
        // updateLayoutParams assigns them again and requests a new layout pass.
        if ((currentLayoutParams as ConstraintLayout.LayoutParams).bottomMargin == (if (bottomMargin < 0) 0 else bottomMargin)) {
            return true
        }

        comboOverlay.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.bottomMargin = if (bottomMargin < 0) 0 else bottomMargin
        }
        return true
    }

    override fun onStop(owner: LifecycleOwner) {
        // onStop only halts playback; the listeners, the PAG composition and the click handlers
        // remain in place.
        luckyGiftLaunchOverlay.cancelAll()
        normalGiftLaunchOverlay.cancelAll()
        luckyGiftComboAnim.clearAnimations()
        welcomeAnim.reset()
        (giftComboBinding.comboPagView as LifecyclePagView).pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Both removals are needed because init added the listener to both views.
        contentView.removeOnLayoutChangeListener(layoutChangeListener)
        root.removeOnLayoutChangeListener(layoutChangeListener)
        luckyGiftLaunchOverlay.cancelAll()
        normalGiftLaunchOverlay.cancelAll()
        luckyGiftComboAnim.clearAnimations()
        welcomeAnim.reset()

        val comboBinding = giftComboBinding
        (comboBinding.comboPagView as LifecyclePagView).pause()
        (comboBinding.comboPagView as LifecyclePagView).stop()
        val pagView = comboBinding.comboPagView as LifecyclePagView
        // After this, the composition is null, so the next visible emit in GiftComboCollector
        // treats the animation as not loaded.
        pagView.setComposition(null)
        pagView.freeCache()
        val background = comboBinding.comboBackground
        background.setOnClickListener(null)
        val panel = comboBinding.root as ConstraintLayout
        panel.setOnClickListener(null)
        background.visibility = View.GONE
        panel.visibility = View.GONE
        (comboBinding.comboCountText as AppCompatTextView).isSelected = false

        // The lucky card's click listener and running view animations are cancelled and the card
        // is hidden, as the combo panel is above.
        luckyCardBinding.cardIcon.setOnClickListener(null)
        luckyCardBinding.root.animate().cancel()
        luckyCardBinding.cardIcon.animate().cancel()
        luckyCardBinding.cardLayout.animate().cancel()
        luckyCardBinding.root.visibility = View.GONE
    }
}
