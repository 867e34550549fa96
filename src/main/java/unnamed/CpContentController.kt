package unnamed

import android.os.Parcelable
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.ref.WeakReference
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import live.vopa.cp.databinding.CpContentFragmentBinding
import live.vopa.cp.presentation.CpContacts
import live.vopa.cp.presentation.CpViewModel

/**
 * The CP page's content list for one view of the content fragment: the tab shown, the list items
 * last submitted, and each tab's saved scroll position. Lives as long as [lifecycleOwner] (the
 * fragment's view).
 */
class CpContentController(
    @JvmField val binding: CpContentFragmentBinding,
    @JvmField val lifecycleOwner: LifecycleOwner,
) {
    /** For the content fragment: its binding and view, with the CP page's (parent's) view model. */
    constructor(fragment: Fragment, binding: CpContentFragmentBinding) : this(binding, fragment.viewLifecycleOwner) {
        viewModel = ViewModelProvider(fragment.requireParentFragment())[CpViewModel::class.java]
        // A candidate's invite button picks them (kind 7 of ActionDispatcher3, through a weak reference).
        adapter = CpAdapter(ActionDispatcher3(WeakReference(this), 7)) { view, url -> live.vopa.core.ui.image.ImageLoader.loadImage(view as ImageView, url as String?); Unit.INSTANCE }
        binding.cpList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.cpList.adapter = adapter
    }

    /** Null until the page's view model is known. */
    @JvmField
    var viewModel: CpViewModel? = null

    @JvmField
    var currentTab: CpContacts.Tab? = null

    /** Run when the search field gains focus; null while nothing listens. */
    @JvmField
    var onFocused: Function0<*>? = null

    @JvmField
    val scrollStates = HashMap<CpContacts.Tab, Parcelable?>()

    @JvmField
    var items: List<Any> = emptyList()

    /** The list's adapter, set when the list is built. */
    lateinit var adapter: ListAdapter<Any, RecyclerView.ViewHolder>
}
