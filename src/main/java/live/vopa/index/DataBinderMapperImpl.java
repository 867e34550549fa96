/*
 * Turns inflated layout views into binding objects for twelve layouts of this module and tells the
 * binding framework which other mappers to consult. getDataBinder(int, View) converts a resource
 * id through layoutIds into a local key, requires the root view's tag to match that layout's
 * expected string, then builds the binding. Two large header layouts are mapped by hand:
 * mapBindings returns an indexed array of views, and each included child binding is wired to its
 * parent before the first rebind is requested. getLayoutId goes the other way, from tag to
 * resource id. collectDependencies lists the mappers of three other modules.
 */
package live.vopa.index;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.widget.GradientTextView;
import live.vopa.base.widget.VerticalMarqueeTextView;

import unnamed.BinderMapper;
import unnamed.ExpertHeaderBinding;
import unnamed.LayoutIdLookup;
import unnamed.IndexActivitySearchBinding;
import unnamed.Logger3;
import unnamed.FragmentTransactions;
import unnamed.HeaderLayoutBinding;
import unnamed.RankingBinding;
import unnamed.RankingListBinding;
import unnamed.RankTabsBinding;
import unnamed.RankRechargeHolder;
import unnamed.ViewDataBinding2;
import unnamed.RankRechargeSelfBinding;
import unnamed.RankLowScoreItemBinding;
import unnamed.ScreenController;
import unnamed.RankSelfBinding;
import unnamed.RewardCardBinding;
import unnamed.RankScoreItemBinding;

public class DataBinderMapperImpl extends BinderMapper {

  /**
   * Local keys run from 1 through 12. They start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so in getDataBinder a value of 0 can only mean a layout this mapper does not
   * handle, and the `> 0` test depends on that.
   */
  private static final int LAYOUT_DIALOGFRAGMENTNEWUSERGIFT = 1;

  private static final int LAYOUT_FRAGMENTEXPERTHEADERVIEW = 2;

  private static final int LAYOUT_INDEXACTIVITYSEARCH = 3;

  private static final int LAYOUT_INDEXFRAGMENTHEADERLAYOUT = 4;

  private static final int LAYOUT_INDEXFRAGMENTRANKING = 5;

  private static final int LAYOUT_INDEXFRAGMENTRANKINGLIST = 6;

  private static final int LAYOUT_INDEXFRAGMENTRANKINGMAIN = 7;

  private static final int LAYOUT_INDEXFRAGMENTRANKINGRECHARGEHEADER = 8;

  private static final int LAYOUT_INDEXITEMRANKRECHARGESELF = 9;

  private static final int LAYOUT_INDEXITEMRANKRECHARGETOPSMALL = 10;

  private static final int LAYOUT_INDEXITEMRANKSELF = 11;

  private static final int LAYOUT_INDEXITEMRANKTOPSMALL = 12;

  /**
   * Maps R.layout resource ids to the local keys above and is read by both getDataBinder
   * overloads; the initial capacity of 12 equals the number of entries the static block adds.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    // Adding a layout needs a new key constant, a put here and a case in the switch. Without the
    // put, get returns 0 and getDataBinder returns null; with a put but no case, the switch falls
    // to default and also returns null.
    layoutIds.put(R.layout.dialog_fragment_new_user_gift, LAYOUT_DIALOGFRAGMENTNEWUSERGIFT);
    layoutIds.put(R.layout.fragment_expert_header_view, LAYOUT_FRAGMENTEXPERTHEADERVIEW);
    layoutIds.put(R.layout.index_activity_search, LAYOUT_INDEXACTIVITYSEARCH);
    layoutIds.put(R.layout.index_fragment_header_layout, LAYOUT_INDEXFRAGMENTHEADERLAYOUT);
    layoutIds.put(R.layout.index_fragment_ranking, LAYOUT_INDEXFRAGMENTRANKING);
    layoutIds.put(R.layout.index_fragment_ranking_list, LAYOUT_INDEXFRAGMENTRANKINGLIST);
    layoutIds.put(R.layout.index_fragment_ranking_main, LAYOUT_INDEXFRAGMENTRANKINGMAIN);
    layoutIds.put(R.layout.index_fragment_ranking_recharge_header, LAYOUT_INDEXFRAGMENTRANKINGRECHARGEHEADER);
    layoutIds.put(R.layout.index_item_rank_recharge_self, LAYOUT_INDEXITEMRANKRECHARGESELF);
    layoutIds.put(R.layout.index_item_rank_recharge_top_small, LAYOUT_INDEXITEMRANKRECHARGETOPSMALL);
    layoutIds.put(R.layout.index_item_rank_self, LAYOUT_INDEXITEMRANKSELF);
    layoutIds.put(R.layout.index_item_rank_top_small, LAYOUT_INDEXITEMRANKTOPSMALL);
  }

  /**
   * Has three outcomes: a new binding when both id and tag match, null when the id is not in
   * layoutIds or the tag differs, and a call to throwRuntime when the view has no tag. For
   * example, an id absent from the table gives get() == 0, skips the whole block and reaches the
   * final return null.
   */
  @Override
  public final ViewDataBinding2 getDataBinder(int layoutId, View view) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The view tag is the only check that this view really came from the layout the id names;
      // each case compares it with its own literal.
      final Object tag = view.getTag();
      if (tag == null) {
        // If throwRuntime returns instead of throwing, null is returned here, so the switch never
        // runs with a null tag.
        ScreenController.throwRuntime("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTNEWUSERGIFT: {
          // The literal is on the left, so a tag of any type can be compared; a tag that is not
          // exactly this string falls through to the log line below.
          if ("layout/dialog_fragment_new_user_gift_0".equals(tag)) {
            // The count of 9 covers the indices 0 through 8 read by the casts below, so it must
            // stay one above the highest index read. The includes argument is null because this
            // layout has no included child bindings.
            Object[] bindings = ViewDataBinding2.mapBindings(view, 9, null, RewardCardBinding.viewsWithIds);
            // every bound view is cast, including those the binding does not keep
            FrameLayout frame7 = (FrameLayout) bindings[7];
            View view5 = (View) bindings[5];
            ImageView image2 = (ImageView) bindings[2];
            ImageView image1 = (ImageView) bindings[1];
            LinearLayout linear3 = (LinearLayout) bindings[3];
            TextView text8 = (TextView) bindings[8];
            GradientTextView gradient6 = (GradientTextView) bindings[6];
            GradientTextView gradient4 = (GradientTextView) bindings[4];
            // The constructor gets null, the root view and three mapped views. The casts of the
            // views it does not receive still fail with ClassCastException if the layout changes
            // the type of one of them.
            RewardCardBinding binding = new RewardCardBinding(null, view, frame7, view5, gradient6);
            // All flag bits stay set while tags are cleared and the root tag is recorded. Just
            // before requestRebind they are replaced by 1L inside synchronized (binding), so the
            // first rebind starts from that single value.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          // A wrong tag is logged together with the received value, and null is returned rather
          // than an exception thrown; each case below handles a mismatch the same way.
          Logger3.error(FragmentTransactions.concat(tag, "The tag for dialog_fragment_new_user_gift is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTEXPERTHEADERVIEW: {
          if ("layout/fragment_expert_header_view_0".equals(tag)) {
            // Each layout with a one-line case maps its own views in its constructor or in a
            // static bind, so the mapper only checks the tag.
            return new ExpertHeaderBinding(view);
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for fragment_expert_header_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_INDEXACTIVITYSEARCH: {
          if ("layout/index_activity_search_0".equals(tag)) {
            return IndexActivitySearchBinding.bind(view);
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for index_activity_search is invalid. Received: "));
          return null;
        }
        case  LAYOUT_INDEXFRAGMENTHEADERLAYOUT: {
          if ("layout/index_fragment_header_layout_0".equals(tag)) {
            // The count of 54 covers indices 0 through 53. The header's includes table is passed
            // because indices 3 to 6 hold included layouts, which arrive as binding objects rather
            // than views.
            Object[] bindings = ViewDataBinding2.mapBindings(view, 54, HeaderLayoutBinding.includes, HeaderLayoutBinding.viewsWithIds);
            AppCompatTextView textView46 = (AppCompatTextView) bindings[46];
            AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
            AppCompatTextView textView32 = (AppCompatTextView) bindings[32];
            ConstraintLayout constraint37 = (ConstraintLayout) bindings[37];
            ConstraintLayout constraint11 = (ConstraintLayout) bindings[11];
            ConstraintLayout constraint24 = (ConstraintLayout) bindings[24];
            FrameLayout frame43 = (FrameLayout) bindings[43];
            FrameLayout frame17 = (FrameLayout) bindings[17];
            FrameLayout frame30 = (FrameLayout) bindings[30];
            Guideline guideline10 = (Guideline) bindings[10];
            Guideline guideline7 = (Guideline) bindings[7];
            Guideline guideline9 = (Guideline) bindings[9];
            Guideline guideline8 = (Guideline) bindings[8];
            Guideline guideline38 = (Guideline) bindings[38];
            Guideline guideline39 = (Guideline) bindings[39];
            Guideline guideline40 = (Guideline) bindings[40];
            Guideline guideline12 = (Guideline) bindings[12];
            Guideline guideline13 = (Guideline) bindings[13];
            Guideline guideline14 = (Guideline) bindings[14];
            Guideline guideline25 = (Guideline) bindings[25];
            Guideline guideline26 = (Guideline) bindings[26];
            Guideline guideline27 = (Guideline) bindings[27];
            ImageView image53 = (ImageView) bindings[53];
            ImageView image52 = (ImageView) bindings[52];
            ImageView image45 = (ImageView) bindings[45];
            ImageView image42 = (ImageView) bindings[42];
            ImageView image16 = (ImageView) bindings[16];
            ImageView image29 = (ImageView) bindings[29];
            ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
            VerticalMarqueeTextView marquee23 = (VerticalMarqueeTextView) bindings[23];
            VerticalMarqueeTextView marquee36 = (VerticalMarqueeTextView) bindings[36];
            LinearLayout linear47 = (LinearLayout) bindings[47];
            LinearLayout linear20 = (LinearLayout) bindings[20];
            LinearLayout linear33 = (LinearLayout) bindings[33];
            VerticalMarqueeTextView marquee50 = (VerticalMarqueeTextView) bindings[50];
            ShapeableImageView shapeable41 = (ShapeableImageView) bindings[41];
            ShapeableImageView shapeable15 = (ShapeableImageView) bindings[15];
            ShapeableImageView shapeable28 = (ShapeableImageView) bindings[28];
            ShapeableImageView shapeable44 = (ShapeableImageView) bindings[44];
            ShapeableImageView shapeable18 = (ShapeableImageView) bindings[18];
            ShapeableImageView shapeable31 = (ShapeableImageView) bindings[31];
            // Indices 6 and 3 to 5 are included layouts. Their types, RankSelfBinding and
            // RankScoreItemBinding, are the same ones this mapper creates for index_item_rank_self
            // and index_item_rank_top_small when those layouts are bound alone.
            RankSelfBinding selfItem = (RankSelfBinding) bindings[6];
            ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
            FrameLayout frame51 = (FrameLayout) bindings[51];
            RankScoreItemBinding topItem1 = (RankScoreItemBinding) bindings[3];
            RankScoreItemBinding topItem2 = (RankScoreItemBinding) bindings[4];
            RankScoreItemBinding topItem3 = (RankScoreItemBinding) bindings[5];
            AppCompatTextView textView48 = (AppCompatTextView) bindings[48];
            AppCompatTextView textView21 = (AppCompatTextView) bindings[21];
            AppCompatTextView textView34 = (AppCompatTextView) bindings[34];
            AppCompatTextView textView49 = (AppCompatTextView) bindings[49];
            AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
            AppCompatTextView textView35 = (AppCompatTextView) bindings[35];
            // Arguments must follow the constructor's parameter order exactly. Swapping two views
            // of the same type still compiles but binds the wrong views. The guidelines and a few
            // image views are cast above but not passed.
            HeaderLayoutBinding binding = new HeaderLayoutBinding(null, view, textView46, textView19, textView32,
                constraint37, constraint11, constraint24, frame43, frame17, frame30, image53, image52, image42,
                image16, image29, constraint1, marquee23, marquee36, linear47, linear20, linear33, marquee50,
                shapeable41, shapeable15, shapeable28, shapeable44, shapeable18, shapeable31, selfItem,
                constraint2, frame51, topItem1, topItem2, topItem3, textView48, textView21, textView34,
                textView49, textView22, textView35);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Besides the root, the tags of headerContainer and selfContainer are cleared, the two
            // views this binding keeps as named containers.
            binding.headerContainer.setTag(null);
            // Each included binding gets this binding as containingBinding before the root tag is
            // set. The null checks skip any include that mapBindings left empty.
            ViewDataBinding2 selfInclude = binding.selfItem;
            if (selfInclude != null) {
              selfInclude.containingBinding = binding;
            }
            binding.selfContainer.setTag(null);
            ViewDataBinding2 topInclude1 = binding.topItem1;
            if (topInclude1 != null) {
              topInclude1.containingBinding = binding;
            }
            ViewDataBinding2 topInclude2 = binding.topItem2;
            if (topInclude2 != null) {
              topInclude2.containingBinding = binding;
            }
            ViewDataBinding2 topInclude3 = binding.topItem3;
            if (topInclude3 != null) {
              topInclude3.containingBinding = binding;
            }
            binding.setRootTag(view);
            // The parent's flag value is written under its lock first. Then each of the four
            // included bindings is invalidated, so the children are marked for a full refresh
            // before the parent calls requestRebind.
            synchronized (binding) {
              binding.dirtyFlags = 16L;
            }
            binding.topItem1.invalidateAll();
            binding.topItem2.invalidateAll();
            binding.topItem3.invalidateAll();
            binding.selfItem.invalidateAll();
            binding.requestRebind();
            return binding;
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for index_fragment_header_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_INDEXFRAGMENTRANKING: {
          if ("layout/index_fragment_ranking_0".equals(tag)) {
            return new RankingBinding(view);
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for index_fragment_ranking is invalid. Received: "));
          return null;
        }
        case  LAYOUT_INDEXFRAGMENTRANKINGLIST: {
          if ("layout/index_fragment_ranking_list_0".equals(tag)) {
            return new RankingListBinding(view);
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for index_fragment_ranking_list is invalid. Received: "));
          return null;
        }
        case  LAYOUT_INDEXFRAGMENTRANKINGMAIN: {
          if ("layout/index_fragment_ranking_main_0".equals(tag)) {
            return new RankTabsBinding(view);
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for index_fragment_ranking_main is invalid. Received: "));
          return null;
        }
        case  LAYOUT_INDEXFRAGMENTRANKINGRECHARGEHEADER: {
          if ("layout/index_fragment_ranking_recharge_header_0".equals(tag)) {
            // Same shape as the header case, with a count of 60 for indices 0 through 59. Here the
            // includes at 3 to 6 are RankRechargeSelfBinding and RankLowScoreItemBinding, the
            // types created for index_item_rank_recharge_self and
            // index_item_rank_recharge_top_small.
            Object[] bindings = ViewDataBinding2.mapBindings(view, 60, RankRechargeHolder.includes, RankRechargeHolder.viewsWithIds);
            AppCompatTextView textView20 = (AppCompatTextView) bindings[20];
            AppCompatTextView textView35 = (AppCompatTextView) bindings[35];
            AppCompatTextView textView50 = (AppCompatTextView) bindings[50];
            ConstraintLayout constraint11 = (ConstraintLayout) bindings[11];
            ConstraintLayout constraint27 = (ConstraintLayout) bindings[27];
            ConstraintLayout constraint42 = (ConstraintLayout) bindings[42];
            FrameLayout frame17 = (FrameLayout) bindings[17];
            FrameLayout frame33 = (FrameLayout) bindings[33];
            FrameLayout frame48 = (FrameLayout) bindings[48];
            Guideline guideline10 = (Guideline) bindings[10];
            Guideline guideline9 = (Guideline) bindings[9];
            Guideline guideline12 = (Guideline) bindings[12];
            Guideline guideline13 = (Guideline) bindings[13];
            Guideline guideline14 = (Guideline) bindings[14];
            Guideline guideline7 = (Guideline) bindings[7];
            Guideline guideline8 = (Guideline) bindings[8];
            Guideline guideline28 = (Guideline) bindings[28];
            Guideline guideline29 = (Guideline) bindings[29];
            Guideline guideline30 = (Guideline) bindings[30];
            Guideline guideline43 = (Guideline) bindings[43];
            Guideline guideline44 = (Guideline) bindings[44];
            Guideline guideline45 = (Guideline) bindings[45];
            ImageView image59 = (ImageView) bindings[59];
            ImageView image58 = (ImageView) bindings[58];
            ImageView image19 = (ImageView) bindings[19];
            ImageView image16 = (ImageView) bindings[16];
            ImageView image32 = (ImageView) bindings[32];
            ImageView image47 = (ImageView) bindings[47];
            ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
            VerticalMarqueeTextView marquee41 = (VerticalMarqueeTextView) bindings[41];
            VerticalMarqueeTextView marquee56 = (VerticalMarqueeTextView) bindings[56];
            ConstraintLayout constraint23 = (ConstraintLayout) bindings[23];
            ImageView image24 = (ImageView) bindings[24];
            ConstraintLayout constraint21 = (ConstraintLayout) bindings[21];
            ConstraintLayout constraint38 = (ConstraintLayout) bindings[38];
            ImageView image39 = (ImageView) bindings[39];
            ConstraintLayout constraint36 = (ConstraintLayout) bindings[36];
            ConstraintLayout constraint53 = (ConstraintLayout) bindings[53];
            ImageView image54 = (ImageView) bindings[54];
            ConstraintLayout constraint51 = (ConstraintLayout) bindings[51];
            VerticalMarqueeTextView marquee26 = (VerticalMarqueeTextView) bindings[26];
            ShapeableImageView shapeable15 = (ShapeableImageView) bindings[15];
            ShapeableImageView shapeable31 = (ShapeableImageView) bindings[31];
            ShapeableImageView shapeable46 = (ShapeableImageView) bindings[46];
            ShapeableImageView shapeable18 = (ShapeableImageView) bindings[18];
            ShapeableImageView shapeable34 = (ShapeableImageView) bindings[34];
            ShapeableImageView shapeable49 = (ShapeableImageView) bindings[49];
            RankRechargeSelfBinding selfItem = (RankRechargeSelfBinding) bindings[6];
            ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
            FrameLayout frame57 = (FrameLayout) bindings[57];
            RankLowScoreItemBinding topItem1 = (RankLowScoreItemBinding) bindings[3];
            RankLowScoreItemBinding topItem2 = (RankLowScoreItemBinding) bindings[4];
            RankLowScoreItemBinding topItem3 = (RankLowScoreItemBinding) bindings[5];
            GradientTextView gradient22 = (GradientTextView) bindings[22];
            AppCompatTextView textView37 = (AppCompatTextView) bindings[37];
            AppCompatTextView textView52 = (AppCompatTextView) bindings[52];
            AppCompatTextView textView25 = (AppCompatTextView) bindings[25];
            AppCompatTextView textView40 = (AppCompatTextView) bindings[40];
            AppCompatTextView textView55 = (AppCompatTextView) bindings[55];
            // Unlike the header case, gradient22 is passed. All guidelines, several ImageViews and
            // the ConstraintLayouts at 23, 38 and 53 are cast but not passed, and the argument
            // order must again match the constructor.
            RankRechargeHolder binding = new RankRechargeHolder(null, view, textView20, textView35, textView50,
                constraint11, constraint27, constraint42, frame17, frame33, frame48, image59, image58,
                constraint1, marquee41, marquee56, constraint21, constraint36, constraint51, marquee26,
                shapeable15, shapeable31, shapeable46, shapeable18, shapeable34, shapeable49, selfItem,
                constraint2, frame57, topItem1, topItem2, topItem3, gradient22, textView37, textView52,
                textView25, textView40, textView55);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.headerContainer.setTag(null);
            // Tag clearing, include wiring and flag setup repeat the header case step for step, so
            // a change to one of the two sequences usually belongs in both.
            ViewDataBinding2 selfInclude = binding.selfItem;
            if (selfInclude != null) {
              selfInclude.containingBinding = binding;
            }
            binding.selfContainer.setTag(null);
            ViewDataBinding2 topInclude1 = binding.topItem1;
            if (topInclude1 != null) {
              topInclude1.containingBinding = binding;
            }
            ViewDataBinding2 topInclude2 = binding.topItem2;
            if (topInclude2 != null) {
              topInclude2.containingBinding = binding;
            }
            ViewDataBinding2 topInclude3 = binding.topItem3;
            if (topInclude3 != null) {
              topInclude3.containingBinding = binding;
            }
            binding.setRootTag(view);
            synchronized (binding) {
              // Same order as the header case: the parent flag is set under lock, the includes are
              // invalidated, and the rebind is requested last.
              binding.dirtyFlags = 16L;
            }
            binding.topItem1.invalidateAll();
            binding.topItem2.invalidateAll();
            binding.topItem3.invalidateAll();
            binding.selfItem.invalidateAll();
            binding.requestRebind();
            return binding;
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for index_fragment_ranking_recharge_header is invalid. Received: "));
          return null;
        }
        case  LAYOUT_INDEXITEMRANKRECHARGESELF: {
          if ("layout/index_item_rank_recharge_self_0".equals(tag)) {
            return new RankRechargeSelfBinding(view);
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for index_item_rank_recharge_self is invalid. Received: "));
          return null;
        }
        case  LAYOUT_INDEXITEMRANKRECHARGETOPSMALL: {
          if ("layout/index_item_rank_recharge_top_small_0".equals(tag)) {
            return new RankLowScoreItemBinding(view);
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for index_item_rank_recharge_top_small is invalid. Received: "));
          return null;
        }
        case  LAYOUT_INDEXITEMRANKSELF: {
          if ("layout/index_item_rank_self_0".equals(tag)) {
            return new RankSelfBinding(view);
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for index_item_rank_self is invalid. Received: "));
          return null;
        }
        case  LAYOUT_INDEXITEMRANKTOPSMALL: {
          if ("layout/index_item_rank_top_small_0".equals(tag)) {
            return new RankScoreItemBinding(view);
          }
          Logger3.error(FragmentTransactions.concat(tag, "The tag for index_item_rank_top_small is invalid. Received: "));
          return null;
        }
        // Every value stored in layoutIds has a case above, so default is reached only if a key is
        // added to the table without a matching case.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * Overload for layouts whose root is several views. An empty array returns null at once;
   * otherwise only the first view's tag is checked. Every path ends in null, so no layout in this
   * mapper is bound through this overload.
   */
  @Override
  public final ViewDataBinding2 getDataBinder(int layoutId, View[] views) {
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        ScreenController.throwRuntime("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Reverse lookup from a layout tag to its resource id. A tag absent from LayoutIdLookup.keys
    // gives 0, the same value that means unknown in layoutIds. The cast fails if the table holds a
    // value that is not an Integer.
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List collectDependencies() {
    // Lists the mappers of three other modules so the framework can also resolve their layouts.
    // Each call builds new instances, and the capacity of 3 equals the number of adds.
    ArrayList result = new ArrayList(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new live.vopa.base.DataBinderMapperImpl());
    return result;
  }
}
