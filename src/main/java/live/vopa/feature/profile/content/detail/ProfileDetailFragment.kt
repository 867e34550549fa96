/*
 * Renders the detail section of a profile page: a gift preview list, a room card, a gift title and
 * three top-supporter rows. initData starts two collectors tied to the view lifecycle, one handing
 * UI state to a renderer and one feeding gift lists into the adapter, then asks the view model to
 * load gifts for the profile arguments. bindSupporterRow fills one supporter row and passes the
 * level icons to bindLevelIcons. On a rank click, onSupporterRankClick sorts the current profile's
 * supporters, picks one with findSupporterByRank and opens that user's profile.
 */
package live.vopa.feature.profile.content.detail

import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.bean.UserHomeResp
import live.vopa.biz.profile.bindProfileLevelImages
import live.vopa.core.ui.image.ImageLoader
import live.vopa.feature.profile.databinding.ProfileDetailFragmentBinding
import live.vopa.feature.profile.presentation.ProfileViewModel
import unnamed.BindingFragment
import unnamed.CommonHelper
import unnamed.FragmentClickListener
import unnamed.FragmentResultCallback
import unnamed.GiftItem
import unnamed.getParcelableProfileArgs
import unnamed.LabelAdapter
import unnamed.RouteUtils2
import unnamed.SeatLambdaDispatcher
import unnamed.SortComparator
import unnamed.SupporterRankComparator
import unnamed.TextBinder
import live.vopa.feature.profile.presentation.ProfileState as UiState
import unnamed.UiStateRenderer
import unnamed.FragmentDelegates as ViewBindingDelegates

class ProfileDetailFragment :
    BindingFragment<ProfileDetailFragmentBinding>(ProfileDetailFragmentBinding::inflate) {

    /**
     * Obtained with viewModels(), so it is scoped to the fragment itself and outlives any
     * recreation of the fragment's view.
     */
    val viewModel: ProfileViewModel by viewModels()

    /**
     * Set back to null in onDestroyView, together with userHome.
     */
    var supporters: List<UserHomeResp.SupporterBean>? = null
    var userHome: UserHomeResp? = null

    /**
     * One adapter serves the whole fragment lifetime; onDestroyView only removes the
     * RecyclerView's reference to it.
     */
    val giftAdapter = LabelAdapter(0)
    var selectedUserId: String? = null

    val cpCard: ProfileCpCardRenderer by ViewBindingDelegates.viewScoped(
        this,
        SeatLambdaDispatcher(26)::invoke,
        FragmentResultCallback(this, 1),
    )

    override fun initView() {
        // Fixed size and disabled nested scrolling let the list sit inside an outer scrolling
        // parent, which then does all the scrolling.
        binding.profileGiftRecyclerView.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = giftAdapter
        }

    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled whenever the view drops below STARTED and launched again each
            // time it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(UiStateRenderer(this@ProfileDetailFragment, 15))
            }
        }
        // The gift wall preview of the page's user, as the gift page lists it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the adapter's whole list with fresh GiftItem wrappers, so
                // an empty emission clears the preview.
                viewModel.gift.collect { gifts -> giftAdapter.items = gifts.map { GiftItem(it, 0) }.toMutableList() }
            }
        }
        // The load request is sent at once, while the two collectors above only begin collecting
        // after the view reaches STARTED.
        viewModel.loadGifts(arguments.getParcelableProfileArgs())
    }

    override fun bindClickListeners() {
        // All five listeners share this fragment and differ only in their index, 0 to 4, one per
        // clickable view.
        binding.clProfileRoomCard.setOnClickListener(FragmentClickListener(this, 0))
        binding.tvGiftTitle.setOnClickListener(FragmentClickListener(this, 1))
        binding.clProfileUnionTop1.setOnClickListener(FragmentClickListener(this, 2))
        binding.clProfileUnionTop2.setOnClickListener(FragmentClickListener(this, 3))
        binding.clProfileUnionTop3.setOnClickListener(FragmentClickListener(this, 4))
    }

    override fun onDestroyView() {
        userHome = null
        supporters = null
        // Runs before super.onDestroyView, while the binding is still available.
        binding.profileGiftRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Fills the avatar, nickname, user code and level icons of the supporter row for the given rank (1 to 3).
     */
    fun bindSupporterRow(rank: Long, supporter: UserHomeResp.SupporterBean?) {
        // The shown code falls back from the display code to the good number, user code and user id.
        val nicknameText = CommonHelper.trimToNull(supporter?.nickname) ?: getString(R.string.now_is_null)
        // codeText takes the first field that trimToNull does not return as null; if every field
        // gives null, it is an empty string.
        val codeText = CommonHelper.trimToNull(supporter?.display_user_code)
            ?: CommonHelper.trimToNull(supporter?.good_number)
            ?: CommonHelper.trimToNull(supporter?.user_code)
            ?: CommonHelper.trimToNull(supporter?.user_id)
            ?: ""
        // This is computed apart from codeText, so a supporter with both a display code and a good
        // number gets the display code shown with the good-number flag set.
        val hasGoodNumber = CommonHelper.trimToNull(supporter?.good_number) != null
        // A rank outside 1 to 3 matches no branch, and nothing is bound.
        when (rank) {
            1L -> {
                ImageLoader.loadImageWithDefaults(binding.ivProfileUnionTop1Avatar, supporter?.head_picture, 6)
                TextBinder.bindText(binding.tvProfileUnionTop1Name, nicknameText)
                binding.tvProfileUnionTop1Id.setCopyVisible(false)
                binding.tvProfileUnionTop1Id.setCode(codeText, hasGoodNumber)
                bindLevelIcons(binding.top1VipLevel, binding.top1RichLevel, binding.top1CharmLevel, supporter)
            }

            2L -> {
                ImageLoader.loadImageWithDefaults(binding.ivProfileUnionTop2Avatar, supporter?.head_picture, 6)
                TextBinder.bindText(binding.tvProfileUnionTop2Name, nicknameText)
                binding.tvProfileUnionTop2Id.setCopyVisible(false)
                binding.tvProfileUnionTop2Id.setCode(codeText, hasGoodNumber)
                bindLevelIcons(binding.top2VipLevel, binding.top2RichLevel, binding.top2CharmLevel, supporter)
            }

            3L -> {
                ImageLoader.loadImageWithDefaults(binding.ivProfileUnionTop3Avatar, supporter?.head_picture, 6)
                binding.tvProfileUnionTop3Name.text = nicknameText
                TextBinder.bindText(binding.tvProfileUnionTop3Name, nicknameText)
                binding.tvProfileUnionTop3Id.setCopyVisible(false)
                binding.tvProfileUnionTop3Id.setCode(codeText, hasGoodNumber)
                bindLevelIcons(binding.top3VipLevel, binding.top3RichLevel, binding.top3CharmLevel, supporter)
            }
        }
    }

    /**
     * Binds the level icons in vip / level / charm order.
     */
    fun bindLevelIcons(
        vipIcon: ImageView,
        levelIcon: ImageView,
        charmIcon: ImageView,
        supporter: UserHomeResp.SupporterBean?,
    ) {
        // The VIP icon comes from the first entry of vip_icon, and an empty or null list gives
        // null. The rank and charm icons are null whenever the supporter or its info object is
        // null.
        bindProfileLevelImages(
            vipIcon,
            levelIcon,
            charmIcon,
            (supporter?.vip_icon ?: emptyList())
                .firstOrNull()
                ?.vip_icon,
            supporter
                ?.rank_info
                ?.basics_icon,
            supporter
                ?.charm_info
                ?.basics_icon,
        )
    }

    /**
     * Finds the supporter with the given rank, falling back to the list position of that rank.
     */
    fun findSupporterByRank(
        supports: List<UserHomeResp.SupporterBean>,
        target: Long,
    ): UserHomeResp.SupporterBean? {
        // Example: with ranks [2, 3, 5], target 5 matches directly. Target 1 has no match, so it
        // falls back to index 0, the rank-2 supporter. Target 4 gives index 3, which is out of
        // range, so the result is null, and target 0 gives index -1, also null.
        return supports.firstOrNull { it.rank == target } ?: supports.getOrNull((target - 1).toInt())
    }

    /**
     * Opens the profile of the supporter shown at the given rank.
     */
    fun onSupporterRankClick(rank: Long) {
        // Reads the current uiState snapshot, not the cached userHome or supporters fields.
        val home = (viewModel.uiState.value as UiState).profile
        // A null list and null entries are dropped first, and the sort order decides which
        // supporter the positional fallback in findSupporterByRank returns.
        val sortedSupporters = (home?.supporters?.filterNotNull() ?: emptyList())
            .sortedWith(SupporterRankComparator(SortComparator(5), 0))
        val supporter = findSupporterByRank(sortedSupporters, rank)
        // If no supporter is found, or trimToNull gives null for the id, no profile is opened.
        supporter?.user_id
            ?.let { CommonHelper.trimToNull(it) }
            ?.let { RouteUtils2.openProfile(it, false) }
    }

    companion object
}
