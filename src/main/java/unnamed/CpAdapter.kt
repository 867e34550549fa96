/*
 * Adapts one RecyclerView list adapter to two lists, chosen by the constructor. Mode 0 shows a
 * mixed list of header, podium, rank, reward, text and no-data items, each with its own view type
 * and binding. Mode 1 shows country options with a single row type. `getItemViewType`,
 * `onCreateViewHolder`, `onBindViewHolder` and `onViewRecycled` all branch on `mode` first, so the
 * item classes in the list must match the mode. In mode 0, reward rows keep their last bound item
 * on the holder so a rebind can skip unchanged gift rows and previews, and `onViewRecycled` clears
 * that state.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter as DiffListAdapter
import androidx.recyclerview.widget.RecyclerView
import live.vopa.base.widget.CommonEmptyView
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.biz.cp.CpGiftReward
import live.vopa.core.ui.dialog.model.CountrySelectOption
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.MarqueeLabelView
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.core.ui.widget.avatar.AvatarFrameView
import live.vopa.cp.R
import unnamed.ItemCallbacks as DiffCallback

/**
 * Backed by a diffing list adapter whose items are typed as `Any`, so each bind casts the item to
 * the class its view type implies.
 */
class CpAdapter : DiffListAdapter<Any, RecyclerView.ViewHolder> {
    /**
     * Fixed at construction: 0 for the mixed list, 1 for country options. Every override branches
     * on it, and any value other than 0 falls into the country path.
     */
    @JvmField
    val mode: Int

    /**
     * Star-projected so either constructor's callback fits; mode 1 casts it back when a row holder
     * is created.
     */
    @JvmField
    val selectCallback: Function1<*, *>?

    @JvmField
    val imageLoader: Function2<*, *, *>?

    public constructor(
        selectCallback: ActionDispatcher3,
        imageLoader: MultiActionFunction,
    ) : super(itemDiffCallback) {
        // Set before any other member reads it, because every override branches on `mode`.
        mode = 0
        this.selectCallback = selectCallback
        this.imageLoader = imageLoader
        // With PREVENT_WHEN_EMPTY, RecyclerView holds back restoring saved scroll state until the
        // adapter has items, so a list that loads later can still restore its position. Only mode
        // 0 sets this.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
    }

    /**
     * Mode 1 constructor: both callbacks may be null, and creating a row swaps in no-op lambdas
     * for them.
     */
    public constructor(
        selectCallback: Function1<CountrySelectOption, kotlin.Unit>?,
        imageLoader: Function2<ImageView, CountrySelectOption, kotlin.Unit>?,
    ) : super(countryDiffCallback) {
        mode = 1
        this.selectCallback = selectCallback
        this.imageLoader = imageLoader
    }

    /**
     * Mode 0 maps each item class to a fixed view type that `onCreateViewHolder` turns back into a
     * layout: header 0, podium 1, candidate 2, reward 3, text 4, no-data 5.
     */
    public override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> when (this.getItem(position)) {
                is HeaderItem -> 0
                is PodiumItem -> 1
                is CandidateItem -> 2
                is RewardItem -> 3
                is CpTextItem -> 4
                // `NoDataItem` is matched by equality, not by type, so only that one value gets
                // type 5.
                NoDataItem -> 5
                else -> throw NoWhenBranchMatchedException()
            }
            // Country rows use the default view type, so all of them share one holder kind.
            1 -> super.getItemViewType(position)
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Binds by the holder's binding class, not by the view type, so each branch casts the item to
     * the class that view type was created for.
     */
    public override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (mode) {
            0 -> {
                // In mode 0 every holder is an `ItemHolder2`, including `RewardViewHolder`, which
                // `onCreateViewHolder` returns for type 3.
                val holder2 = holder as ItemHolder2
                val item2 = this.getItem(position)
                val context = holder2.itemView.getContext()
                val viewBinding = holder2.binding
                // A `CandidateBinding` is created for view type 0, so its item is a `HeaderItem`
                // carrying the candidate's state.
                if (viewBinding is CandidateBinding) {
                    val item3 = item2 as HeaderItem
                    val uiState = item3.candidate
                    val viewBinding2 = viewBinding
                    val cpAvatar = viewBinding2.cpAvatar
                    val name = uiState.name
                    // Sets the avatar and frame from the URLs first. When no usable avatar URL
                    // exists, it then puts a local drawable on the image.
                    cpAvatar.setAvatarAndFrame(uiState.avatarUrl, uiState.frameUrl)
                    val url3 = uiState.avatarUrl
                    // A drawable resource of 0 counts as unset. For example, `drawableRes` 0
                    // becomes null and the default `cp_ic_avatar` is used instead.
                    if (url3 == null || url3.isBlank()) {
                        val drawableRes = uiState.drawableRes
                        var integer: Int? = drawableRes
                        if (drawableRes == 0) {
                            integer = null
                        }
                        cpAvatar.setImageView(integer ?: R.drawable.cp_ic_avatar)
                    }
                    cpAvatar.setContentDescription(name)
                    TextBinder.bindText(viewBinding2.cpName, name)
                    // The user code view takes the id and the prefix together.
                    viewBinding2.cpUserId.setCode(uiState.id, uiState.prefix)
                    val cpBadges = viewBinding2.cpBadges
                    val list2 = uiState.badgeUrls
                    val aLayout = cpBadges.contentLayout
                    // Keep only non-blank, trimmed badge URLs
                    val arrayList = ArrayList<String>()
                    // Null entries and entries that trim to nothing are dropped. For example, [" a
                    // ", null, "  "] becomes ["a"].
                    for (str2 in list2) {
                        var charSequence: String?
                        if (str2 != null) {
                            charSequence = str2.trim()
                        } else {
                            charSequence = null
                        }
                        val str: String? =
                            if ((charSequence?.length ?: 0) > 0) charSequence else null
                        if (str != null) {
                            arrayList.add(str)
                        }
                    }
                    // Rebuilds the badge views only when the cleaned list differs from the labels
                    // already shown, so a rebind with the same badges leaves the running scroll
                    // untouched.
                    if (cpBadges.labels != arrayList) {
                        cpBadges.labels = arrayList
                        val marqueeLabelView = cpBadges
                        val valueAnimator = marqueeLabelView.scrollAnimator
                        // Stops any running scroll animation and resets `lastLayoutDirection` to
                        // -1 before the child views change under it.
                        valueAnimator?.cancel()
                        marqueeLabelView.lastLayoutDirection = -1
                        // 8 is View.GONE and 0 is View.VISIBLE, so a row with no badges takes no
                        // space.
                        marqueeLabelView.setVisibility(if (arrayList.isEmpty()) 8 else 0)
                        // Removes surplus image views from the end, passing each one to
                        // `ImageLoader` with a null source before it leaves the layout.
                        while (aLayout.getChildCount() > arrayList.size) {
                            val childAt = aLayout.getChildAt(aLayout.getChildCount() - 1)
                            ImageLoader.loadImage(childAt as ImageView, null)
                            aLayout.removeViewAt(aLayout.getChildCount() - 1)
                        }
                        val marqueeLabelView2 = cpBadges
                        // Adds image views until there is one per badge. They are width
                        // WRAP_CONTENT (-2), use `labelSpacingPx` as their height, and are marked
                        // not important for accessibility (2).
                        while (aLayout.getChildCount() < arrayList.size) {
                            val imageView = ImageView(marqueeLabelView2.getContext())
                            imageView.adjustViewBounds = true
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                            imageView.setImportantForAccessibility(2)
                            aLayout.addView(
                                imageView as View,
                                LinearLayout.LayoutParams(-2, marqueeLabelView2.labelSpacingPx),
                            )
                        }
                        val cp2 = cpBadges
                        val childCount = aLayout.getChildCount()
                        var i2 = 0
                        // Sets the end margin on every child: `loopGapPx` on all but the last, 0
                        // on the last. With 3 badges the margins are loopGapPx, loopGapPx, 0.
                        while (i2 < childCount) {
                            val childAt2 = aLayout.getChildAt(i2)
                            val layoutParamsRequireNonNull = (childAt2.getLayoutParams()) as LinearLayout.LayoutParams
                            val i3: Int = if (i2 == arrayList.size - 1) 0 else cp2.loopGapPx
                            // Only reassigns layout params when the margin actually changes, which
                            // avoids needless layout requests.
                            if (layoutParamsRequireNonNull.marginEnd != i3) {
                                layoutParamsRequireNonNull.marginEnd = i3
                                childAt2.setLayoutParams(layoutParamsRequireNonNull)
                            }
                            i2++
                        }
                        // Loads the badge images only after the child count and the margins match
                        // the new list.
                        cpBadges.loadLabels()
                    }
                    // The click listener captures this bind's candidate state, so it is replaced
                    // on every bind.
                    viewBinding2.root.setOnClickListener(ClickDispatcher2(uiState, 23))
                } else if (viewBinding is CpRankItemBinding) {
                    val cpRankItemBinding = viewBinding
                    val root = cpRankItemBinding.root
                    // Rank rows (view type 2) are bound entirely by `CpBindings.bindRank` from the
                    // item's entry.
                    CpBindings.bindRank(cpRankItemBinding, (item2 as CandidateItem).entry)
                    val marginLayoutParamsRequireNonNull =
                        (root.getLayoutParams()) as ViewGroup.MarginLayoutParams
                    var dimensionPixelSize = 0
                    // The row at adapter position 1 gets no top margin; every other rank row gets
                    // `dp_8`.
                    if (position != 1) dimensionPixelSize =
                        context.getResources().getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_8)
                    // Reassigns layout params only when the margin changes, since holders are
                    // reused at other positions.
                    if (marginLayoutParamsRequireNonNull.topMargin != dimensionPixelSize) {
                        marginLayoutParamsRequireNonNull.topMargin = dimensionPixelSize
                        root.setLayoutParams(marginLayoutParamsRequireNonNull)
                    }
                } else if (viewBinding is PodiumBinding) {
                    val viewBinding3 = viewBinding
                    val list3 = (item2 as PodiumItem).entries
                    var i4 = 0
                    // Slots are visited in the order one, two, three, and the slot at index i
                    // shows the entry whose rank equals i + 1.
                    for (podiumSlotBinding in listOf(
                        viewBinding3.cpTopOne,
                        viewBinding3.cpTopTwo,
                        viewBinding3.cpTopThree,
                    )) {
                        val i5 = i4 + 1
                        // Rank is a Long, so the slot number is converted before comparing. The
                        // first matching entry wins.
                        val next = list3.firstOrNull { cpRankItem -> cpRankItem.rank == i5.toLong() }
                        val root2 = podiumSlotBinding.root
                        val cpSecond = podiumSlotBinding.cpSecond
                        val cpFirst = podiumSlotBinding.cpFirst
                        // A slot with no entry for its rank is set to 4 (View.INVISIBLE), so it
                        // keeps its space and the podium stays aligned.
                        root2.setVisibility(if (next == null) 4 else 0)
                        if (next != null) {
                            val candidateUiState = next.second
                            val candidateUiState2 = next.first
                            // The label drawable is picked by slot index, so its order must match
                            // the order of the three slots above.
                            podiumSlotBinding.cpTopLabel.setImageResource(
                                listOf(
                                    R.drawable.cp_rank_top_one,
                                    R.drawable.cp_rank_top_two,
                                    R.drawable.cp_rank_top_three,
                                )[i4]
                            )
                            // `first` fills the slot's first portrait and `second` fills its
                            // second. Either side may be null, and `bindCandidate` receives that
                            // null.
                            CpBindings.bindCandidate(
                                cpFirst.cpPortrait,
                                candidateUiState2,
                            )
                            CpBindings.bindCandidate(
                                cpSecond.cpPortrait,
                                candidateUiState,
                            )
                            val cpUserName = podiumSlotBinding.cpFirstName
                            // A null or blank nickname falls back to the `cp_unknown_partner`
                            // string. The second partner below uses the same rule.
                            var b = candidateUiState2?.nickname.orEmpty()
                            if (b.isBlank()) {
                                b = context.getString(R.string.cp_unknown_partner)
                            }
                            TextBinder.bindText(cpUserName, b)
                            val cpUserName2 = podiumSlotBinding.cpSecondName
                            var b2 = candidateUiState?.nickname.orEmpty()
                            if (b2.isBlank()) {
                                b2 = context.getString(R.string.cp_unknown_partner)
                            }
                            TextBinder.bindText(cpUserName2, b2)
                            val i6: Int
                            // Only the first slot uses the top-one frame; slots two and three
                            // share the plain frame. Both portraits in a slot get the same frame.
                            if (i4 == 0) {
                                i6 = R.drawable.cp_rank_top1_frame
                            } else {
                                i6 = R.drawable.cp_rank_frame
                            }
                            cpFirst.cpFrame.setImageResource(i6)
                            cpSecond.cpFrame.setImageResource(i6)
                            TextBinder.bindText(podiumSlotBinding.cpRelationshipDuration, next.relationshipDuration)
                        }
                        i4 = i5
                    }
                } else if (viewBinding is RewardBinding) {
                    // Reward rows (view type 3) always come from `RewardViewHolder`, so the holder
                    // itself carries the gift views and the previously bound item.
                    val rewardViewHolder = holder2 as RewardViewHolder
                    val description = item2 as RewardItem
                    val giftViews = rewardViewHolder.components
                    val selectedRewardId = description.selectedRewardId
                    // Keeps the previous item before storing the new one, so the comparisons below
                    // can detect what changed since the last bind.
                    val item4 = rewardViewHolder.item
                    rewardViewHolder.item = description
                    val viewBinding4 = rewardViewHolder.binding
                    val root3 = viewBinding4.root
                    val cpDescription = viewBinding4.cpDescription
                    val cpRewardValidity = viewBinding4.cpRewardValidity
                    val cpRewardChoices = viewBinding4.cpRewardChoices
                    val context2 = root3.context
                    val level = description.level
                    TextBinder.bindText(viewBinding4.cpRewardRange, description.name)
                    // The intimacy threshold goes into the `cp_reward_threshold` format as a
                    // string argument.
                    viewBinding4.cpRewardThreshold.setText(
                        context2.getString(
                            R.string.cp_reward_threshold,
                            level.intimacyThreshold.toString(),
                        )
                    )
                    val rewards = level.rewards as List<CpGiftReward>
                    // If the reward list equals the one bound last time, the gift views are kept
                    // as they are. After recycling, `item4` is null, so this is false and
                    // everything is rebuilt.
                    val z = item4?.level?.rewards == rewards
                    if (!z) {
                        // Keeps `giftViews` and the children of `cpRewardChoices` in step by
                        // removing from the end of both, one pair at a time.
                        while (giftViews.size > rewards.size) {
                            giftViews.removeAt(giftViews.size - 1)
                            cpRewardChoices.removeViewAt(cpRewardChoices.getChildCount() - 1)
                        }
                        // Each new gift view shows the choice circle, hides the plain choice mark,
                        // and squares its icon at `dp_64`.
                        while (giftViews.size < rewards.size) {
                            val size = giftViews.size
                            val giftBinding = GiftBinding.inflate(LayoutInflater.from(root3.context), cpRewardChoices, false)
                            val root4 = giftBinding.root
                            giftBinding.cpRewardChoiceCircle.setVisibility(0)
                            giftBinding.cpRewardChoice.setVisibility(8)
                            val cpRewardGiftIcon = giftBinding.cpRewardGiftIcon
                            val layoutParams = cpRewardGiftIcon.getLayoutParams()
                            val layoutParams2 = layoutParams
                            layoutParams2.height = root3.getResources()
                                .getDimensionPixelSize(live.vopa.core.ui.R.dimen.dp_64)
                            // The width is copied from the height just set, which makes the icon
                            // square.
                            layoutParams2.width = layoutParams.height
                            cpRewardGiftIcon.setLayoutParams(layoutParams)
                            // The listener captures the index the view will have in `giftViews`,
                            // which stays correct because views are only ever added or removed at
                            // the end.
                            root4.setOnClickListener(GiftClickListener(rewardViewHolder, size, 0))
                            giftViews.add(giftBinding)
                            cpRewardChoices.addView(root4)
                        }
                        var i7 = 0
                        // Binds every gift view to the reward at the same index. The loops above
                        // make both lists the same length.
                        for (giftBinding2 in giftViews) {
                            val i8 = i7 + 1
                            CpBindings.bindGiftReward(giftBinding2, rewards.get(i7))
                            i7 = i8
                        }
                    }
                    val nextOrNull: CpGiftReward?
                    val next2 = rewards.firstOrNull { cpGiftReward -> cpGiftReward.key == selectedRewardId }
                    if (next2 == null) nextOrNull = rewards.firstOrNull()
                    else nextOrNull = next2
                    var i9 = 0
                    for (item5 in giftViews) {
                        val i10 = i9 + 1
                        val giftBinding3 = item5
                        val equals: Boolean
                        // Marks as selected exactly those views whose reward key equals the chosen
                        // key, on both the root view and the circle.
                        if (rewards.get(i9).key == nextOrNull?.key) equals =
                            true
                        else equals = false
                        giftBinding3.root.setSelected(equals)
                        giftBinding3.cpRewardChoiceCircle.setSelected(equals)
                        i9 = i10
                    }
                    // Called after the selection flags are set and before visibility is updated.
                    rewardViewHolder.refresh()
                    // With no rewards, only the empty view shows. Without a chosen reward, the
                    // preview area, description title, validity and description are all hidden.
                    viewBinding4.cpRewardEmpty.setVisibility(if (rewards.isEmpty()) 0 else 8)
                    viewBinding4.cpRewardChoicesScroll.setVisibility(if (!rewards.isEmpty()) 0 else 8)
                    viewBinding4.cpRewardPreviewArea.setVisibility(if (nextOrNull != null) 0 else 8)
                    viewBinding4.cpDescriptionTitle.setVisibility(if (nextOrNull != null) 0 else 8)
                    cpRewardValidity.setVisibility(if (nextOrNull != null) 0 else 8)
                    cpDescription.setVisibility(if (nextOrNull == null) 8 else 0)
                    var value: String?
                    if (nextOrNull != null) {
                        value = nextOrNull.description
                        if (value != null && value.isBlank()) {
                            value = null
                        }
                    } else {
                        value = null
                    }
                    if (value == null) {
                        value = context2.getString(
                            if (nextOrNull == null) R.string.cp_no_level_rewards
                            else R.string.cp_reward_description_missing
                        )
                    }
                    cpDescription.setText(value)
                    val value2: Long?
                    if (nextOrNull != null) value2 = nextOrNull.validDays
                    else value2 = null
                    // Null days show the relationship validity text, and -1 shows permanent. Any
                    // other value is formatted as a day count; for example, 30 goes into
                    // `cp_reward_valid_days` as "30".
                    cpRewardValidity.setText(
                        if (value2 == null) {
                            context2.getString(R.string.cp_reward_relationship_validity)
                        } else if (value2 == -1L) {
                            context2.getString(R.string.cp_reward_permanent)
                        } else {
                            context2.getString(R.string.cp_reward_valid_days, value2.toString())
                        }
                    )
                    // When neither the rewards nor the selected id changed since the last bind,
                    // the preview is left alone so it does not reload.
                    if (z && item4?.selectedRewardId == selectedRewardId) {
                        return
                    }
                    viewBinding4.cpRewardPreviewEmpty.setVisibility(8)
                    val cpRewardPreview = viewBinding4.cpRewardPreview
                    // With no reward to preview, the preview is cleared and binding ends.
                    if (nextOrNull == null) {
                        cpRewardPreview.clear()
                        return
                    }
                    // Prefers the detail image and falls back to the icon URL. The completion
                    // callback receives the reward and the holder.
                    val avatarUrl2 = nextOrNull.detailImageUrl
                    cpRewardPreview.setSource(
                        if (avatarUrl2 == null) nextOrNull.iconUrl else avatarUrl2,
                        DispatchingFunction(5, nextOrNull, rewardViewHolder) as (Boolean) -> kotlin.Unit,
                    )
                    return
                } else if (viewBinding is EmptyItemBinding) {
                    // Text rows (view type 4) show the string resource carried by the item.
                    val item6 = item2 as CpTextItem
                    viewBinding.messageView.setText(item6.textRes)
                }
            }
            else -> {
                // Mode 1 binds a country option: its `selected` flag drives the selected state of
                // both the row and its label.
                val optionHolder = holder as OptionHolder
                val option = getItem(position) as CountrySelectOption
                val widget = optionHolder.binding
                val root5 = widget.root
                val z = option.selected
                root5.setSelected(z)
                val tvCountryName = widget.label
                tvCountryName.setSelected(z)
                tvCountryName.setText(option.name)
                // The image callback is stored on the holder and fills the flag view for this
                // option.
                optionHolder.callback.invoke(widget.icon, option)
                // The click listener is replaced on each bind, so it always refers to the option
                // now shown.
                widget.root.setOnClickListener(ViewClickHandler(27, optionHolder, option))
            }
        }
    }

    /**
     * Inflates by mode and view type. Each required child is looked up by id, and the first one
     * missing throws a NullPointerException naming that id's resource.
     */
    public override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        when (this.mode) {
            0 -> {
                val from = LayoutInflater.from(group.context)
                // View type 3 is the reward section, built from twelve views that must all exist
                // before `RewardViewHolder` is returned.
                if (viewType == 3) {
                    val inflate = from.inflate(R.layout.cp_item_reward_section, group, false)
                    // `missingId` is advanced before each lookup, so the exception below names
                    // exactly the id that failed.
                    var missingId = R.id.cpDescription
                    val findViewById = ViewFinder.findChildViewById(missingId, inflate) as TextView?
                    if (findViewById != null) {
                        missingId = R.id.cpDescriptionTitle
                        val findViewById2 = ViewFinder.findChildViewById(missingId, inflate) as TextView?
                        if (findViewById2 != null) {
                            missingId = R.id.cpRewardChoices
                            val findViewById3 = ViewFinder.findChildViewById(missingId, inflate) as LinearLayout?
                            if (findViewById3 != null) {
                                missingId = R.id.cpRewardChoicesScroll
                                val viewFindViewById =
                                    ViewFinder.findChildViewById(missingId, inflate) as HorizontalScrollView?
                                if (viewFindViewById != null) {
                                    missingId = R.id.cpRewardEmpty
                                    val findViewById4 =
                                        ViewFinder.findChildViewById(missingId, inflate) as CommonEmptyView?
                                    if (findViewById4 != null) {
                                        missingId = R.id.cpRewardPreview
                                        val findViewById5 =
                                            ViewFinder.findChildViewById(missingId, inflate) as AvatarFrameView?
                                        if (findViewById5 != null) {
                                            missingId = R.id.cpRewardPreviewArea
                                            val viewFindViewById2 =
                                                ViewFinder.findChildViewById(missingId, inflate) as FrameLayout?
                                            if (viewFindViewById2 != null) {
                                                missingId = R.id.cpRewardPreviewEmpty
                                                val viewFindViewById3 =
                                                    ViewFinder.findChildViewById(missingId, inflate) as TextView?
                                                if (viewFindViewById3 != null) {
                                                    missingId = R.id.cpRewardRange
                                                    val viewFindViewById4 =
                                                        ViewFinder.findChildViewById(missingId, inflate) as TextView?
                                                    if (viewFindViewById4 != null) {
                                                        missingId = R.id.cpRewardThreshold
                                                        val viewFindViewById5 =
                                                            ViewFinder.findChildViewById(missingId, inflate) as TextView?
                                                        if (viewFindViewById5 != null) {
                                                            missingId = R.id.cpRewardValidity
                                                            val viewFindViewById6 =
                                                                ViewFinder.findChildViewById(missingId, inflate) as TextView?
                                                            if (viewFindViewById6 != null) {
                                                                // Mode 0 always receives a `MultiActionFunction` as
                                                                // `imageLoader`, which makes this cast hold.
                                                                return RewardViewHolder(
                                                                    RewardBinding(
                                                                        inflate as LinearLayout,
                                                                        findViewById,
                                                                        findViewById2,
                                                                        findViewById3,
                                                                        viewFindViewById,
                                                                        findViewById4,
                                                                        findViewById5,
                                                                        viewFindViewById2,
                                                                        viewFindViewById3,
                                                                        viewFindViewById4,
                                                                        viewFindViewById5,
                                                                        viewFindViewById6,
                                                                    ),
                                                                    imageLoader as MultiActionFunction,
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some lookup above returned null.
                    throw NullPointerException(
                        "Missing required view with ID: " + inflate.getResources().getResourceName(missingId)
                    )
                }
                val binding: androidx.viewbinding.ViewBinding
                // Type 0 is the candidate header and needs avatar, badges, invite, name and
                // user-code views.
                if (viewType == 0) {
                    val inflate2 = from.inflate(R.layout.cp_item_candidate, group, false)
                    var missingId = R.id.cpAvatar
                    val findViewById6 = ViewFinder.findChildViewById(missingId, inflate2) as DecorationAvatarView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate2.getResources().getResourceName(missingId)
                        )
                    missingId = R.id.cpBadges
                    val findViewById7 = ViewFinder.findChildViewById(missingId, inflate2) as MarqueeLabelView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate2.getResources().getResourceName(missingId)
                        )
                    missingId = R.id.cpInvite
                    val findViewById8 = ViewFinder.findChildViewById(missingId, inflate2) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate2.getResources().getResourceName(missingId)
                        )
                    missingId = R.id.cpName
                    val viewFindViewById7 = ViewFinder.findChildViewById(missingId, inflate2) as TextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate2.getResources().getResourceName(missingId)
                        )
                    missingId = R.id.cpUserId
                    val viewFindViewById8 = ViewFinder.findChildViewById(missingId, inflate2) as UserCodeView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate2.getResources().getResourceName(missingId)
                        )
                    binding = CandidateBinding(
                        inflate2 as ConstraintLayout,
                        findViewById6,
                        findViewById7,
                        findViewById8,
                        viewFindViewById7,
                        viewFindViewById8,
                    )
                } else if (viewType == 1) {
                    // Type 1 is the podium. Size, divider and guideline views are only checked for
                    // presence; the three slot roots are wrapped in `PodiumSlotBinding`.
                    val inflate3 = from.inflate(R.layout.cp_item_podium, group, false)
                    var missingId = R.id.cpPodiumSize
                    ViewFinder.findChildViewById(missingId, inflate3) as Space?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate3.getResources().getResourceName(missingId)
                        )
                    missingId = R.id.cpRankDivider
                    ViewFinder.findChildViewById(missingId, inflate3) as ImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate3.getResources().getResourceName(missingId)
                        )
                    missingId = R.id.cpTopOne
                    val viewFindViewById11 = ViewFinder.findChildViewById(missingId, inflate3)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate3.getResources().getResourceName(missingId)
                        )
                    val podiumSlotBindingBind = PodiumSlotBinding.bind(viewFindViewById11)
                    missingId = R.id.cpTopOneStart
                    ViewFinder.findChildViewById(missingId, inflate3) as Guideline?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate3.getResources().getResourceName(missingId)
                        )
                    missingId = R.id.cpTopThree
                    val viewFindViewById13 = ViewFinder.findChildViewById(missingId, inflate3)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate3.getResources().getResourceName(missingId)
                        )
                    val podiumSlotBindingBind2 = PodiumSlotBinding.bind(viewFindViewById13)
                    missingId = R.id.cpTopThreeStart
                    ViewFinder.findChildViewById(missingId, inflate3) as Guideline?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate3.getResources().getResourceName(missingId)
                        )
                    missingId = R.id.cpTopTwo
                    val viewFindViewById15 = ViewFinder.findChildViewById(missingId, inflate3)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate3.getResources().getResourceName(missingId)
                        )
                    val podiumSlotBindingBind3 = PodiumSlotBinding.bind(viewFindViewById15)
                    missingId = R.id.cpTopTwoStart
                    ViewFinder.findChildViewById(missingId, inflate3) as Guideline?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + inflate3.getResources().getResourceName(missingId)
                        )
                    binding = PodiumBinding(
                        inflate3 as ConstraintLayout,
                        podiumSlotBindingBind,
                        podiumSlotBindingBind2,
                        podiumSlotBindingBind3,
                    )
                } else if (viewType == 2) {
                    // Type 2 uses the rank row layout and its own `bind`.
                    binding = CpRankItemBinding.bind(from.inflate(R.layout.cp_item_rank, group, false))
                } else if (viewType != 5) {
                    binding = EmptyItemBinding.inflate(from, group)
                } else {
                    val inflate4 = from.inflate(R.layout.cp_item_no_data, group, false)
                    if (inflate4 == null) {
                        throw NullPointerException("rootView")
                    }
                    // Type 5 wraps the inflated `CommonEmptyView` as its root.
                    binding = NoDataBinding(inflate4 as CommonEmptyView)
                }
                val itemHolder = ItemHolder2(binding)
                if (binding is NoDataBinding) {
                    // The no-data view is set up once here, because binding does nothing for this
                    // type.
                    CpBindings.setupEmptyView(binding.root)
                }
                if (binding is CandidateBinding) {
                    val cpInvite = binding.cpInvite
                    // The invite label is passed back through `TextBinder` with its own current
                    // text, and its click handler is attached once per holder.
                    TextBinder.bindText(cpInvite, cpInvite.getText())
                    cpInvite.setOnClickListener(ViewClickHandler(8, itemHolder, this))
                }
                if (binding is PodiumBinding) {
                    // Apply the top slot's proportions to its pair, label, guidelines and avatars
                    val cpTopOne = binding.cpTopOne
                    val root6 = cpTopOne.root
                    val constraints = ConstraintEditor()
                    // Cloning the slot's current constraints first means only the listed
                    // properties change when they are applied back.
                    constraints.cloneFrom(root6)
                    constraints.getConstraint(R.id.cpPairSize).layout.dimensionRatio = "293:257"
                    constraints.constrainPercentWidth(0.6211604f, R.id.cpTopLabel)
                    constraints.getConstraint(R.id.cpTopLabel).layout.dimensionRatio = "2:1"
                    constraints.constrainPercentWidth(0.43003413f, R.id.cpFirst)
                    constraints.constrainPercentWidth(0.43003413f, R.id.cpSecond)
                    constraints.setHorizontalBias(0.119760476f, R.id.cpFirst)
                    constraints.setHorizontalBias(0.8742515f, R.id.cpSecond)
                    constraints.setGuidelinePercent(0.41245136f, R.id.cpAvatarTop)
                    constraints.setGuidelinePercent(0.5953307f, R.id.cpHeartTop)
                    constraints.setGuidelinePercent(0.7782101f, R.id.cpScoreTop)
                    constraints.constrainPercentWidth(0.14334472f, R.id.cpHeart)
                    constraints.constrainPercentWidth(0.32423207f, R.id.cpScorePlate)
                    constraints.constrainPercentWidth(0.23549488f, R.id.cpFirstName)
                    constraints.constrainPercentWidth(0.23549488f, R.id.cpSecondName)
                    constraints.applyTo(root6)
                    for (avatarBinding in listOf(cpTopOne.cpFirst, cpTopOne.cpSecond)) {
                        val avatarConstraints = ConstraintEditor()
                        avatarConstraints.cloneFrom(avatarBinding.root)
                        avatarConstraints.constrainPercentWidth(0.73015875f, R.id.cpPortrait)
                        avatarConstraints.applyTo(avatarBinding.root)
                    }
                }
                return itemHolder
            }
            else -> {
                // Any mode other than 0 builds a country row, requiring a flag image and a name
                // label.
                val inflate5 = LayoutInflater.from(group.context)
                    .inflate(live.vopa.core.ui.R.layout.core_ui_item_select_country, group, false)
                var missingId = live.vopa.core.ui.R.id.ivCountryFlag
                val viewFindViewById17 = ViewFinder.findChildViewById(missingId, inflate5) as ImageView?
                if (viewFindViewById17 != null) {
                    missingId = live.vopa.core.ui.R.id.tvCountryName
                    val viewFindViewById18 = ViewFinder.findChildViewById(missingId, inflate5) as TextView?
                    if (viewFindViewById18 != null) {
                        // Null callbacks are replaced by no-op lambdas, so binding can call both
                        // without null checks.
                        return OptionHolder(
                            CountryBinding(
                                inflate5 as LinearLayout,
                                viewFindViewById17,
                                viewFindViewById18,
                                0,
                            ),
                            (selectCallback ?: { _: CountrySelectOption? -> }) as Function1<CountrySelectOption?, Unit?>,
                            (imageLoader ?: { _: ImageView?, _: CountrySelectOption? -> })
                                as Function2<ImageView?, CountrySelectOption?, Unit?>,
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + inflate5.getResources().getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Clears a reward holder's stored item and its preview, so the next bind treats the rewards as
     * new and rebuilds gift views and the preview.
     */
    public override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (this.mode) {
            0 -> {
                val itemHolder2 = holder as ItemHolder2
                val rewardViewHolder = itemHolder2 as? RewardViewHolder
                if (rewardViewHolder != null) {
                    rewardViewHolder.item = null
                    rewardViewHolder.binding.cpRewardPreview.clear()
                }
                super.onViewRecycled(itemHolder2)
            }
            1 -> super.onViewRecycled(holder)
            else -> super.onViewRecycled(holder)
        }
    }

    /**
     * One diff callback per mode; each constructor passes its own to the superclass.
     */
    companion object {
        @JvmField
        public val itemDiffCallback: DiffCallback<Any> = DiffCallback(2)

        @JvmField
        public val countryDiffCallback: DiffCallback<Any> = DiffCallback(12)
    }
}
