package live.vopa.cp.dialog.invitations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.R
import unnamed.MultiTypeAdapter
import unnamed.ScrollListenerAdapter
import unnamed.UiState9
import unnamed.UnaryFunction
import unnamed.ViewStateCollector

/** The list of CP invitations the user has received, shown under the tag "global_cp_invitations". */
class CpReceivedInvitationsFragment : DialogFragment() {
    /** The list's pages and load state; its scroll listener asks it for the next page. */
    val viewModel: CpReceivedInvitationsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.cp_received_invitations, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.cpInfoList)
        val status = view.findViewById<TextView>(R.id.cpInfoStatus)
        val retry = view.findViewById<View>(R.id.cpInfoRetry)
        // A row (or its View button) hands its invitation id here; the invitation's own dialog
        // then opens in place of this list, where it is accepted or refused.
        val adapter = MultiTypeAdapter(object : UnaryFunction {
            override fun invoke(arg: Any?): Any {
                viewModel.open(arg as Long?)
                return Unit
            }
        })
        list.adapter = adapter
        list.addOnScrollListener(ScrollListenerAdapter(this, 4))
        retry.setOnClickListener { viewModel.loadMore(null) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.effects.collect(ViewStateCollector(this@CpReceivedInvitationsFragment, 7)) }
                viewModel.uiState.collect { state ->
                    adapter.submitList(state.items)
                    render(state, status, retry)
                }
            }
        }
        if (savedInstanceState == null) viewModel.loadMore(null)
        if (savedInstanceState != null && viewModel.uiState.value.status == LoadStatus.INITIAL) viewModel.loadMore(null)
    }

    /** The list spans the screen's width, as tall as its rows. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** The status line: loading before the first page, the failure (with Refresh), or that none came. */
    private fun render(state: UiState9, status: TextView, retry: View) {
        val message = when (state.status) {
            LoadStatus.INITIAL, LoadStatus.LOADING -> if (state.items.isEmpty()) getString(R.string.cp_invitation_loading) else null
            LoadStatus.ERROR -> state.errorMessage ?: getString(R.string.cp_invitation_load_failed)
            LoadStatus.SUCCESS -> if (state.items.isEmpty()) getString(R.string.cp_no_invitations) else null
        }
        status.text = message
        status.visibility = if (message != null) View.VISIBLE else View.GONE
        retry.visibility = if (state.status == LoadStatus.ERROR) View.VISIBLE else View.GONE
    }
}
