/*
 * Binds a profile card layout whose root is a ConstraintLayout, holding references to its views
 * plus one nested binding for the header area. Unlike the bindings that insist on each view, bind
 * here never checks a lookup, so any field other than rootView is null when the inflated layout
 * lacks that id, and a binding is still returned. inflate creates the view tree and passes it to
 * bind, which runs every lookup first and then hands all results to the private constructor in a
 * single call. Callers read the public fields directly and must null-check them before use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.GenderAgeTagView;
import live.vopa.core.ui.widget.UserCodeView;
import live.vopa.core.ui.widget.avatar.FramedAvatarView;
import live.vopa.news.widget.PrivateChatInputMenu;

/** Binding for profile_card.xml, as the build generates it. */
public final class ProfileCardBinding implements ViewBinding {
  /**
   * The inflated root itself, public here and the same object getRoot returns; it comes from the
   * cast in bind rather than from an id lookup.
   */
  public final ConstraintLayout rootView;
  /**
   * From here on, every view field is filled by an unchecked lookup, so each one is null whenever
   * the inflated layout has no descendant with its id.
   */
  public final ConstraintLayout rootLayout;
  public final ConstraintLayout contentLayout;
  public final View loadingView;
  public final ImageView avatarView;
  public final TextView titleText;
  public final TextView actionButton;
  public final TextView moreButton;
  public final UserCodeView userCodeView;
  public final ImageView avatarFrame;
  /**
   * A PrivateChatInputMenu view found by id like its neighbours; the nested binding is the header
   * field below.
   */
  public final PrivateChatInputMenu headerBinding;
  public final TextView moreText;
  public final ImageView closeIcon;
  public final TextView reportText;
  public final TextView followText;
  public final TextView chatText;
  public final TextView giftText;
  public final TextView wheatSelfText;
  /**
   * A FrameLayout found by its own id, separate from rootView and rootLayout, which are
   * ConstraintLayouts.
   */
  public final FrameLayout rootContainer;
  public final TextView baoWheatText;
  /**
   * The only field holding a binding rather than a view, built by ItemBinding2.bindCpLayout from
   * whatever view carries the header id.
   */
  public final ItemBinding2 header;
  public final FrameLayout badgeContainer;
  public final ImageView wealthBackgroundImage;
  public final FramedAvatarView cpPartnerAvatar;
  public final View cpIndicator;
  public final ConstraintLayout cpPanel;
  /**
   * The numbered gift slots are bound as four parallel groups of five (container, image, name,
   * count); index N in each group comes from the ids ending in N, so code filling slot N must use
   * the same index across all four groups.
   */
  public final View giftItem1;
  public final View giftItem2;
  public final View giftItem3;
  public final View giftItem4;
  public final View giftItem5;
  public final ImageView giftImage1;
  public final ImageView giftImage2;
  public final ImageView giftImage3;
  public final ImageView giftImage4;
  public final ImageView giftImage5;
  public final TextView giftName1;
  public final TextView giftName2;
  public final TextView giftName3;
  public final TextView giftName4;
  public final TextView giftName5;
  public final TextView giftCount1;
  public final TextView giftCount2;
  public final TextView giftCount3;
  public final TextView giftCount4;
  public final TextView giftCount5;
  public final TextView giftWallTitle;
  public final ImageView giftWallIcon;
  public final ImageView giftWallBackground;
  /**
   * No adapter or layout manager is set on this RecyclerView here; users of the binding must
   * supply both.
   */
  public final RecyclerView actionList;
  public final TextView nickname;
  /**
   * avatar is a FramedAvatarView, while avatarView above is a plain ImageView; they come from two
   * separate lookups.
   */
  public final FramedAvatarView avatar;
  public final TextView roomTitleText;
  public final GenderAgeTagView genderAgeTag;
  public final ImageView titleImage;
  public final ImageView wealthLevelImage;
  public final ImageView wealthIconImage;
  public final ImageView charmIconImage;
  public final FrameLayout labelIconContainer;
  public final View cardEight;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument as given, nulls
   * included. Its parameter order must match the argument order of the call at the end of bind
   * exactly, because many neighbouring parameters share a type and a swapped pair would still
   * compile.
   */
  private ProfileCardBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, ConstraintLayout contentLayout, View loadingView, ImageView avatarView, TextView titleText, TextView actionButton, TextView moreButton, UserCodeView userCodeView, ImageView avatarFrame, PrivateChatInputMenu headerBinding, TextView moreText, ImageView closeIcon, TextView reportText, TextView followText, TextView chatText, TextView giftText, TextView wheatSelfText, FrameLayout rootContainer, TextView baoWheatText, ItemBinding2 header, FrameLayout badgeContainer, ImageView wealthBackgroundImage, FramedAvatarView cpPartnerAvatar, View cpIndicator, ConstraintLayout cpPanel, View giftItem1, View giftItem2, View giftItem3, View giftItem4, View giftItem5, ImageView giftImage1, ImageView giftImage2, ImageView giftImage3, ImageView giftImage4, ImageView giftImage5, TextView giftName1, TextView giftName2, TextView giftName3, TextView giftName4, TextView giftName5, TextView giftCount1, TextView giftCount2, TextView giftCount3, TextView giftCount4, TextView giftCount5, TextView giftWallTitle, ImageView giftWallIcon, ImageView giftWallBackground, RecyclerView actionList, TextView nickname, FramedAvatarView avatar, TextView roomTitleText, GenderAgeTagView genderAgeTag, ImageView titleImage, ImageView wealthLevelImage, ImageView wealthIconImage, ImageView charmIconImage, FrameLayout labelIconContainer, View cardEight) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.moreButton = moreButton;
    this.userCodeView = userCodeView;
    this.avatarFrame = avatarFrame;
    this.headerBinding = headerBinding;
    this.moreText = moreText;
    this.closeIcon = closeIcon;
    this.reportText = reportText;
    this.followText = followText;
    this.chatText = chatText;
    this.giftText = giftText;
    this.wheatSelfText = wheatSelfText;
    this.rootContainer = rootContainer;
    this.baoWheatText = baoWheatText;
    this.header = header;
    this.badgeContainer = badgeContainer;
    this.wealthBackgroundImage = wealthBackgroundImage;
    this.cpPartnerAvatar = cpPartnerAvatar;
    this.cpIndicator = cpIndicator;
    this.cpPanel = cpPanel;
    this.giftItem1 = giftItem1;
    this.giftItem2 = giftItem2;
    this.giftItem3 = giftItem3;
    this.giftItem4 = giftItem4;
    this.giftItem5 = giftItem5;
    this.giftImage1 = giftImage1;
    this.giftImage2 = giftImage2;
    this.giftImage3 = giftImage3;
    this.giftImage4 = giftImage4;
    this.giftImage5 = giftImage5;
    this.giftName1 = giftName1;
    this.giftName2 = giftName2;
    this.giftName3 = giftName3;
    this.giftName4 = giftName4;
    this.giftName5 = giftName5;
    this.giftCount1 = giftCount1;
    this.giftCount2 = giftCount2;
    this.giftCount3 = giftCount3;
    this.giftCount4 = giftCount4;
    this.giftCount5 = giftCount5;
    this.giftWallTitle = giftWallTitle;
    this.giftWallIcon = giftWallIcon;
    this.giftWallBackground = giftWallBackground;
    this.actionList = actionList;
    this.nickname = nickname;
    this.avatar = avatar;
    this.roomTitleText = roomTitleText;
    this.genderAgeTag = genderAgeTag;
    this.titleImage = titleImage;
    this.wealthLevelImage = wealthLevelImage;
    this.wealthIconImage = wealthIconImage;
    this.charmIconImage = charmIconImage;
    this.labelIconContainer = labelIconContainer;
    this.cardEight = cardEight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  public static ProfileCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only lends its layout params, then adds the
   * root when attachToParent is set; asking to attach with a null parent throws a
   * NullPointerException at addView.
   */
  public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never throws for an absent child view: each lookup's null is passed through, so a layout that
   * omits some of these ids still yields a binding with those fields null.
   */
  public static ProfileCardBinding bind(View rootView) {
    // ViewBindings.findChildViewById searches the views below the root, not the root itself, and
    // returns null when none has the id.
    ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
    View loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
    ImageView avatarView = ViewBindings.findChildViewById(rootView, R.id.avatar_view);
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
    TextView actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
    TextView moreButton = ViewBindings.findChildViewById(rootView, R.id.more_button);
    UserCodeView userCodeView = ViewBindings.findChildViewById(rootView, R.id.user_code_view);
    ImageView avatarFrame = ViewBindings.findChildViewById(rootView, R.id.avatarFrame);
    PrivateChatInputMenu headerBinding = ViewBindings.findChildViewById(rootView, R.id.header_binding);
    TextView moreText = ViewBindings.findChildViewById(rootView, R.id.more_text);
    ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
    TextView reportText = ViewBindings.findChildViewById(rootView, R.id.report_text);
    TextView followText = ViewBindings.findChildViewById(rootView, R.id.follow_text);
    TextView chatText = ViewBindings.findChildViewById(rootView, R.id.chat_text);
    TextView giftText = ViewBindings.findChildViewById(rootView, R.id.gift_text);
    TextView wheatSelfText = ViewBindings.findChildViewById(rootView, R.id.wheat_self_text);
    FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, R.id.root_container);
    TextView baoWheatText = ViewBindings.findChildViewById(rootView, R.id.bao_wheat_text);
    // The header is found with the root's own findViewById, which also matches the root itself,
    // and the result goes to ItemBinding2.bindCpLayout with no null check here, so what happens
    // when no view has the header id is decided in that method.
    ItemBinding2 header = ItemBinding2.bindCpLayout(rootView.findViewById(R.id.header));
    FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, R.id.badge_container);
    ImageView wealthBackgroundImage = ViewBindings.findChildViewById(rootView, R.id.wealth_background_image);
    FramedAvatarView cpPartnerAvatar = ViewBindings.findChildViewById(rootView, R.id.cp_partner_avatar);
    View cpIndicator = ViewBindings.findChildViewById(rootView, R.id.cp_indicator);
    ConstraintLayout cpPanel = ViewBindings.findChildViewById(rootView, R.id.cp_panel);
    // Slot lookups run in the same order as the fields, one id per slot and kind; a sixth slot
    // would need a new field, constructor parameter, lookup and argument for each of the four
    // kinds.
    View giftItem1 = ViewBindings.findChildViewById(rootView, R.id.gift_item1);
    View giftItem2 = ViewBindings.findChildViewById(rootView, R.id.gift_item2);
    View giftItem3 = ViewBindings.findChildViewById(rootView, R.id.gift_item3);
    View giftItem4 = ViewBindings.findChildViewById(rootView, R.id.gift_item4);
    View giftItem5 = ViewBindings.findChildViewById(rootView, R.id.gift_item5);
    ImageView giftImage1 = ViewBindings.findChildViewById(rootView, R.id.gift_image1);
    ImageView giftImage2 = ViewBindings.findChildViewById(rootView, R.id.gift_image2);
    ImageView giftImage3 = ViewBindings.findChildViewById(rootView, R.id.gift_image3);
    ImageView giftImage4 = ViewBindings.findChildViewById(rootView, R.id.gift_image4);
    ImageView giftImage5 = ViewBindings.findChildViewById(rootView, R.id.gift_image5);
    TextView giftName1 = ViewBindings.findChildViewById(rootView, R.id.gift_name1);
    TextView giftName2 = ViewBindings.findChildViewById(rootView, R.id.gift_name2);
    TextView giftName3 = ViewBindings.findChildViewById(rootView, R.id.gift_name3);
    TextView giftName4 = ViewBindings.findChildViewById(rootView, R.id.gift_name4);
    TextView giftName5 = ViewBindings.findChildViewById(rootView, R.id.gift_name5);
    TextView giftCount1 = ViewBindings.findChildViewById(rootView, R.id.gift_count1);
    TextView giftCount2 = ViewBindings.findChildViewById(rootView, R.id.gift_count2);
    TextView giftCount3 = ViewBindings.findChildViewById(rootView, R.id.gift_count3);
    TextView giftCount4 = ViewBindings.findChildViewById(rootView, R.id.gift_count4);
    TextView giftCount5 = ViewBindings.findChildViewById(rootView, R.id.gift_count5);
    TextView giftWallTitle = ViewBindings.findChildViewById(rootView, R.id.gift_wall_title);
    ImageView giftWallIcon = ViewBindings.findChildViewById(rootView, R.id.gift_wall_icon);
    ImageView giftWallBackground = ViewBindings.findChildViewById(rootView, R.id.gift_wall_background);
    RecyclerView actionList = ViewBindings.findChildViewById(rootView, R.id.action_list);
    TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
    FramedAvatarView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
    TextView roomTitleText = ViewBindings.findChildViewById(rootView, R.id.room_title_text);
    GenderAgeTagView genderAgeTag = ViewBindings.findChildViewById(rootView, R.id.gender_age_tag);
    ImageView titleImage = ViewBindings.findChildViewById(rootView, R.id.title_image);
    ImageView wealthLevelImage = ViewBindings.findChildViewById(rootView, R.id.wealth_level_image);
    ImageView wealthIconImage = ViewBindings.findChildViewById(rootView, R.id.wealth_icon_image);
    ImageView charmIconImage = ViewBindings.findChildViewById(rootView, R.id.charm_icon_image);
    FrameLayout labelIconContainer = ViewBindings.findChildViewById(rootView, R.id.label_icon_container);
    // cardEight is the last lookup and the last constructor argument; the call below passes every
    // local in declaration order.
    View cardEight = ViewBindings.findChildViewById(rootView, R.id.card_eight);
    // The cast is the only check in this method: a root that is not a ConstraintLayout throws
    // ClassCastException, while absent children only leave fields null.
    return new ProfileCardBinding((ConstraintLayout) rootView, rootLayout, contentLayout, loadingView, avatarView, titleText, actionButton, moreButton, userCodeView, avatarFrame, headerBinding, moreText, closeIcon, reportText, followText, chatText, giftText, wheatSelfText, rootContainer, baoWheatText, header, badgeContainer, wealthBackgroundImage, cpPartnerAvatar, cpIndicator, cpPanel, giftItem1, giftItem2, giftItem3, giftItem4, giftItem5, giftImage1, giftImage2, giftImage3, giftImage4, giftImage5, giftName1, giftName2, giftName3, giftName4, giftName5, giftCount1, giftCount2, giftCount3, giftCount4, giftCount5, giftWallTitle, giftWallIcon, giftWallBackground, actionList, nickname, avatar, roomTitleText, genderAgeTag, titleImage, wealthLevelImage, wealthIconImage, charmIconImage, labelIconContainer, cardEight);
  }
}
