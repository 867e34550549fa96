/*
 * Turns inflated views into their data-binding objects for sixteen layouts, and lists three other
 * mappers that handle layouts outside this table. A static table converts each layout resource ID
 * into a local index from 1 to 16. getDataBinding uses that index to choose a case, checks the
 * root view's tag against the one expected string for that layout, and then builds the binding.
 * Most layouts are built through their binding's constructor. Four of them (indices 12 to 15) are
 * built inline by mapping the views, setting dirty flags and requesting a rebind. getLayoutId goes
 * the other way, from a tag string to a layout ID, using a separate lookup table.
 */
package live.vopa.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.DecorationHeadViewWithWhite;

import unnamed.ActivityDetailBinding;
import unnamed.ActivityMyRelationBinding;
import unnamed.ActivityNewsBinding;
import unnamed.ChatReportBinding;
import unnamed.DataBinderMapper;
import unnamed.FragmentMessageBinding;
import unnamed.FragmentMessageRelationListBinding;
import unnamed.FragmentNewsBinding;
import unnamed.FragmentTransactions;
import unnamed.HeaderBinding;
import unnamed.Logger3;
import unnamed.NewsActivityChatMoreBinding;
import unnamed.NewsItemBinding;
import unnamed.NewsItemBinding2;
import unnamed.NewsLayoutIdMap;
import unnamed.NewsRecommendAnchorDialogTxtMessageViewBinding;
import unnamed.NewsRecommendAnchorDialogVoiceMessageViewBinding;
import unnamed.NewsReplyRecommendTextMsgViewBinding;
import unnamed.RoomDialogFragmentMessageBinding;
import unnamed.RoomRecommendBinding2;
import unnamed.ScreenController;
import unnamed.ViewDataBinding2;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout IDs and values are the case numbers that getDataBinding switches on. Since
   * SparseIntArray returns 0 for an absent key, 0 means "not handled here", so real indices must
   * start at 1. The initial capacity of 16 matches the sixteen entries.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(16);

  static {
    // Each index here must match a case label below. A layout whose index has no case falls to the
    // default and yields null.
    layoutIdMap.put(R.layout.activity_detail_activity, 1);
    layoutIdMap.put(R.layout.activity_my_relation, 2);
    layoutIdMap.put(R.layout.fragment_message, 3);
    layoutIdMap.put(R.layout.fragment_message_relation_list, 4);
    layoutIdMap.put(R.layout.fragment_news, 5);
    layoutIdMap.put(R.layout.layout_chat_user_info_header, 6);
    layoutIdMap.put(R.layout.news_activity_chat_more, 7);
    layoutIdMap.put(R.layout.news_activity_chat_report, 8);
    layoutIdMap.put(R.layout.news_activity_news, 9);
    layoutIdMap.put(R.layout.news_item_activity_news, 10);
    layoutIdMap.put(R.layout.news_recommend_anchor_dialog_image_message_view, 11);
    layoutIdMap.put(R.layout.news_recommend_anchor_dialog_txt_message_view, 12);
    layoutIdMap.put(R.layout.news_recommend_anchor_dialog_voice_message_view, 13);
    layoutIdMap.put(R.layout.news_recommend_room_dialog_txt_message_view, 14);
    layoutIdMap.put(R.layout.news_reply_recommend_text_msg_view, 15);
    layoutIdMap.put(R.layout.room_dialog_fragment_message, 16);
  }

  /**
   * Builds a new three-element list on every call, listing the mappers from the binding base
   * adapters, the com.chad library and the base module, in that order.
   */
  @Override
  public final List getDataBinderMappers() {
    ArrayList result = new ArrayList(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new live.vopa.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding2 getDataBinding(int layoutId, View view) {
    // A layoutId that isn't in the table gives 0 and skips straight to the final null. For
    // example, any layout from the base module lands here and yields no binding from this mapper.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout in the table is expected to carry a tag on its root view. A null tag goes to
      // ScreenController.throwRuntime, and if that call returns, the method falls through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        ScreenController.throwRuntime("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  1: {
            // The tag must equal exactly "layout/<layout name>_0". A root view whose tag is any
            // other object or string, even another layout's tag, is logged and gets null rather
            // than a binding.
            if("layout/activity_detail_activity_0".equals(tag)) {
              return new ActivityDetailBinding(view);
            }
            // A tag mismatch doesn't throw. It builds a message from the received tag, logs it
            // through Logger3.error and returns null, so callers must handle a null binding.
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for activity_detail_activity is invalid. Received: "));
            return null;
          }
          case  2: {
            if("layout/activity_my_relation_0".equals(tag)) {
              return live.vopa.news.databinding.ActivityMyRelationBinding.bind(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for activity_my_relation is invalid. Received: "));
            return null;
          }
          case  3: {
            if("layout/fragment_message_0".equals(tag)) {
              return new FragmentMessageBinding(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for fragment_message is invalid. Received: "));
            return null;
          }
          case  4: {
            if("layout/fragment_message_relation_list_0".equals(tag)) {
              return new FragmentMessageRelationListBinding(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for fragment_message_relation_list is invalid. Received: "));
            return null;
          }
          case  5: {
            if("layout/fragment_news_0".equals(tag)) {
              return new FragmentNewsBinding(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for fragment_news is invalid. Received: "));
            return null;
          }
          case  6: {
            if("layout/layout_chat_user_info_header_0".equals(tag)) {
              return new HeaderBinding(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for layout_chat_user_info_header is invalid. Received: "));
            return null;
          }
          case  7: {
            if("layout/news_activity_chat_more_0".equals(tag)) {
              return new NewsActivityChatMoreBinding(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for news_activity_chat_more is invalid. Received: "));
            return null;
          }
          case  8: {
            if("layout/news_activity_chat_report_0".equals(tag)) {
              return new ChatReportBinding(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for news_activity_chat_report is invalid. Received: "));
            return null;
          }
          case  9: {
            if("layout/news_activity_news_0".equals(tag)) {
              return new ActivityNewsBinding(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for news_activity_news is invalid. Received: "));
            return null;
          }
          case  10: {
            if("layout/news_item_activity_news_0".equals(tag)) {
              return new NewsItemBinding(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for news_item_activity_news is invalid. Received: "));
            return null;
          }
          case  11: {
            if("layout/news_recommend_anchor_dialog_image_message_view_0".equals(tag)) {
              return new NewsItemBinding2(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for news_recommend_anchor_dialog_image_message_view is invalid. Received: "));
            return null;
          }
          case  12: {
            if("layout/news_recommend_anchor_dialog_txt_message_view_0".equals(tag)) {
              // Map the layout's views, check their types, then tag the root and schedule the first bind.
              Object viewsWithIds = NewsRecommendAnchorDialogTxtMessageViewBinding.viewsWithIds;
              // Walks the view tree into an array of 5 slots. Slot 0 is the root ShadowLayout and
              // slots 1 to 4 are the head view and three text views. The casts below fail with
              // ClassCastException if the layout places a different view type at one of those
              // indices.
              Object[] bindings = ViewDataBinding2.mapBindings(view, 5, null, NewsRecommendAnchorDialogTxtMessageViewBinding.viewsWithIds);
              DecorationHeadViewWithWhite headView = (DecorationHeadViewWithWhite) bindings[1];
              TextView textAt4 = (TextView) bindings[4];
              TextView textAt3 = (TextView) bindings[3];
              TextView textAt2 = (TextView) bindings[2];
              NewsRecommendAnchorDialogTxtMessageViewBinding binding = new NewsRecommendAnchorDialogTxtMessageViewBinding(view, 0, null);
              // The -1 set here is replaced by 1 further down, before the rebind. The step after
              // it clears the tag that held the "layout/..._0" string on the root in slot 0, and
              // setRootTag is then handed the inflated view.
              binding.dirtyFlags = -1L;
              ((ShadowLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              // The flag is written under the binding's own lock so that any code reading
              // dirtyFlags under the same lock sees the value 1 before the rebind is requested.
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              // requestRebind schedules the first evaluation of the binding's expressions. It runs
              // after the flag is set, so that pass has a pending flag to act on.
              binding.requestRebind();
              return binding;
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for news_recommend_anchor_dialog_txt_message_view is invalid. Received: "));
            return null;
          }
          case  13: {
            if("layout/news_recommend_anchor_dialog_voice_message_view_0".equals(tag)) {
              Object viewsWithIds = NewsRecommendAnchorDialogVoiceMessageViewBinding.viewsWithIds;
              // Same five-slot layout as case 12: a ShadowLayout root in slot 0, the head view in
              // slot 1 and text views in slots 2 to 4. Only the binding class differs.
              Object[] bindings = ViewDataBinding2.mapBindings(view, 5, null, NewsRecommendAnchorDialogVoiceMessageViewBinding.viewsWithIds);
              DecorationHeadViewWithWhite headView = (DecorationHeadViewWithWhite) bindings[1];
              TextView textAt3 = (TextView) bindings[3];
              TextView textAt2 = (TextView) bindings[2];
              TextView textAt4 = (TextView) bindings[4];
              NewsRecommendAnchorDialogVoiceMessageViewBinding binding = new NewsRecommendAnchorDialogVoiceMessageViewBinding(view, 0, null);
              binding.dirtyFlags = -1L;
              ((ShadowLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.requestRebind();
              return binding;
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for news_recommend_anchor_dialog_voice_message_view is invalid. Received: "));
            return null;
          }
          case  14: {
            if("layout/news_recommend_room_dialog_txt_message_view_0".equals(tag)) {
              Object viewsWithIds = RoomRecommendBinding2.viewsWithIds;
              // This layout maps 16 slots (0 to 15). Slot 0 is a ConstraintLayout rather than a
              // ShadowLayout, and slots 6 to 10 hold five ShapeableImageViews. Changing the view
              // count or order in the XML means changing both this count and every index cast
              // below.
              Object[] bindings = ViewDataBinding2.mapBindings(view, 16, null, RoomRecommendBinding2.viewsWithIds);
              TextView textAt15 = (TextView) bindings[15];
              TextView textAt14 = (TextView) bindings[14];
              ShapeableImageView imageAt10 = (ShapeableImageView) bindings[10];
              ShapeableImageView imageAt9 = (ShapeableImageView) bindings[9];
              ShapeableImageView imageAt8 = (ShapeableImageView) bindings[8];
              ShapeableImageView imageAt7 = (ShapeableImageView) bindings[7];
              ShapeableImageView imageAt6 = (ShapeableImageView) bindings[6];
              AppCompatImageView iconAt11 = (AppCompatImageView) bindings[11];
              AppCompatTextView labelAt12 = (AppCompatTextView) bindings[12];
              AppCompatImageView iconAt4 = (AppCompatImageView) bindings[4];
              AppCompatImageView iconAt1 = (AppCompatImageView) bindings[1];
              TextView textAt3 = (TextView) bindings[3];
              TextView textAt2 = (TextView) bindings[2];
              TextView textAt5 = (TextView) bindings[5];
              TextView textAt13 = (TextView) bindings[13];
              RoomRecommendBinding2 binding = new RoomRecommendBinding2(view, 0, null);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.requestRebind();
              return binding;
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for news_recommend_room_dialog_txt_message_view is invalid. Received: "));
            return null;
          }
          case  15: {
            if("layout/news_reply_recommend_text_msg_view_0".equals(tag)) {
              Object viewsWithIds = NewsReplyRecommendTextMsgViewBinding.viewsWithIds;
              // Unlike cases 12 and 13, slot 1 here is a DecorationAvatarView instead of a
              // DecorationHeadViewWithWhite. Slot 0 is still a ShadowLayout.
              Object[] bindings = ViewDataBinding2.mapBindings(view, 5, null, NewsReplyRecommendTextMsgViewBinding.viewsWithIds);
              DecorationAvatarView avatarView = (DecorationAvatarView) bindings[1];
              TextView textAt4 = (TextView) bindings[4];
              TextView textAt3 = (TextView) bindings[3];
              TextView textAt2 = (TextView) bindings[2];
              NewsReplyRecommendTextMsgViewBinding binding = new NewsReplyRecommendTextMsgViewBinding(view, 0, null);
              binding.dirtyFlags = -1L;
              ((ShadowLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.requestRebind();
              return binding;
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for news_reply_recommend_text_msg_view is invalid. Received: "));
            return null;
          }
          case  16: {
            if("layout/room_dialog_fragment_message_0".equals(tag)) {
              return new RoomDialogFragmentMessageBinding(view);
            }
            Logger3.error(FragmentTransactions.withTag(tag, "The tag for room_dialog_fragment_message is invalid. Received: "));
            return null;
          }
          // This is reached only if the table holds an index with no case. No index from 1 to 16
          // reaches it today.
          default:
            break;
        }
      }
    }
    // This is the shared exit for unknown layout IDs, for a null tag when throwRuntime returns,
    // and for the default case.
    return null;
  }

  /**
   * Handles layouts bound from several root views. For the layouts in this table it never returns
   * a binding.
   */
  @Override
  public final ViewDataBinding2 getDataBinding(int layoutId, View[] views) {
    // This check comes before the views[0] access below, so an empty array returns null instead of
    // raising ArrayIndexOutOfBoundsException. A null array still fails on .length.
    if(views.length == 0) {
      return null;
    }
    // Only layouts in this table get the tag check. Even when a tag is present, execution still
    // reaches the null below.
    if(layoutIdMap.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        ScreenController.throwRuntime("view must have a tag");
      }
    }
    // Every path ends here, so a caller always receives null from this overload.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Looks the tag string up in NewsLayoutIdMap's own table, not in layoutIdMap above, which is
    // keyed by layout ID.
    Integer tmpVal = (Integer) NewsLayoutIdMap.layoutIdMap.get(tag);
    // An unknown tag gives null, which becomes 0. Callers can treat 0 as "no such layout", the
    // same convention that layoutIdMap.get uses for missing keys.
    return tmpVal == null ? 0 : tmpVal;
  }


}
