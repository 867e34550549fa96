/*
 * Shows a profile's gifts in a list: the view starts empty, then initData collects the view
 * model's gift stream while the view is started and asks it to load gifts for the profile in the
 * arguments, and each new list replaces the adapter's items.
 */
package live.vopa.feature.profile.content.gift

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.feature.profile.databinding.GiftFragmentBinding
import live.vopa.feature.profile.presentation.ProfileViewModel

import unnamed.BaseFragment
import unnamed.GiftItem
import unnamed.LabelAdapter
import unnamed.getParcelableProfileArgs

class GiftFragment : BaseFragment<GiftFragmentBinding>(GiftFragmentBinding::inflate) {
    private val viewModel by viewModels<ProfileViewModel>()
    private val adapter = LabelAdapter(0)
    private var gifts: List<ProfileGiftBean>? = null

    override fun initView() {
        binding.recyclerView.run {
            setHasFixedSize(true)
            adapter = this@GiftFragment.adapter
        }
        // Because gifts starts null, this empty list passes the equality check and is stored, so a
        // later empty emission changes nothing.
        setGifts(emptyList())
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.gift.collect { setGifts(it) }
            }
        }
        viewModel.loadGifts(arguments.getParcelableProfileArgs())
    }

    private fun setGifts(value: List<ProfileGiftBean>) {
        // List equality skips a list equal to the one shown, such as one collected again after the
        // view restarts.
        if (gifts == value) return
        gifts = value
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        adapter.addItems(value.map { GiftItem(it, 0) })
    }
}
