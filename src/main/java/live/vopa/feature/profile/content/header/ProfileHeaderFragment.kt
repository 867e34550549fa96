/*
 * Renders the profile header from the parent fragment's ProfileViewModel. It collects uiState only
 * while the view is at least STARTED and passes each state to a UiStateRenderer bound to this
 * fragment. initView and bindListeners set up the cover banner and the click handlers for the
 * copy, in-room and CP partner views. onDestroyView clears the bound data and listeners before the
 * binding goes away. The companion object has helpers that build an ordered photo URL list and
 * turn an id string into digits.
 */
package live.vopa.feature.profile.content.header

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.bean.UserHomeResp
import live.vopa.biz.profile.bindTrailingActivityTags
import live.vopa.biz.profile.bindWrappingProfileLabelIcons
import live.vopa.core.ui.image.ImageLoader
import live.vopa.feature.profile.presentation.ProfileViewModel
import unnamed.ActionDispatcher2
import unnamed.BannerRatingBinder
import unnamed.BindingFragment
import unnamed.CallbackDispatcher
import unnamed.CommonHelper
import unnamed.ProfileActionClickListener
import unnamed.ProfileHeaderBinding
import unnamed.ResultCallback
import unnamed.UiStateRenderer

class ProfileHeaderFragment : BindingFragment<ProfileHeaderBinding>(ProfileHeaderBinding::inflate) {
    // The profile screen's own view model (ProfileFragment loads it), so the header shows what it loaded.
    val profileViewModel: ProfileViewModel by viewModels({ requireParentFragment() })
    /**
     * Nulled in onDestroyView so no response is held after the view is gone.
     */
    var userHome: UserHomeResp? = null

    override fun initView() {
        binding.profileCover.setImageLoader(BannerRatingBinder(11))
        binding.profileCover.setOnBannerItemClickListener(
            CallbackDispatcher(this, 4),
        )
    }

    override fun initData() {
        val lifecycleOwner = viewLifecycleOwner
        // Scoped to the view lifecycle rather than the fragment, so a re-created view does not add
        // a second collector.
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the
            // latest state when it is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                profileViewModel.uiState
                    .collect(UiStateRenderer(this@ProfileHeaderFragment, 16))
            }
        }
    }

    override fun bindListeners() {
        binding.profileUserCode.setOnCopyClickListener(
            ResultCallback(ActionDispatcher2(this, 11)::invoke),
        )
        binding.profileInRoom.setOnClickListener(
            ProfileActionClickListener(this, 0),
        )
        // Same listener type as profileInRoom; only the second argument differs between the two
        // targets.
        binding.profileCpPartnerGroup.setOnClickListener(
            ProfileActionClickListener(this, 1),
        )
    }

    override fun onDestroyView() {
        userHome = null
        binding.profileCpPartnerGroup.setOnClickListener(null)
        binding.profileCpPartnerGroup.tag = null
        ImageLoader.loadImage(binding.profileCpPartnerAvatar, null)
        binding.profileCpPartnerFrame.release()
        binding.profileCpConnection.release()
        binding.profileTag.bindWrappingProfileLabelIcons(emptyList())
        // Used as the number of leading children. If profileCpLevel is at index 3, this gives 4.
        // If it is not a child, indexOfChild returns -1 and this gives 0.
        val staticChildCount = binding.profileInfo2.indexOfChild(binding.profileCpLevel) + 1
        binding.profileInfo2.bindTrailingActivityTags(
            staticChildCount,
            emptyList(),
            0,
        )
        // Called last so the binding is still usable for the cleanup above.
        super.onDestroyView()
    }

    companion object {
        // Video cover first, then the photo wall images; falls back to the head picture.
        @JvmStatic fun collectPhotoUrls(userHome: UserHomeResp): List<String> {
            // Each item prefers url over photo, and blank values are dropped. A null userPhoto or
            // list gives an empty list.
            val fromPhotoList =
                userHome.userPhoto
                    ?.list
                    ?.mapNotNull { media ->
                        CommonHelper.trimToNull(media.url)
                            ?: CommonHelper.trimToNull(media.photo)
                    }.orEmpty()
            val urls =
                listOfNotNull(
                    CommonHelper.trimToNull(userHome.userPhoto?.vedio_cover),
                ) + fromPhotoList

            // distinct keeps the first occurrence, so a cover that is also in the wall stays in
            // front. The head picture is used only when nothing else remains.
            return urls
                .distinct()
                .ifEmpty { listOfNotNull(CommonHelper.trimToNull(userHome.headPicture)) }
        }

        /**
         * Returns "0" for null, blank, non-numeric or out-of-range Long input. For example, " 0042
         * " becomes "42".
         */
        internal fun normalizeNumericId(value: String?): String {
            val numeric =
                value?.trim()?.toLongOrNull()
            return (numeric ?: 0L).toString()
        }
    }
}
