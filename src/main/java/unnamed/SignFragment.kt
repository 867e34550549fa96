/*
 * Shows SignContentAdapter items in a three-column grid, with a header view that is inflated
 * separately and attached to the adapter in initView.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import live.vopa.me.R
import live.vopa.me.adapter.SignContentAdapter

class SignFragment : BaseFragment<ViewDataBinding>(R.layout.fragment_sign_layout) {

    /**
     * The adapter is built lazily on its first use in initView, and the same instance is kept
     * afterwards.
     */
    private val adapter: SignContentAdapter by lazy {
        SignContentAdapter(R.layout.me_rv_sign_content)
    }

    lateinit var headerBinder: FragmentSignHeaderBinding

    override fun initView() {
        // The header is inflated with a null parent and attach set to false so the adapter can add
        // the root itself; reading headerBinder before initView throws
        // UninitializedPropertyAccessException.
        headerBinder = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_sign_header_view,
            null,
            false
        )
        // Added as a header, so this header layout shows before the items in the three-column grid.
        adapter.addHeaderView(headerBinder.root)

        (binding() as FragmentSignBinding).recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        (binding() as FragmentSignBinding).recyclerView.adapter = adapter
    }

    override fun loadData() {
    }

    override fun initData() {
    }
}
