/*
 * Shows a gift wall as a full-screen transparent dialog, with its list's images loaded through
 * ImageLoader. initView gives the list an image loader and an empty item list, and loadData asks
 * the view model for the homepage of the "userId" argument. initListener wires the toolbar back
 * button and collects the view model's state and events flows, each through a GiftWallCollector
 * bound to this fragment. Collection runs only while the view is at least STARTED.
 */
package live.vopa.room.profile.gift

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.databinding.RoomFragmentGiftWallBinding
import live.vopa.room.profile.vm.RoomOwnerInfoViewModel
import unnamed.BaseDialogFragment2
import unnamed.DialogClickRouter
import unnamed.GiftWallCollector
import unnamed.StringUtils

class RoomGiftWallFragment : BaseDialogFragment2<RoomFragmentGiftWallBinding>(RoomFragmentGiftWallBinding::inflate) {
    var gifts: List<*>? = null
    private val viewModel: RoomOwnerInfoViewModel by viewModels()

    override fun initView() =  binding.rvRoomGiftWall.run {
        setImageLoader { imageView, url ->
            if (url != null && !StringUtils.isEmpty(url)) {
                ImageLoader.loadImage(imageView, url)
            } else {
                imageView.setImageDrawable(null)
            }
        }
        setItems(emptyList())
        // run returns its block's last value, so this Unit gives initView's expression body a Unit
        // result rather than the result of setItems.
        Unit
    }

    override fun loadData() {
        val userId = arguments?.getString("userId")
        // Without a userId argument nothing is requested, and the list keeps the empty items set
        // in initView.
        viewModel.loadHomepage(userId ?: return)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it runs in onCreate.
        setStyle(
            STYLE_NO_TITLE,
            R.style.TransparentDialogStyle
        )
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then the window setup is
        // skipped.
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            dialogWindow.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun initListener() {
        binding.toolbar.apply {
            setOnBackClickListener(
                DialogClickRouter(this@RoomGiftWallFragment, 13)
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collections when the view drops below STARTED and
            // restarts them when it returns. Each flow gets its own launch because collect
            // suspends, so one flow cannot hold up the other.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect(
                        GiftWallCollector(
                            this@RoomGiftWallFragment,
                            0,
                        )
                    )
                }
                launch {
                    viewModel.events.collect(
                        GiftWallCollector(
                            this@RoomGiftWallFragment,
                            1
                        )
                    )
                }
            }
        }
    }

}
