/*
 * Renders the CP home row from the UI state: visibility, avatars, names, day and level labels, the
 * compact summary and button enablement. The constructor registers as a lifecycle observer, adds a
 * layout listener and attaches five click listeners. onDestroy removes all of these again. Each
 * bind call recomputes visibility, but it reloads avatars only when the relation differs from the
 * one cached in lastRelation. The peer's name and avatar fall back to the userHome response when
 * the relation carries no partner profile.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Locale
import live.vopa.base.bean.UserHomeResp
import live.vopa.core.ui.R as CoreR
import live.vopa.core.ui.image.loadAvatar
import live.vopa.core.ui.image.setImageUrl
import live.vopa.core.ui.state.LoadStatus
import live.vopa.news.R
import live.vopa.news.viewmodel.ChatViewModel

/**
 * Binds [CpUiState] onto the CP home row.
 */
class CpHomeBinder(
    val binding: CpBinding,
    val viewModel: ChatViewModel,
    owner: LifecycleOwner
) : DefaultLifecycleObserver {

    /**
     * Compared by equality in bind, so an equal relation skips avatar reloading.
     */
    var lastRelation: CpRelation? = null
    /**
     * Read only to pick the peer frame's content description.
     */
    var peerOnline = false
    /**
     * Fallback source for the peer's avatar and nickname. It is cleared on destroy.
     */
    var userHome: UserHomeResp? = null
    /**
     * Held as a field so that onDestroy can remove the same instance it added.
     */
    val layoutListener = CpLayoutListener(this, 1)

    init {
        val resources = binding.root.resources
        // Move the names and the days label down when the system font is scaled up.
        if (resources.configuration.fontScale > 1.2f) {
            for (frame in listOf(binding.home.selfFrame, binding.home.peerFrame)) {
                val params = frame.layoutParams as FrameLayout.LayoutParams
                params.topMargin = resources.getDimensionPixelSize(CoreR.dimen.dp_4)
                frame.layoutParams = params
            }
            for (name in listOf(binding.home.selfName, binding.home.peerName)) {
                val params = name.layoutParams as FrameLayout.LayoutParams
                params.topMargin = resources.getDimensionPixelSize(CoreR.dimen.dp_80)
                params.height = resources.getDimensionPixelSize(CoreR.dimen.dp_30)
                name.layoutParams = params
            }
            val params = binding.home.togetherDaysText.layoutParams as FrameLayout.LayoutParams
            params.topMargin = resources.getDimensionPixelSize(CoreR.dimen.dp_110)
            params.height = resources.getDimensionPixelSize(CoreR.dimen.dp_30)
            binding.home.togetherDaysText.layoutParams = params
        }
        // Registering makes onDestroy run with the owner, where every listener added here is
        // removed.
        owner.lifecycle.addObserver(this)
        binding.container.addOnLayoutChangeListener(layoutListener)
        binding.home.actionButton.setOnClickListener(CpHomeClickListener(this, 0))
        binding.home.secondaryButton.setOnClickListener(CpHomeClickListener(this, 1))
        binding.summaryText.setOnClickListener(CpHomeClickListener(this, 2))
        binding.invitationText.setOnClickListener(CpHomeClickListener(this, 3))
        binding.expandButton.setOnClickListener(CpHomeClickListener(this, 4))
    }

    /**
     * Visibility and the expand control are set on every call, before any early exit. This keeps
     * them correct when there is no relation.
     */
    fun bind(state: UiState8) {
        val summary = state.summary
        val relation = summary.relation
        val invitation = summary.pendingInvitation
        val sourceChanged = relation != lastRelation
        val totalDays = state.togetherDays
        val homeStatus = state.homeStatus
        val animateExpand = state.expanded

        with(binding) {
            val context = root.context
            val homeVisible = relation != null || invitation != null
            root.isVisible = homeVisible
            // The expanded container and the summary text are mutually exclusive, switched by the
            // expanded flag. Both need a relation.
            expandedContainer.isVisible = homeVisible && relation != null && animateExpand
            summaryText.isVisible = homeVisible && relation != null && !animateExpand
            // The invitation text appears only while there is an invitation but no relation yet.
            invitationText.isVisible = homeVisible && relation == null && invitation != null
            expandButton.isVisible = homeVisible && relation != null
            expandButton.rotation = if (animateExpand) 0f else 180f
            expandButton.contentDescription = context.getString(
                if (animateExpand) R.string.news_cp_collapse else R.string.news_cp_expand
            )

            if (invitation != null) {
                // Picks the waiting-for-peer text when the invitee is the peer, and the
                // waiting-for-self text otherwise.
                invitationText.text = context.getString(
                    if (invitation.invitee.id == state.peerId) R.string.news_cp_waiting_peer else R.string.news_cp_waiting_self
                )
            }

            if (sourceChanged) {
                lastRelation = relation
                if (relation == null) {
                    home.selfAvatar.setImageUrl(null)
                    home.peerAvatar.setImageUrl(null)
                    // Leaves the with block after clearing the avatars, so no names or labels are
                    // written for a removed relation.
                    return@with
                }
                home.selfAvatar.isVisible = true
                home.peerAvatar.isVisible = true
                home.selfAvatar.loadAvatar(relation.selfProfile?.avatar)
                // Uses the userHome picture when the partner profile has no avatar.
                home.peerAvatar.loadAvatar(relation.partnerProfile?.avatar ?: userHome?.headPicture)
            }

            // This exit is taken when the relation stays null across calls, because sourceChanged
            // was false.
            relation ?: return@with

            TextBinder.bindText(home.selfName, relation.selfProfile?.nickname?.takeUnless { it.isBlank() } ?: context.getString(R.string.news_cp_unknown_user))
            // Blank nicknames count as missing, so the chain is partner profile, then userHome,
            // then the unknown-user string.
            val peerName = relation.partnerProfile?.nickname?.takeUnless { it.isBlank() }
                ?: userHome?.nickname?.takeUnless { it.isBlank() } ?: context.getString(R.string.news_cp_unknown_user)
            TextBinder.bindText(home.peerName, peerName)
            home.peerFrame.contentDescription = context.getString(
                if (peerOnline) R.string.news_cp_peer_online else R.string.news_cp_peer_profile
            )
            TextBinder.bindText(home.togetherDaysText, context.getString(R.string.news_cp_together_days, totalDays.toString()))
            val levelText = context.getString(CoreR.string.cp_level, relation.level.toString())
            TextBinder.bindText(home.levelText, levelText)

            // expandTemplate fills the template's numbered placeholders with the peer name and
            // three highlighted spans: level, days and intimacy.
            summaryText.text = TextUtils.expandTemplate(
                context.getText(R.string.news_cp_compact),
                peerName,
                highlight(context.getColor(R.color.news_cp_compact_highlight), relation.level.toString()),
                highlight(context.getColor(R.color.news_cp_compact_highlight), context.getString(R.string.news_cp_compact_days, totalDays.toString())),
                highlight(context.getColor(R.color.news_cp_compact_highlight), context.getString(R.string.news_cp_compact_intimacy, String.format(Locale.US, "%d", relation.intimacy)))
            )

            val loading = homeStatus == LoadStatus.LOADING
            val error = homeStatus == LoadStatus.ERROR
            val actionText = context.getString(
                if (error) R.string.news_cp_home_retry else R.string.news_cp_home
            )
            // On error the retry label replaces the summary that was just built.
            if (error) summaryText.text = actionText
            // While loading, every button and the summary ignore taps. Content descriptions still
            // update.
            home.secondaryButton.isEnabled = !loading
            home.actionButton.isEnabled = !loading
            home.actionButton.contentDescription = actionText
            summaryText.isEnabled = !loading
            home.secondaryButton.contentDescription = actionText
            TextBinder.bindText(home.actionLabel, actionText)
        }
    }

    /**
     * Undoes everything the constructor registered and clears both avatars and the cached
     * userHome.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        binding.container.removeOnLayoutChangeListener(layoutListener)
        binding.home.actionButton.setOnClickListener(null)
        binding.home.secondaryButton.setOnClickListener(null)
        binding.summaryText.setOnClickListener(null)
        binding.invitationText.setOnClickListener(null)
        binding.expandButton.setOnClickListener(null)
        binding.home.selfAvatar.setImageUrl(null)
        binding.home.peerAvatar.setImageUrl(null)
        userHome = null
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        @JvmStatic
        fun highlight(color: Int, text: String): SpannableString {
            return SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(color),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
