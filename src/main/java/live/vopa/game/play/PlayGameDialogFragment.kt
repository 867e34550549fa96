/*
 * Shows a cancelable, bottom-anchored dialog that loads a room's games through PlayGameViewModel
 * and lists them in a four-column grid. initData starts two collectors that run while the view is
 * at least STARTED: one renders the list, loading, empty and retry views from the UI state, and
 * the other handles one-off effects. It then sends a load intent for the passed room id, or for
 * the current room. When the view model emits OpenH5GameParams, the dialog opens
 * GameH5DialogFragment with that game and closes itself. Error effects show a toast, and the
 * dismiss effect closes the dialog.
 */
package live.vopa.game.play

import android.content.res.Configuration
import android.view.Gravity
import android.view.Window
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import kotlinx.coroutines.launch
import live.vopa.base.manager.RoomManager
import live.vopa.game.R
import live.vopa.game.play.vm.PlayGameViewModel
import androidx.core.os.bundleOf
import live.vopa.game.play.ui.GameH5DialogFragment
import unnamed.CommonUtils2
import unnamed.GameDismissEvent
import unnamed.GameErrorEvent
import unnamed.OpenH5GameParams
import unnamed.ToastUtils2
import unnamed.BaseDialogFragment
import unnamed.GameListBinding
import unnamed.LabelAdapter
import unnamed.LoadGamesIntent as PlayGameIntent
import unnamed.GameListUiState
import unnamed.PlayGameViewHolder
import live.vopa.game.play.bean.PlayGameItem
import unnamed.UiUtils

class PlayGameDialogFragment : BaseDialogFragment<GameListBinding>(R.layout.play_game_dialog) {
    val viewModel by viewModels<PlayGameViewModel>()

    @Autowired(name = "roomId")
    @JvmField
    var roomId = ""

    @Autowired(name = "gameMode")
    @JvmField
    var gameMode = "2"

    /**
     * Passed on unchanged to the H5 dialog; the mode and room id sent there come from the effect
     * instead.
     */
    @Autowired(name = "role")
    @JvmField
    var role = 1

    private val adapter = LabelAdapter(0)
    /**
     * Holds the last list reference that was rendered; it is used for the identity check below and
     * for the empty-text tap.
     */
    private var items: List<Any> = emptyList()

    override fun initView() {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        mBinding.gameRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.gameRecycler.adapter = adapter
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the state is collected
            // again after each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    collectUiState()
                }
                launch {
                    viewModel.effects.collect(::handleEffect)
                }
            }
        }

        // Falls back to the current room when no room id was passed in
        viewModel.onIntent(PlayGameIntent(roomId.ifBlank { RoomManager.roomId ?: "" }))
    }

    private suspend fun collectUiState() {
        viewModel.stateFlow.collect { value -> val state = value as GameListUiState
            // Compares by reference, so a restart that re-delivers the same list instance does not
            // rebuild the adapter; a new list with equal contents still rebuilds it.
            if (items !== state.games) {
                items = state.games as List<Any>
                adapter.items = state.games.map { PlayGameViewHolder(it as PlayGameItem, this) }.toMutableList()
            }
            mBinding.loadingView.isVisible = state.isLoading
            // Shows the error text only when no games are loaded. For example, an error with three
            // games present shows just the retry text.
            mBinding.emptyText.isVisible = state.error != null && state.games.isEmpty()
            mBinding.emptyText.text = state.error
            mBinding.retryText.isVisible = state.error != null
        }
    }

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
        window.setDimAmount(0.48f)
        UiUtils.setupEdgeToEdge(window, activity?.window)
    }

    override fun initListener() {
        mBinding.loadingView.setOnClickListener { dismiss() }
        // The empty listener makes the panel clickable, so taps on it do nothing.
        mBinding.gamePanel.setOnClickListener {}
        mBinding.emptyText.setOnClickListener {
            // A tap on the empty text reloads only while nothing has been loaded.
            if (items.isEmpty()) {
                viewModel.onIntent(PlayGameIntent(roomId.ifBlank { RoomManager.roomId ?: "" }))
            }
        }
        mBinding.retryText.setOnClickListener {
            viewModel.onIntent(PlayGameIntent(roomId.ifBlank { RoomManager.roomId ?: "" }))
        }
    }

    private fun handleEffect(effect: Any?) {
        when (effect) {
            is OpenH5GameParams -> {
                // Returns without doing anything if the fragment is no longer attached to an
                // activity.
                val fragmentManager = activity?.supportFragmentManager ?: return
                val args = bundleOf("gameResp" to effect.gameResp, "gameMode" to effect.gameMode, "roomId" to effect.roomId, "role" to role)
                CommonUtils2.showDialogFragmentOnce(GameH5DialogFragment().apply { arguments = args }, fragmentManager)
                // Allows state loss so dismissing after the state has been saved does not throw.
                dismissAllowingStateLoss()
            }

            is GameErrorEvent -> ToastUtils2.show(effect.msg)
            GameDismissEvent -> dismissAllowingStateLoss()
        }
    }

    // Reduces an https URL with a host to its origin ("/" path, no query or fragment), else null
    private fun toGameOrigin(url: String): String? {
        val uri = runCatching { url.toUri() }.getOrNull() ?: return null
        if (uri.scheme != "https") return null
        val host = uri.host
        if (host == null || host.isBlank()) return null
        return uri.buildUpon().path("/").clearQuery().fragment(null).build().toString()
    }
}
