/*
 * Binds live-room chat messages to rows of a RecyclerView, using the layout registered in init for
 * each item type that the base adapter reads from each EMMessageInfo. convert wraps bindMessage in
 * a try/catch, so an exception thrown while binding is printed and does not reach the list.
 * bindMessage handles types 38, 37, 14, 18 and 19 in if-blocks and the rest in a when. Each branch
 * looks up its required child views one at a time with ViewFinder, keeping the id being searched
 * in missingId; if any lookup returns null, that id's resource name goes to ErrorLogger and the
 * row is left unbound. The shared helpers bindUserBadges, bindUserClick and buildGiftMessage set
 * badges, user click handlers and the gift sentence, using the span colors held in the companion.
 * Several types also pass their views and text to callback objects given to
 * ScreenIconView.setPushMsgIcon.
 */
package live.vopa.room.chat.adapter

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.BidiFormatter

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

import java.util.Locale

import live.vopa.base.bean.EMMessageInfo
import live.vopa.base.bean.LuckyGiftDisplayFormatter
import live.vopa.base.bean.PushExtraBean
import live.vopa.base.bean.RoomGiftPublicMessage
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.ChatBubbleLayout
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.base.widget.GradeView
import live.vopa.base.widget.NewView
import live.vopa.base.widget.NobilityView
import live.vopa.base.widget.ScanTextLayout
import live.vopa.base.widget.ScreenIconView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.avatar.AvatarFrameView
import live.vopa.room.R

import unnamed.Action2
import unnamed.AdapterClickListener
import unnamed.BubbleIconCallback
import unnamed.ChatBubbleItemBinding
import unnamed.ChatGiftImageTarget
import unnamed.ChatItemBinding
import unnamed.ClickDispatcher3
import unnamed.ContentIconCallback
import unnamed.CoroutineLauncher
import unnamed.DispatchRunnable
import unnamed.ErrorLogger
import unnamed.GiftIconSpan
import com.bumptech.glide.RequestManager as ImageRequestManager
import unnamed.ImageResourceLoader
import com.bumptech.glide.request.target.CustomTarget
import unnamed.MarqueeStarter
import unnamed.NicknameIconCallback
import unnamed.ScreenIconBinding
import unnamed.TextBinder
import unnamed.ViewClickHelper
import unnamed.ViewFinder

/**
 * chatStyle is read in only one place, the styleOffset local in bindMessage. There, 0 adds a 37dp
 * lead to the content of types 19 and 11, and any other value adds nothing. clickListener is kept
 * as a public property. The adapter passes itself to AdapterClickListener and to
 * ChatGiftImageTarget.
 */
class EaseChatAdapter(val chatStyle: Int, val clickListener: Action2) : BaseMultiItemQuickAdapter<EMMessageInfo, BaseViewHolder>(null) {

    /**
     * Passed as the fourth argument of each ScanTextLayout.setData call in this class: in
     * bindUserBadges and in types 19, 10 and 11.
     */
    val nameMaxLength = 12

    /**
     * Each type registered here also needs a branch in bindMessage. A registered type with no
     * branch falls into the empty else, and its row shows whatever the inflated layout or the last
     * bind left in it. Types 33, 34 and 35 share one layout and are told apart inside their shared
     * branch by holder.itemViewType.
     */
    init {
        addItemType(0, R.layout.room_row_received_message_default)
        addItemType(1, R.layout.room_row_received_message_system)
        addItemType(2, R.layout.room_row_received_message_user_send)
        addItemType(3, R.layout.room_row_received_message_join_room)
        addItemType(4, R.layout.room_row_received_message_new_user)
        addItemType(5, R.layout.room_row_received_message_wagging)
        addItemType(6, R.layout.room_row_received_message_expression_new)
        addItemType(7, R.layout.room_row_received_message_user_op_new)
        addItemType(10, R.layout.room_row_received_message_lucky_big_gift)
        addItemType(11, R.layout.room_row_received_message_box_big_gift)
        addItemType(12, R.layout.room_row_received_message_send_big_gift)
        addItemType(14, R.layout.room_row_received_message_user_welcome)
        addItemType(18, R.layout.room_row_received_message_finger_guess)
        addItemType(19, R.layout.room_row_received_message_cp_gift)
        addItemType(31, R.layout.room_row_received_message_normal_system_message)
        addItemType(32, R.layout.room_row_received_message_nochat)
        addItemType(33, R.layout.room_row_received_public_message_lucky_reward)
        addItemType(34, R.layout.room_row_received_public_message_lucky_reward)
        addItemType(35, R.layout.room_row_received_public_message_lucky_reward)
        addItemType(36, R.layout.room_row_received_message_room_gift)
        addItemType(37, R.layout.room_row_cp_announcement)
        addItemType(38, R.layout.room_row_gift_broadcast)
    }

    /**
     * The colors are parsed once, when the companion is initialised, and all adapter instances
     * share them. colorGift and colorRecipient feed buildGiftMessage; colorSenderName and
     * colorMessageText color the label and text of type 3 rows.
     */
    companion object {
        val colorSenderName = Color.parseColor("#EDADFF")
        val colorMessageText = Color.parseColor("#FFD07E")
        val colorRecipient = Color.parseColor("#B192FF")
        val colorGift = Color.parseColor("#FAAD14")

        /**
         * Records the length before appending, so the span covers exactly the new text: on a
         * builder holding "ab", appending "cde" spans 2 to 5. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
         * appended later from taking on this color, which lets buildGiftMessage chain pieces of
         * different colors.
         */
        fun SpannableStringBuilder.appendColoredText(text: String, color: Int) {
            val start = length
            append(text)
            setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * Views are reused as the list scrolls, so each view passed in either gets a handler or
         * has its old one removed. Without the removal, a row could keep the click handler of the
         * message it showed before. The null and empty checks run once per view, but they depend
         * only on bean, so all views in one call end up in the same state.
         */
        fun bindUserClick(bean: PushExtraBean?, vararg views: View) {
            views.forEach { view ->
                val userId = bean?.user_id
                if (bean == null || userId.isNullOrEmpty()) {
                    view.setOnClickListener(null)
                    // View.setOnClickListener marks a view clickable even when it is passed null,
                    // so clickability has to be turned off explicitly after clearing the listener.
                    view.isClickable = false
                    // Moves on to the next view; it does not leave bindUserClick.
                    return@forEach
                }
                // Each view gets its own ClickDispatcher3 instance, built from the same bean and
                // the value 7.
                ViewClickHelper.setClickListenerSafely(view, ClickDispatcher3(bean, 7))
            }
        }
    }

    /**
     * Any Exception thrown during binding, including a ClassCastException from one of the root
     * casts in bindMessage, is printed and swallowed. One bad message therefore leaves its row
     * partly bound instead of failing the whole list. Throwables that are not Exceptions still
     * propagate.
     */
    override fun convert(holder: BaseViewHolder, item: EMMessageInfo) {
        try {
            bindMessage(holder, item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes both the shown and the hidden state of every badge on each call, so a recycled row
     * does not keep the previous user's grade, nobility or role icons. The callers pass in views
     * they have already found. nicknameView may be null, as type 14 passes it; then the nickname
     * is left untouched while all the other badges are still set.
     */
    fun bindUserBadges(
        bean: PushExtraBean,
        newView: NewView,
        gradeView: GradeView,
        nobilityView: NobilityView,
        nicknameView: ScanTextLayout?,
        nameSpecialView: AppCompatImageView,
        ivRoomOfficial: ImageView,
        ivRoomOwner: ImageView,
        ivRoomManager: ImageView
    ) {
        // user_is_new is passed through unchanged; type 4 rows call setNew(1) directly instead.
        newView.setNew(bean.user_is_new)

        // orEmpty turns a missing icon into an empty string before it reaches the widget.
        gradeView.setGrade(bean.rank_icon.orEmpty())
        nobilityView.setNobility(bean.nobility_icon.orEmpty())

        nicknameView?.apply {
            setData(bean.nickname.orEmpty(), -1, bean.nameSpecial, nameMaxLength)
        }

        // 官方
        ivRoomOfficial.visibility = if (bean.is_office == 1) View.VISIBLE else View.GONE
        // Each role icon shows only when its flag equals exactly 1; 0, 2 or any other value hides
        // it. The official, owner and manager icons are set independently, so one user can show
        // several of them at once.
        ivRoomOwner.visibility = if (bean.is_room_own == 1) View.VISIBLE else View.GONE
        ivRoomManager.visibility = if (bean.is_room_manger == 1) View.VISIBLE else View.GONE

        // Receives an empty string when nameIcon is null.
        ImageLoader.loadImageOrHide(nameSpecialView, bean.nameIcon.orEmpty())
    }

    /**
     * Builds one line in this order: action text, recipients, optional gift name, optional icon,
     * then the count. The pieces are joined with U+00A0 no-break spaces so that a line cannot wrap
     * between them; the one exception is the ordinary space before the gift name. For recipients
     * ["A", "B"] and separator s, the recipient part is "A" + s + "B"; an empty list gives an
     * empty recipient part. Type 36 passes either null or a transparent placeholder sized to the
     * icon.
     */
    fun buildGiftMessage(message: RoomGiftPublicMessage, giftIcon: Drawable?): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            appendColoredText(context.getString(R.string.room_gift_public_action), colorGift)
            append('\u00a0')
            appendColoredText(message.recipientNicknames.joinToString(context.getString(R.string.room_gift_public_recipient_separator)), colorRecipient)
            // A blank gift name drops both the separating space and the name itself.
            if (!message.giftName.isBlank()) {
                append(' ')
                appendColoredText(message.giftName, colorGift)
            }
            // With no icon, no replacement character is added, so the text holds no GiftIconSpan
            // at all.
            if (giftIcon != null) {
                append('\u00a0')
                val start = length
                // Object replacement character that carries the gift icon span
                append('\ufffc')
                setSpan(GiftIconSpan(giftIcon), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            append('\u00a0')
            // Locale.ROOT keeps the count in ASCII digits whatever the device locale, rather than
            // the locale's own digits. The format pattern itself still comes from resources.
            appendColoredText(String.format(Locale.ROOT, context.getString(R.string.room_gift_public_count_format), message.giftCount), colorGift)
        }
    }

    /**
     * Dispatches on holder.itemViewType. Types 38 and 37 are handled first, using info.extra
     * alone. Next, the shared locals are computed once for every remaining type; then 14, 18 and
     * 19 are handled in if-blocks and the rest in the when. Every branch returns when it finishes,
     * so at most one branch runs per call. Each branch has the same failure path: when a required
     * child view is missing, the id left in missingId is reported by resource name and the row
     * stays unbound.
     */
    fun bindMessage(holder: BaseViewHolder, info: EMMessageInfo) {
        val itemViewType = holder.itemViewType
        if (itemViewType == 38) {
            val itemView = holder.itemView
            // missingId is overwritten before each lookup, so when a lookup returns null it still
            // holds the id that failed. For example, if the card exists but the content text does
            // not, the report names tv_gift_broadcast_content.
            var missingId = R.id.gift_broadcast_card
            val giftBroadcastCard = ViewFinder.findChildViewById(missingId, itemView) as LinearLayout?
            if (giftBroadcastCard != null) {
                missingId = R.id.tv_gift_broadcast_content
                val tvBroadcastContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                if (tvBroadcastContent != null) {
                    missingId = R.id.tv_gift_broadcast_count
                    val tvBroadcastCount = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                    if (tvBroadcastCount != null) {
                        // The row root must be a ConstraintLayout; any other root type throws a
                        // ClassCastException, which convert catches.
                        val root = itemView as ConstraintLayout
                        val roomGift = info.extra.room_gift
                        // Visibility is written in both directions because rows are recycled. A
                        // row that showed a gift and is later bound to a message without room_gift
                        // is hidden, and its text views keep their old text while hidden.
                        root.visibility = if (roomGift == null) View.GONE else View.VISIBLE
                        if (roomGift == null) {
                            return
                        }
                        // The card takes its direction from the resource configuration, and the
                        // BidiFormatter below is given the same direction. The wrapped names are
                        // therefore isolated relative to the direction the card is laid out in.
                        val layoutDirection = root.resources.configuration.layoutDirection
                        giftBroadcastCard.layoutDirection = layoutDirection
                        // Names are wrapped so they keep their own direction inside the row's direction
                        val bidiFormatter = BidiFormatter.getInstance(layoutDirection == View.LAYOUT_DIRECTION_RTL)
                        // unicodeWrap adds directional marks only when a name's direction differs
                        // from the context. A right-to-left nickname inside a left-to-right
                        // sentence therefore does not reorder the placeholders and punctuation
                        // around it.
                        TextBinder.setText(
                            tvBroadcastContent,
                            root.context.getString(
                                R.string.room_gift_broadcast_content,
                                bidiFormatter.unicodeWrap(roomGift.senderNickname),
                                bidiFormatter.unicodeWrap(
                                    roomGift.recipientNicknames.joinToString(
                                        root.context.getString(R.string.room_gift_public_recipient_separator)
                                    )
                                ),
                                bidiFormatter.unicodeWrap(roomGift.giftName)
                            )
                        )
                        // The count uses Locale.ROOT for the same reason as in buildGiftMessage,
                        // and it goes into its own view rather than into the sentence.
                        tvBroadcastCount.text = String.format(
                            Locale.ROOT,
                            root.context.getString(R.string.room_gift_public_count_format),
                            roomGift.giftCount
                        )
                        return
                    }
                }
            }
            // Reached when any of the three lookups fails; because the layout comes from a fixed
            // resource, this means that layout lacks one of the ids.
            ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            return
        }
        // A CP announcement row whose cpAnnouncement is null returns at once, without reporting
        // and without touching the views, so a recycled row keeps its previous text.
        if (holder.itemViewType == 37) {
            val cpAnnouncement = info.extra.cpAnnouncement
            if (cpAnnouncement != null) {
                val itemView = holder.itemView
                var missingId = R.id.fl_view_cp
                val flViewCp = ViewFinder.findChildViewById(missingId, itemView) as FrameLayout?
                if (flViewCp != null) {
                    missingId = R.id.tv_announcement
                    val tvAnnouncement = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                    if (tvAnnouncement != null) {
                        missingId = R.id.tv_view_cp
                        val tvViewCp = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                        if (tvViewCp != null) {
                            val root = itemView as ConstraintLayout
                            // getInstance() without arguments takes its direction from the default
                            // locale. The gift broadcast branch uses the configuration's layout
                            // direction instead.
                            val bidiFormatter = BidiFormatter.getInstance()
                            TextBinder.setText(
                                tvAnnouncement,
                                root.context.getString(
                                    R.string.room_cp_announcement_content,
                                    bidiFormatter.unicodeWrap(cpAnnouncement.firstNickname),
                                    bidiFormatter.unicodeWrap(cpAnnouncement.secondNickname)
                                )
                            )
                            TextBinder.setText(tvViewCp, root.context.getString(R.string.room_cp_announcement_view))
                            // Only the view-CP frame is made clickable, and its listener is set
                            // directly rather than through ViewClickHelper. AdapterClickListener
                            // receives this adapter and the value 0 here, while type 10 passes 1.
                            flViewCp.setOnClickListener(AdapterClickListener(this, 0))
                            return
                        }
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            return
        }

        // The locals from here on are computed once for every type that reaches this point,
        // including types that ignore some of them.
        val extra = info.extra
        // A null body becomes an empty string, so Html.fromHtml is never given null.
        val content = info.emMessage.content ?: ""
        // Parsed once with the single-argument Html.fromHtml. The resulting spans feed types 14,
        // 19, 2, 4, 7, 10, 11, 12, 31 and 32, while type 3 keeps only its plain text.
        val spanned = Html.fromHtml(content)
        // Declared var because type 3 replaces it with a role label for owners, super managers and
        // managers.
        var nickname = extra.nickname ?: ""
        val nameIcon = extra.nameIcon ?: ""
        val nameSpecial = extra.nameSpecial
        // Width in dp reserved for the name icon. It is later passed as dpToPx(nameIconWidth +
        // 3f), which is 23dp when nameIcon is set and 3dp when it is empty.
        val nameIconWidth = if (nameIcon.isEmpty()) 0f else 20f
        // Extra pixels added to the content indent of types 19 and 11 only; type 10 leaves them
        // out.
        val styleOffset = if (chatStyle == 0) CoroutineLauncher.dpToPx(37f) else 0
        val type = holder.itemViewType

        // Welcome row: the badges are set with a null nickname view, and the whole sentence goes
        // into the chat bubble. ll0 is checked for presence only; its view is not used.
        if (type == 14) {
            val itemView = holder.itemView
            val root = itemView as LinearLayout
            var missingId = R.id.chat_bubble
            val chatBubble = ViewFinder.findChildViewById(missingId, itemView) as ChatBubbleLayout?
            if (chatBubble != null) {
                missingId = R.id.iv_grade
                val ivGrade = ViewFinder.findChildViewById(missingId, itemView) as GradeView?
                if (ivGrade != null) {
                    missingId = R.id.iv_name_special
                    val ivNameSpecial = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
                    if (ivNameSpecial != null) {
                        missingId = R.id.iv_new
                        val ivNew = ViewFinder.findChildViewById(missingId, itemView) as NewView?
                        if (ivNew != null) {
                            missingId = R.id.iv_nobility
                            val ivNobility = ViewFinder.findChildViewById(missingId, itemView) as NobilityView?
                            if (ivNobility != null) {
                                missingId = R.id.iv_room_label
                                val ivRoomLabel = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                if (ivRoomLabel != null) {
                                    missingId = R.id.iv_room_manager
                                    val ivRoomManager = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                    if (ivRoomManager != null) {
                                        missingId = R.id.iv_room_official
                                        val ivRoomOfficial = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                        if (ivRoomOfficial != null) {
                                            missingId = R.id.iv_room_owner
                                            val ivRoomOwner = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                            if (ivRoomOwner != null) {
                                                missingId = R.id.ll0
                                                if (ViewFinder.findChildViewById(missingId, itemView) as LinearLayout? != null) {
                                                    bindUserBadges(extra, ivNew, ivGrade, ivNobility, null, ivNameSpecial, ivRoomOfficial, ivRoomOwner, ivRoomManager)
                                                    // Both the row root and the bubble get the user
                                                    // click handler, or lose any old one when user_id is
                                                    // missing.
                                                    bindUserClick(extra, root, chatBubble)
                                                    // The second argument is the same drawable resource
                                                    // that types 2 and 7 pass.
                                                    chatBubble.setData(extra.bubble, R.drawable.room_bg_lucky_reward_message)
                                                    val spanUtils = SpanUtils()
                                                    spanUtils.append(CoroutineLauncher.getString(live.vopa.base.R.string.welcome) + " ")
                                                    // SpanUtils applies the size, color and bold that
                                                    // follow to the piece appended most recently. Only
                                                    // this parsed content is styled by them; the welcome
                                                    // and join strings are not.
                                                    spanUtils.append(spanned)
                                                    // 13sp converted to pixels
                                                    spanUtils.setFontSize((13f * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt())
                                                    spanUtils.setForegroundColor(Color.parseColor("#FFFFCA84"))
                                                    spanUtils.setBold()
                                                    spanUtils.append(" " + CoroutineLauncher.getString(live.vopa.base.R.string.join_live_room))
                                                    chatBubble.setText(spanUtils.create())
                                                    // Called after setText. The content piece keeps the
                                                    // absolute size from its span, while the unstyled
                                                    // welcome and join pieces follow this size.
                                                    chatBubble.setTextSize(12)
                                                    // The room label is hidden on every welcome bind.
                                                    ivRoomLabel.visibility = View.GONE
                                                    return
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
            ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            return
        }
        // Uses the same badge and click setup as type 5, but hides the content text and picks the
        // picture from a fixed string mapping of extra.number. ll_0 is checked for presence only.
        if (type == 18) {
            val itemView = holder.itemView
            val root = itemView as ConstraintLayout
            var missingId = R.id.civ_avatar
            val civAvatar = ViewFinder.findChildViewById(missingId, itemView) as ShapeableImageView?
            if (civAvatar != null) {
                missingId = R.id.iv_grade
                val ivGrade = ViewFinder.findChildViewById(missingId, itemView) as GradeView?
                if (ivGrade != null) {
                    missingId = R.id.iv_name_special
                    val ivNameSpecial = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
                    if (ivNameSpecial != null) {
                        missingId = R.id.iv_new
                        val ivNew = ViewFinder.findChildViewById(missingId, itemView) as NewView?
                        if (ivNew != null) {
                            missingId = R.id.iv_nobility
                            val ivNobility = ViewFinder.findChildViewById(missingId, itemView) as NobilityView?
                            if (ivNobility != null) {
                                missingId = R.id.iv_room_label
                                val ivRoomLabel = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                if (ivRoomLabel != null) {
                                    missingId = R.id.iv_room_manager
                                    val ivRoomManager = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                    if (ivRoomManager != null) {
                                        missingId = R.id.iv_room_official
                                        val ivRoomOfficial = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                        if (ivRoomOfficial != null) {
                                            missingId = R.id.iv_room_owner
                                            val ivRoomOwner = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                            if (ivRoomOwner != null) {
                                                missingId = R.id.iv_wagginh
                                                val ivWagging = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                                if (ivWagging != null) {
                                                    missingId = R.id.ll_0
                                                    if (ViewFinder.findChildViewById(missingId, itemView) as LinearLayout? != null) {
                                                        missingId = R.id.tv_content
                                                        val tvContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                                        if (tvContent != null) {
                                                            missingId = R.id.tv_name
                                                            val tvName = ViewFinder.findChildViewById(missingId, itemView) as ScanTextLayout?
                                                            if (tvName != null) {
                                                                bindUserBadges(extra, ivNew, ivGrade, ivNobility, tvName, ivNameSpecial, ivRoomOfficial, ivRoomOwner, ivRoomManager)
                                                                bindUserClick(extra, root, civAvatar, tvName)
                                                                tvContent.visibility = View.GONE
                                                                val avatarVisibility: Int
                                                                // The avatar is loaded and shown only when
                                                                // RoomManager.roomType equals 54. For any other room
                                                                // type the view is hidden and no load starts, so it
                                                                // can still hold an earlier image while hidden.
                                                                if (RoomManager.roomType == 54) {
                                                                    ImageLoader.loadImageWithDefaults(civAvatar, extra.avatar, 6)
                                                                    avatarVisibility = View.VISIBLE
                                                                } else {
                                                                    avatarVisibility = View.GONE
                                                                }
                                                                civAvatar.visibility = avatarVisibility
                                                                // Matched as a string: "2" and "1" each pick their
                                                                // own resource. Anything else, including null or "
                                                                // 2", falls to the room_finger_guess_bu_3_png
                                                                // resource.
                                                                val number = extra.number
                                                                ImageResourceLoader.load(
                                                                    when (number) {
                                                                        "2" -> live.vopa.base.R.mipmap.room_finger_guess_shitou_1_png
                                                                        "1" -> live.vopa.base.R.mipmap.room_finger_guess_jiandao_2_png
                                                                        else -> live.vopa.base.R.mipmap.room_finger_guess_bu_3_png
                                                                    },
                                                                    ivWagging
                                                                )
                                                                ivRoomLabel.visibility = View.GONE
                                                                return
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
                }
            }
            ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            return
        }
        // The root gets ClickDispatcher3 directly, without the user_id check that bindUserClick
        // applies; the name and content go through bindUserClick.
        if (type == 19) {
            val itemView = holder.itemView
            var missingId = R.id.iv_name_special
            val ivNameSpecial = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
            if (ivNameSpecial != null) {
                missingId = R.id.iv_room_label
                val ivRoomLabel = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                if (ivRoomLabel != null) {
                    missingId = R.id.tv_content
                    val tvContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                    if (tvContent != null) {
                        missingId = R.id.tv_name
                        val tvName = ViewFinder.findChildViewById(missingId, itemView) as ScanTextLayout?
                        if (tvName != null) {
                            ViewClickHelper.setClickListenerSafely(itemView as RelativeLayout, ClickDispatcher3(extra, 7))
                            bindUserClick(extra, tvName, tvContent)
                            tvName.setData(nickname, -1, nameSpecial, nameMaxLength)
                            // Unlike bindUserBadges, this calls loadImage rather than
                            // loadImageOrHide.
                            ImageLoader.loadImage(ivNameSpecial, nameIcon)
                            // Leading spaces leave room for the name and its icon drawn over the content
                            val spanUtils = SpanUtils()
                            // The first space is the nickname's width in pixels, measured with the
                            // paint of the name's gradient view, so the indent follows the same
                            // font metrics as the drawn name. The second space adds the icon gap
                            // plus styleOffset. With nameIcon set and chatStyle 0 it is
                            // dpToPx(23f) + dpToPx(37f); with no icon and any other style it is
                            // dpToPx(3f).
                            spanUtils.appendSpace(tvName.gradientView.paint.measureText(nickname).toInt())
                            spanUtils.appendSpace(CoroutineLauncher.dpToPx(nameIconWidth + 3f) + styleOffset)
                            spanUtils.append(spanned)
                            tvContent.text = spanUtils.create()
                            // The room label is hidden on every bind of this type.
                            ivRoomLabel.visibility = View.GONE
                            return
                        }
                    }
                }
            }
            ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            return
        }

        when (type) {
            0 -> {
                val itemView = holder.itemView
                val missingId = R.id.tv_content
                val tvContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                if (tvContent != null) {
                    // Plain text row: the HTML body is shown as parsed, with no badges and no
                    // click handling.
                    tvContent.text = Html.fromHtml(content)
                    return
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            1 -> {
                val itemView = holder.itemView
                val missingId = R.id.tv_content
                val tvContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                if (tvContent != null) {
                    val root = itemView as RelativeLayout
                    // A system message whose extra.type is 0 hides the whole row; any other value
                    // shows it. Visibility is set both ways because the row may be recycled.
                    if (extra.type != 0) {
                        root.visibility = View.VISIBLE
                        // Raw newlines are first turned into <br /> because Html.fromHtml treats
                        // them as ordinary whitespace, which would join the lines.
                        tvContent.text = Html.fromHtml(content.replace("\n", "<br />", false).replace("\n", "<br />", false))
                        return
                    }
                    root.visibility = View.GONE
                    return
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            2 -> {
                val itemView = holder.itemView
                var missingId = R.id.chat_bubble
                val chatBubble = ViewFinder.findChildViewById(missingId, itemView) as ChatBubbleLayout?
                if (chatBubble != null) {
                    val root = itemView as ConstraintLayout
                    missingId = R.id.screen_icon_view
                    val screenIconView = ViewFinder.findChildViewById(missingId, itemView) as ScreenIconView?
                    if (screenIconView != null) {
                        missingId = R.id.siv_head
                        val sivHead = ViewFinder.findChildViewById(missingId, itemView) as DecorationAvatarView?
                        if (sivHead != null) {
                            missingId = R.id.tv_nickname
                            val tvNickname = ViewFinder.findChildViewById(missingId, itemView) as DecorationTextView?
                            if (tvNickname != null) {
                                // The binding and the message data are handed to
                                // BubbleIconCallback, which setPushMsgIcon receives together with
                                // extra. The root is passed in two positions of the binding.
                                val binding = ChatBubbleItemBinding(root, chatBubble, root, screenIconView, sivHead, tvNickname)
                                // Every visible part of the row, the root included, gets the user
                                // click handler.
                                bindUserClick(extra, root, sivHead, chatBubble, screenIconView, tvNickname)
                                tvNickname.isSelected = true
                                chatBubble.setData(extra.bubble, R.drawable.room_bg_lucky_reward_message)
                                // The avatar decoration comes from special.avatar.material; a null
                                // special or avatar passes null.
                                sivHead.setData1(extra.head_picture, extra.special?.avatar?.material)
                                screenIconView.setPushMsgIcon(extra, BubbleIconCallback(binding, nickname, extra, spanned))
                                return
                            }
                        }
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            3 -> {
                val itemView = holder.itemView
                // join_room_bg is checked for presence only.
                var missingId = R.id.join_room_bg
                if (ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView? != null) {
                    val root = itemView as ConstraintLayout
                    missingId = R.id.siv_head
                    val sivHead = ViewFinder.findChildViewById(missingId, itemView) as DecorationAvatarView?
                    if (sivHead != null) {
                        missingId = R.id.tv_name
                        val tvName = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                        if (tvName != null) {
                            val binding = ChatItemBinding(root, root, sivHead, tvName)
                            sivHead.setData1(extra.head_picture, extra.special?.avatar?.material)
                            bindUserClick(extra, root, sivHead, tvName)
                            // Checked in the order owner, super manager, manager, and the first
                            // match wins: a user with both is_room_own and is_room_manger equal to
                            // 1 shows the host label. The label fully replaces the nickname and is
                            // followed by two spaces. Users with none of these flags keep their
                            // nickname.
                            if (extra.is_room_own == 1) {
                                nickname = CoroutineLauncher.getString(live.vopa.base.R.string.room_host) + "  "
                            } else if (extra.is_room_super == 1) {
                                nickname = CoroutineLauncher.getString(live.vopa.base.R.string.super_manager) + "  "
                            } else if (extra.is_room_manger == 1) {
                                nickname = CoroutineLauncher.getString(live.vopa.base.R.string.manager) + "  "
                            }
                            val builder = SpannableStringBuilder()
                            val nameStart = builder.length
                            builder.append(nickname)
                            val nameEnd = builder.length
                            // Spans are added only to non-empty ranges; an empty nickname plus
                            // empty content leaves the builder holding just the single space.
                            if (nameStart < nameEnd) {
                                builder.setSpan(ForegroundColorSpan(colorSenderName), nameStart, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            builder.append(" ")
                            val contentStart = builder.length
                            // toString drops the HTML styling, so the whole message part gets one
                            // uniform color.
                            builder.append(spanned.toString())
                            val contentEnd = builder.length
                            if (contentStart < contentEnd) {
                                builder.setSpan(ForegroundColorSpan(colorMessageText), contentStart, contentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            tvName.isSelected = false
                            tvName.text = builder
                            // Marquee setup: a repeat limit of -1 scrolls without end, and
                            // single-line horizontal scrolling keeps the text on one line.
                            tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
                            tvName.marqueeRepeatLimit = -1
                            tvName.setHorizontallyScrolling(true)
                            tvName.setSingleLine(true)
                            // Selection was left false above. The posted DispatchRunnable runs on
                            // the view's queue after this bind returns, once the text and the
                            // settings above are in place.
                            tvName.post(DispatchRunnable(binding, 16))
                            return
                        }
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            4 -> {
                val itemView = holder.itemView
                var missingId = R.id.new_view
                val newView = ViewFinder.findChildViewById(missingId, itemView) as NewView?
                if (newView != null) {
                    missingId = R.id.tv_content
                    val tvContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                    if (tvContent != null) {
                        // The new-user badge is forced on, whatever extra.user_is_new says.
                        newView.setNew(1)
                        val spanUtils = SpanUtils()
                        spanUtils.append(spanned)
                        tvContent.text = spanUtils.create()
                        return
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            5 -> {
                val itemView = holder.itemView
                val root = itemView as ConstraintLayout
                var missingId = R.id.civ_avatar
                val civAvatar = ViewFinder.findChildViewById(missingId, itemView) as ShapeableImageView?
                if (civAvatar != null) {
                    missingId = R.id.iv_grade
                    val ivGrade = ViewFinder.findChildViewById(missingId, itemView) as GradeView?
                    if (ivGrade != null) {
                        missingId = R.id.iv_name_special
                        val ivNameSpecial = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
                        if (ivNameSpecial != null) {
                            missingId = R.id.iv_new
                            val ivNew = ViewFinder.findChildViewById(missingId, itemView) as NewView?
                            if (ivNew != null) {
                                missingId = R.id.iv_nobility
                                val ivNobility = ViewFinder.findChildViewById(missingId, itemView) as NobilityView?
                                if (ivNobility != null) {
                                    missingId = R.id.iv_room_label
                                    val ivRoomLabel = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                    if (ivRoomLabel != null) {
                                        missingId = R.id.iv_room_manager
                                        val ivRoomManager = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                        if (ivRoomManager != null) {
                                            missingId = R.id.iv_room_official
                                            val ivRoomOfficial = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                            if (ivRoomOfficial != null) {
                                                missingId = R.id.iv_room_owner
                                                val ivRoomOwner = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                                if (ivRoomOwner != null) {
                                                    missingId = R.id.iv_wagginh
                                                    val ivWagging = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                                                    if (ivWagging != null) {
                                                        missingId = R.id.ll0
                                                        // ll0 is checked for presence only.
                                                        if (ViewFinder.findChildViewById(missingId, itemView) as LinearLayout? != null) {
                                                            missingId = R.id.tv_content
                                                            // tv_content is checked for presence but is neither
                                                            // filled nor hidden here, unlike in type 18.
                                                            if (ViewFinder.findChildViewById(missingId, itemView) as TextView? != null) {
                                                                missingId = R.id.tv_name
                                                                val tvName = ViewFinder.findChildViewById(missingId, itemView) as ScanTextLayout?
                                                                if (tvName != null) {
                                                                    bindUserBadges(extra, ivNew, ivGrade, ivNobility, tvName, ivNameSpecial, ivRoomOfficial, ivRoomOwner, ivRoomManager)
                                                                    bindUserClick(extra, root, civAvatar, tvName)
                                                                    val avatarVisibility: Int
                                                                    if (RoomManager.roomType == 54) {
                                                                        // Shown only when RoomManager.roomType equals 54,
                                                                        // and loaded from head_picture; type 18 loads
                                                                        // extra.avatar at the same point.
                                                                        ImageLoader.loadImageWithDefaults(civAvatar, extra.head_picture, 6)
                                                                        avatarVisibility = View.VISIBLE
                                                                    } else {
                                                                        avatarVisibility = View.GONE
                                                                    }
                                                                    civAvatar.visibility = avatarVisibility
                                                                    val number = extra.number
                                                                    // A null or non-numeric number leaves ivWagging
                                                                    // untouched, so it may keep the picture from a
                                                                    // previous bind. Numbers 1 to 9 pick the matching
                                                                    // room_random_static resource, so "7" loads
                                                                    // room_random_static_7. Any other integer, such as 0
                                                                    // or 10, falls back to room_random_static_1.
                                                                    if (number != null) {
                                                                        val value = number.toIntOrNull()
                                                                        if (value != null) {
                                                                            ImageResourceLoader.load(
                                                                                when (value) {
                                                                                    1 -> live.vopa.base.R.mipmap.room_random_static_1
                                                                                    2 -> live.vopa.base.R.mipmap.room_random_static_2
                                                                                    3 -> live.vopa.base.R.mipmap.room_random_static_3
                                                                                    4 -> live.vopa.base.R.mipmap.room_random_static_4
                                                                                    5 -> live.vopa.base.R.mipmap.room_random_static_5
                                                                                    6 -> live.vopa.base.R.mipmap.room_random_static_6
                                                                                    7 -> live.vopa.base.R.mipmap.room_random_static_7
                                                                                    8 -> live.vopa.base.R.mipmap.room_random_static_8
                                                                                    9 -> live.vopa.base.R.mipmap.room_random_static_9
                                                                                    else -> live.vopa.base.R.mipmap.room_random_static_1
                                                                                },
                                                                                ivWagging
                                                                            )
                                                                        }
                                                                    }
                                                                    ivRoomLabel.visibility = View.GONE
                                                                    return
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
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            6 -> {
                val itemView = holder.itemView
                var missingId = R.id.iv_expression
                val ivExpression = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
                if (ivExpression != null) {
                    missingId = R.id.screen_icon_view
                    val screenIconView = ViewFinder.findChildViewById(missingId, itemView) as ScreenIconView?
                    if (screenIconView != null) {
                        missingId = R.id.siv_head
                        val sivHead = ViewFinder.findChildViewById(missingId, itemView) as ShapeableImageView?
                        if (sivHead != null) {
                            missingId = R.id.tv_nickname
                            val tvNickname = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                            if (tvNickname != null) {
                                // The expression image, head and nickname are bundled for
                                // NicknameIconCallback, which receives the value 1. The root
                                // itself gets no click handler in this type.
                                val binding = ChatItemBinding(itemView as ConstraintLayout, ivExpression, screenIconView, sivHead, tvNickname)
                                bindUserClick(extra, sivHead, screenIconView, tvNickname, ivExpression)
                                tvNickname.isSelected = true
                                screenIconView.setPushMsgIcon(extra, NicknameIconCallback(1, binding, nickname))
                                // Unlike types 5 and 18, the head picture is loaded whatever the
                                // room type.
                                ImageLoader.loadImageWithDefaults(sivHead, extra.head_picture, 6)
                                // The message body is used as the image source for the expression,
                                // not as text.
                                ImageLoader.loadImage(ivExpression, content)
                                return
                            }
                        }
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            7 -> {
                val itemView = holder.itemView
                var missingId = R.id.chat_bubble
                val chatBubble = ViewFinder.findChildViewById(missingId, itemView) as ChatBubbleLayout?
                if (chatBubble != null) {
                    missingId = R.id.screen_icon_view
                    val screenIconView = ViewFinder.findChildViewById(missingId, itemView) as ScreenIconView?
                    if (screenIconView != null) {
                        // Only the bubble and the icon view are bound here. The nickname and
                        // parsed content go to ContentIconCallback with the value 2, which
                        // setPushMsgIcon receives. Types 12 and 32 pass 3 and 4 to the same
                        // callback class.
                        val binding = ChatBubbleItemBinding(itemView as ConstraintLayout, chatBubble, screenIconView, 0)
                        bindUserClick(extra, chatBubble, screenIconView)
                        chatBubble.setData(extra.bubble, R.drawable.room_bg_lucky_reward_message)
                        screenIconView.setPushMsgIcon(extra, ContentIconCallback(2, binding, nickname, spanned))
                        return
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            10 -> {
                val itemView = holder.itemView
                var missingId = R.id.iv_name_special
                val ivNameSpecial = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
                if (ivNameSpecial != null) {
                    missingId = R.id.tv_content
                    val tvContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                    if (tvContent != null) {
                        missingId = R.id.tv_name
                        val tvName = ViewFinder.findChildViewById(missingId, itemView) as ScanTextLayout?
                        if (tvName != null) {
                            val root = itemView as RelativeLayout
                            bindUserClick(extra, tvName, tvContent)
                            // Unlike types 19 and 11, the root here is handled by
                            // AdapterClickListener with the value 1. The indent below also has no
                            // styleOffset: with nameIcon set it is the name width plus
                            // dpToPx(23f), whatever chatStyle is.
                            ViewClickHelper.setClickListenerSafely(root, AdapterClickListener(this, 1))
                            tvName.setData(nickname, -1, nameSpecial, nameMaxLength)
                            ImageLoader.loadImage(ivNameSpecial, nameIcon)
                            val spanUtils = SpanUtils()
                            spanUtils.appendSpace(tvName.gradientView.paint.measureText(nickname).toInt())
                            spanUtils.appendSpace(CoroutineLauncher.dpToPx(nameIconWidth + 3f))
                            spanUtils.append(spanned)
                            tvContent.text = spanUtils.create()
                            return
                        }
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            11 -> {
                val itemView = holder.itemView
                var missingId = R.id.iv_name_special
                val ivNameSpecial = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
                if (ivNameSpecial != null) {
                    missingId = R.id.iv_room_label
                    val ivRoomLabel = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                    if (ivRoomLabel != null) {
                        missingId = R.id.tv_content
                        val tvContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                        if (tvContent != null) {
                            missingId = R.id.tv_name
                            val tvName = ViewFinder.findChildViewById(missingId, itemView) as ScanTextLayout?
                            if (tvName != null) {
                                // Follows the same steps as type 19: root click through
                                // ClickDispatcher3, then the name, the icon, the indented content
                                // and a hidden room label.
                                ViewClickHelper.setClickListenerSafely(itemView as RelativeLayout, ClickDispatcher3(extra, 7))
                                bindUserClick(extra, tvName, tvContent)
                                tvName.setData(nickname, -1, nameSpecial, nameMaxLength)
                                ImageLoader.loadImage(ivNameSpecial, nameIcon)
                                val spanUtils = SpanUtils()
                                spanUtils.appendSpace(tvName.gradientView.paint.measureText(nickname).toInt())
                                spanUtils.appendSpace(CoroutineLauncher.dpToPx(nameIconWidth + 3f) + styleOffset)
                                spanUtils.append(spanned)
                                tvContent.text = spanUtils.create()
                                ivRoomLabel.visibility = View.GONE
                                return
                            }
                        }
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            12 -> {
                val itemView = holder.itemView
                var missingId = R.id.screen_icon_view
                val screenIconView = ViewFinder.findChildViewById(missingId, itemView) as ScreenIconView?
                if (screenIconView != null) {
                    missingId = R.id.tv_content
                    val tvContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                    if (tvContent != null) {
                        // ScreenIconBinding gets 1 here and 0 in type 32. Otherwise the two
                        // branches differ only in the value they pass to ContentIconCallback.
                        val binding = ScreenIconBinding(itemView as ConstraintLayout, screenIconView, tvContent, 1)
                        bindUserClick(extra, screenIconView, tvContent)
                        screenIconView.setPushMsgIcon(extra, ContentIconCallback(3, binding, nickname, spanned))
                        return
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            31 -> {
                val itemView = holder.itemView
                val missingId = R.id.tv_content
                val tvContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                if (tvContent != null) {
                    // Shows the parsed content as is, with no badges and no click handling.
                    tvContent.text = spanned
                    return
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            32 -> {
                val itemView = holder.itemView
                var missingId = R.id.screen_icon_view
                val screenIconView = ViewFinder.findChildViewById(missingId, itemView) as ScreenIconView?
                if (screenIconView != null) {
                    missingId = R.id.tv_content
                    val tvContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                    if (tvContent != null) {
                        val binding = ScreenIconBinding(itemView as ConstraintLayout, screenIconView, tvContent, 0)
                        bindUserClick(extra, screenIconView, tvContent)
                        screenIconView.setPushMsgIcon(extra, ContentIconCallback(4, binding, nickname, spanned))
                        return
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            33, 34, 35 -> {
                val itemView = holder.itemView
                var missingId = R.id.fl_lucky_reward_badge
                if (ViewFinder.findChildViewById(missingId, itemView) as FrameLayout? != null) {
                    missingId = R.id.iv_lucky_currency
                    val ivLuckyCurrency = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                    if (ivLuckyCurrency != null) {
                        missingId = R.id.iv_lucky_reward_badge
                        val ivLuckyBadge = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                        if (ivLuckyBadge != null) {
                            missingId = R.id.lucky_multiplier_resource
                            val luckyMultiplierResource = ViewFinder.findChildViewById(missingId, itemView) as AvatarFrameView?
                            if (luckyMultiplierResource != null) {
                                missingId = R.id.tv_lucky_content
                                val tvLuckyContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                if (tvLuckyContent != null) {
                                    missingId = R.id.tv_lucky_multiplier
                                    val tvLuckyMultiplier = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                    if (tvLuckyMultiplier != null) {
                                        missingId = R.id.tv_lucky_title
                                        val tvLuckyTitle = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                        if (tvLuckyTitle != null) {
                                            // The three types share one layout; luckyType picks
                                            // the highlight color, the title, the currency icon
                                            // and which badge shows. Type 35 is treated as a card:
                                            // it never shows a reward amount highlight or a
                                            // multiplier.
                                            val luckyType = holder.itemViewType
                                            val bean = info.extra
                                            val isCard = luckyType == 35
                                            // This highlight colors the reward amount or the whole
                                            // body, and the multiplier text. Type 34 gets one
                                            // color, 35 another, and 33 (or any other type) a
                                            // third.
                                            val highlightColor = when (luckyType) {
                                                34 -> Color.parseColor("#70ECFF")
                                                35 -> Color.parseColor("#FF4DFC")
                                                else -> Color.parseColor("#FFD54D")
                                            }
                                            // Type 34 uses the bilateral title, and 33 and 35
                                            // share the other one. Either title is formatted with
                                            // the sender's nickname, or with "" when it is null.
                                            val titleRes = if (luckyType == 34) {
                                                R.string.room_lucky_public_bilateral_message_title
                                            } else {
                                                R.string.room_lucky_public_message_title
                                            }
                                            TextBinder.setText(tvLuckyTitle, context.getString(titleRes, bean.nickname.orEmpty()))

                                            // The raw message body is used here, not the parsed
                                            // spanned.
                                            var finalText: CharSequence = info.emMessage.content ?: ""
                                            // For non-card types, a positive lucky_reward_amount
                                            // becomes "+" followed by its formatted value; zero, a
                                            // negative amount or a card yields an empty string. If
                                            // formatAmount returned "500", the text searched for
                                            // would be "+500".
                                            val rewardAmountText: String = if (!isCard) {
                                                bean.lucky_reward_amount.takeIf { it > 0L }
                                                    ?.let { LuckyGiftDisplayFormatter.formatAmount(it) }
                                                    ?.let { "+$it" } ?: ""
                                            } else {
                                                ""
                                            }
                                            // When there is no amount to find, the whole body
                                            // takes the highlight color.
                                            if (rewardAmountText.isBlank()) {
                                                finalText = SpannableString(finalText).apply {
                                                    setSpan(ForegroundColorSpan(highlightColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                }
                                            } else {
                                                // Only the first occurrence is highlighted: in "Got
                                                // +500!" the match starts at 4 and the span covers 4
                                                // to 8. If the amount is not found, the body gets no
                                                // color span at all.
                                                val start = finalText.indexOf(rewardAmountText)
                                                if (start >= 0) {
                                                    finalText = SpannableString(finalText).apply {
                                                        setSpan(ForegroundColorSpan(highlightColor), start, rewardAmountText.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                    }
                                                }
                                            }
                                            val contentText = finalText.toString()
                                            // A blank body clears the text and the selection and
                                            // skips the marquee setup. Ellipsize settings from a
                                            // previous bind stay on the view.
                                            if (contentText.isBlank()) {
                                                tvLuckyContent.isSelected = false
                                                tvLuckyContent.text = ""
                                            } else {
                                                tvLuckyContent.text = finalText
                                                tvLuckyContent.ellipsize = TextUtils.TruncateAt.MARQUEE
                                                tvLuckyContent.marqueeRepeatLimit = -1
                                                tvLuckyContent.setHorizontallyScrolling(true)
                                                tvLuckyContent.setSingleLine(true)
                                                // Selection is reset to false before MarqueeStarter
                                                // is posted with the value 3; MarqueeStarter runs
                                                // after this bind returns.
                                                tvLuckyContent.isSelected = false
                                                tvLuckyContent.post(MarqueeStarter(tvLuckyContent, 3))
                                            }

                                            // Type 33 shows one currency icon and 34 another. Type
                                            // 35 hides the view and clears its drawable, so no old
                                            // icon lingers in a recycled row.
                                            when (luckyType) {
                                                33 -> {
                                                    ivLuckyCurrency.visibility = View.VISIBLE
                                                    ivLuckyCurrency.setImageResource(R.drawable.ic_rank_score_coin)
                                                }
                                                34 -> {
                                                    ivLuckyCurrency.visibility = View.VISIBLE
                                                    ivLuckyCurrency.setImageResource(live.vopa.core.ui.R.drawable.ic_gift_tab_diamond)
                                                }
                                                else -> {
                                                    ivLuckyCurrency.visibility = View.GONE
                                                    ivLuckyCurrency.setImageDrawable(null)
                                                }
                                            }

                                            (Glide.with(ivLuckyBadge) as ImageRequestManager).clear(ivLuckyBadge)
                                            // The Glide request on the badge is cleared just
                                            // before this call, which cancels a load started on an
                                            // earlier bind so that it cannot replace the picture
                                            // set below. The multiplier view is then emptied with
                                            // setSource(null, null). Each of the three outcomes
                                            // that follow leaves exactly one of the badge, the
                                            // multiplier resource or the multiplier text visible.
                                            luckyMultiplierResource.setSource(null, null)
                                            // Card: shows the fixed lucky card drawable and no
                                            // multiplier.
                                            if (isCard) {
                                                ivLuckyBadge.visibility = View.VISIBLE
                                                ivLuckyBadge.setImageResource(R.drawable.ic_lucky_card_message)
                                                luckyMultiplierResource.visibility = View.GONE
                                                tvLuckyMultiplier.visibility = View.GONE
                                                tvLuckyMultiplier.text = ""
                                                return
                                            }
                                            val image = bean.lucky_multiplier_image ?: ""
                                            // A non-blank multiplier image takes precedence over
                                            // the multiplier text; lucky_multiplier is ignored in
                                            // that case.
                                            if (!image.isBlank()) {
                                                ivLuckyBadge.visibility = View.GONE
                                                ivLuckyBadge.setImageDrawable(null)
                                                luckyMultiplierResource.visibility = View.VISIBLE
                                                luckyMultiplierResource.setImageScaleType(true)
                                                luckyMultiplierResource.setSource(image, null)
                                                tvLuckyMultiplier.visibility = View.GONE
                                                tvLuckyMultiplier.text = ""
                                                return
                                            }
                                            ivLuckyBadge.visibility = View.GONE
                                            ivLuckyBadge.setImageDrawable(null)
                                            luckyMultiplierResource.visibility = View.GONE
                                            tvLuckyMultiplier.visibility = View.VISIBLE
                                            // Fallback: the multiplier value, or "" when it is
                                            // null, is formatted into the resource string and
                                            // colored with the highlight.
                                            tvLuckyMultiplier.text = context.getString(R.string.room_lucky_public_multiplier_format, bean.lucky_multiplier ?: "")
                                            tvLuckyMultiplier.setTextColor(highlightColor)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            36 -> {
                val itemView = holder.itemView
                var missingId = R.id.screen_icon_view
                val screenIconView = ViewFinder.findChildViewById(missingId, itemView) as ScreenIconView?
                if (screenIconView != null) {
                    missingId = R.id.siv_head
                    val sivHead = ViewFinder.findChildViewById(missingId, itemView) as DecorationAvatarView?
                    if (sivHead != null) {
                        missingId = R.id.tv_gift_content
                        val tvGiftContent = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                        if (tvGiftContent != null) {
                            missingId = R.id.tv_gift_sender
                            val tvGiftSender = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                            if (tvGiftSender != null) {
                                val root = itemView as ConstraintLayout
                                // This binding and the adapter itself are handed to
                                // ChatGiftImageTarget below, together with the gift.
                                val binding = ChatItemBinding(root, screenIconView, sivHead, tvGiftContent, tvGiftSender)
                                val roomGift = info.extra.room_gift
                                // The row is hidden when room_gift is missing; visibility is set
                                // in both directions because rows are recycled.
                                root.visibility = if (roomGift == null) View.GONE else View.VISIBLE
                                // Cancel the icon load still pending from a previous bind of this row
                                val pendingTarget = tvGiftContent.tag as? CustomTarget<*>
                                // Cancelling happens before the null check, so even a row that is
                                // about to be hidden drops its old request. The tag is emptied
                                // before clearing, so it never points at a cancelled target.
                                if (pendingTarget != null) {
                                    tvGiftContent.tag = null
                                    (Glide.with(tvGiftContent) as ImageRequestManager).clear(pendingTarget)
                                }
                                if (roomGift == null) {
                                    return
                                }
                                bindUserClick(info.extra, root, sivHead, tvGiftSender)
                                // The sender's avatar decoration comes from special.avatarSpecial,
                                // not from special.avatar.material as in types 2 and 3.
                                sivHead.setData1(roomGift.senderAvatar, info.extra.special?.avatarSpecial)
                                tvGiftSender.text = roomGift.senderNickname
                                // setPushMsgIcon is called here without a callback, unlike in
                                // types 2, 6, 7, 12 and 32.
                                screenIconView.setPushMsgIcon(info.extra)
                                // The icon edge in pixels, used both for the placeholder's bounds
                                // and for the target.
                                val iconSize = CoroutineLauncher.dpToPx(20f)
                                // Without a gift picture, the sentence is built with no icon and
                                // no load starts, so the tag stays empty.
                                if (roomGift.giftPicture.isBlank()) {
                                    tvGiftContent.text = buildGiftMessage(roomGift, null)
                                    return
                                }
                                // A transparent placeholder with iconSize bounds makes
                                // GiftIconSpan reserve a square of that size in the text before
                                // the real picture has loaded.
                                val placeholder: Drawable = ColorDrawable(Color.TRANSPARENT)
                                placeholder.setBounds(0, 0, iconSize, iconSize)
                                tvGiftContent.text = buildGiftMessage(roomGift, placeholder)

                                val giftTarget = ChatGiftImageTarget(iconSize, binding, this, roomGift)
                                // The target is stored in the tag so that the next bind of this
                                // row can find it and cancel it at the top of this branch.
                                tvGiftContent.tag = giftTarget
                                (Glide.with(tvGiftContent) as ImageRequestManager)
                                    .load(roomGift.giftPicture)
                                    .into(giftTarget)
                                return
                            }
                        }
                    }
                }
                // Reached when any of the four view lookups in this branch fails; missingId names
                // the first missing one.
                ErrorLogger.report("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                return
            }
            else -> {
            }
        }
    }

}
