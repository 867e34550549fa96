/*
 * A dialog fragment that wires click listeners onto its inflated views and renders a view model's
 * state while its view is at least started. The view model comes from the parent fragment, so this
 * dialog shares its state with that fragment.
 */
package live.vopa.room.gift.lucky

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

import live.vopa.room.R

import unnamed.ActionDispatcher2
import unnamed.BaseDialogFragment
import unnamed.ClickDispatcher
import unnamed.ClickListener
import unnamed.LiveRoomDialogLuckyGiftCardBinding
import unnamed.Log3
import unnamed.SeatLambdaDispatcher
import unnamed.UiStateRenderer

class RoomLuckyGiftCardDialogFragment :
    BaseDialogFragment<LiveRoomDialogLuckyGiftCardBinding>(LiveRoomDialogLuckyGiftCardBinding::inflate) {

    /**
     * requireParentFragment throws if this dialog is not shown as a child fragment, so it must be
     * opened through a parent's child fragment manager.
     */
    val viewModel: RoomLuckyCardViewModel by viewModels(ownerProducer = { requireParentFragment() }) // the room home's: its draws' rewards show from there

    private val preview: RoomLuckyCardPreview by
        Log3.viewLifecycleDelegate(
            this,
            SeatLambdaDispatcher(26),
            ActionDispatcher2(this, 24),
        )

    override fun initView() {
    }

    override fun initData() {
    }

    fun initObserver() {
    }

    override fun initListener() {
        requireBinding().run {
            containerLayout.setOnClickListener(ClickListener(this@RoomLuckyGiftCardDialogFragment, 0))

            // The panel gets a ClickDispatcher that is not bound to this fragment, unlike the
            // other views.
            panelLayout.setOnClickListener(ClickDispatcher(4))

            closeIcon.setOnClickListener(ClickListener(this@RoomLuckyGiftCardDialogFragment, 1))

            drawOneButton.setOnClickListener(ClickListener(this@RoomLuckyGiftCardDialogFragment, 2))

            drawTenButton.setOnClickListener(ClickListener(this@RoomLuckyGiftCardDialogFragment, 3))

            backgroundImage.setOnClickListener(ClickListener(this@RoomLuckyGiftCardDialogFragment, 4))
        }

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. repeatOnLifecycle stops it on stop and restarts it on start, so state is not
        // rendered while the dialog is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(
                    UiStateRenderer(this@RoomLuckyGiftCardDialogFragment, 17)
                )
            }
        }
    }

    companion object {
        /**
         * No arguments bundle is set.
         */
        fun newInstance(): RoomLuckyGiftCardDialogFragment {
            val fragment = RoomLuckyGiftCardDialogFragment()
            return fragment
        }
    }
}
