package live.vopa.cp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import live.vopa.R as AppR
import live.vopa.cp.header.CpHeaderFragment
import live.vopa.cp.presentation.CpContacts
import live.vopa.cp.presentation.CpViewModel
import unnamed.AppBarBinding

/** The CP page (start of cp_graph): the collapsing app bar with the CP header, and the page's tabs. */
class CpHomeFragment : Fragment() {

    val viewModel: CpViewModel by viewModels()

    /** Null while the fragment has no view. */
    @JvmField
    var binding: AppBarBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppBarBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(AppR.id.cp_header_container, CpHeaderFragment())
                .commit()
        }
        viewModel.refresh(false)
    }

    /** Shows tab; the view model keeps it (saved state "tab") across process death. */
    fun selectTab(tab: CpContacts.Tab) {
        viewModel.selectTab(tab)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
