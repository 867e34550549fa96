package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;
import live.vopa.base.widget.VerticalMarqueeTextView;

/** Binding for header_layout.xml, as the build generates it. */
public final class HeaderLayoutBinding implements ViewBinding {
  private final View rootView;
  public final View view1;
  public final AppCompatTextView textView46;
  public final AppCompatTextView textView19;
  public final AppCompatTextView textView32;
  public final ConstraintLayout constraint37;
  public final ConstraintLayout constraint11;
  public final ConstraintLayout constraint24;
  public final FrameLayout frame43;
  public final FrameLayout frame17;
  public final FrameLayout frame30;
  public final ImageView image53;
  public final ImageView image52;
  public final ImageView image42;
  public final ImageView image16;
  public final ImageView image29;
  public final ConstraintLayout constraint1;
  public final VerticalMarqueeTextView marquee23;
  public final VerticalMarqueeTextView marquee36;
  public final LinearLayout linear47;
  public final LinearLayout linear20;
  public final LinearLayout linear33;
  public final VerticalMarqueeTextView marquee50;
  public final ShapeableImageView shapeable41;
  public final ShapeableImageView shapeable15;
  public final ShapeableImageView shapeable28;
  public final ShapeableImageView shapeable44;
  public final ShapeableImageView shapeable18;
  public final ShapeableImageView shapeable31;
  public final RankSelfBinding selfItem;
  public final ConstraintLayout constraint2;
  public final FrameLayout frame51;
  public final RankScoreItemBinding topItem1;
  public final RankScoreItemBinding topItem2;
  public final RankScoreItemBinding topItem3;
  public final AppCompatTextView textView48;
  public final AppCompatTextView textView21;
  public final AppCompatTextView textView34;
  public final AppCompatTextView textView49;
  public final AppCompatTextView textView22;
  public final AppCompatTextView textView35;

  public HeaderLayoutBinding(View rootView, View view1, AppCompatTextView textView46, AppCompatTextView textView19, AppCompatTextView textView32, ConstraintLayout constraint37, ConstraintLayout constraint11, ConstraintLayout constraint24, FrameLayout frame43, FrameLayout frame17, FrameLayout frame30, ImageView image53, ImageView image52, ImageView image42, ImageView image16, ImageView image29, ConstraintLayout constraint1, VerticalMarqueeTextView marquee23, VerticalMarqueeTextView marquee36, LinearLayout linear47, LinearLayout linear20, LinearLayout linear33, VerticalMarqueeTextView marquee50, ShapeableImageView shapeable41, ShapeableImageView shapeable15, ShapeableImageView shapeable28, ShapeableImageView shapeable44, ShapeableImageView shapeable18, ShapeableImageView shapeable31, RankSelfBinding selfItem, ConstraintLayout constraint2, FrameLayout frame51, RankScoreItemBinding topItem1, RankScoreItemBinding topItem2, RankScoreItemBinding topItem3, AppCompatTextView textView48, AppCompatTextView textView21, AppCompatTextView textView34, AppCompatTextView textView49, AppCompatTextView textView22, AppCompatTextView textView35) {
    this.rootView = rootView;
    this.view1 = view1;
    this.textView46 = textView46;
    this.textView19 = textView19;
    this.textView32 = textView32;
    this.constraint37 = constraint37;
    this.constraint11 = constraint11;
    this.constraint24 = constraint24;
    this.frame43 = frame43;
    this.frame17 = frame17;
    this.frame30 = frame30;
    this.image53 = image53;
    this.image52 = image52;
    this.image42 = image42;
    this.image16 = image16;
    this.image29 = image29;
    this.constraint1 = constraint1;
    this.marquee23 = marquee23;
    this.marquee36 = marquee36;
    this.linear47 = linear47;
    this.linear20 = linear20;
    this.linear33 = linear33;
    this.marquee50 = marquee50;
    this.shapeable41 = shapeable41;
    this.shapeable15 = shapeable15;
    this.shapeable28 = shapeable28;
    this.shapeable44 = shapeable44;
    this.shapeable18 = shapeable18;
    this.shapeable31 = shapeable31;
    this.selfItem = selfItem;
    this.constraint2 = constraint2;
    this.frame51 = frame51;
    this.topItem1 = topItem1;
    this.topItem2 = topItem2;
    this.topItem3 = topItem3;
    this.textView48 = textView48;
    this.textView21 = textView21;
    this.textView34 = textView34;
    this.textView49 = textView49;
    this.textView22 = textView22;
    this.textView35 = textView35;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
