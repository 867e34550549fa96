/*
 * Holds the id-to-index table for this layout's child views, filled once when the class loads, and
 * wraps a caller-supplied root. The extra constructor arguments go to PlainDataBinding, and the
 * root is kept here so getRoot can return it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for item_dynamic_video.xml, as the build generates it. */
public final class ItemDynamicVideoBinding extends PlainDataBinding implements ViewBinding {
  /** View id to its index in the mapper's bindings array (index 0 is the root, 1 to 24 below). */
  public static final SparseIntArray sIncludes = new SparseIntArray();
  private final View rootView;

  static {
    // Indices run from 1 to 24 with no gaps or repeats. card_video (7) and iv_cover (8) come
    // before tv_content, which is therefore 9 here but 7 in the image and text tables. From
    // ci_like_head (14) to tv_like_count (24), the indices match ItemDynamicImageBinding.
    sIncludes.put(R.id.civ_avatar, 1);
    sIncludes.put(R.id.tv_nickname, 2);
    sIncludes.put(R.id.iv_sex, 3);
    sIncludes.put(R.id.iv_rank, 4);
    sIncludes.put(R.id.iv_nickname_material, 5);
    sIncludes.put(R.id.iv_anchor_skill, 6);
    sIncludes.put(R.id.card_video, 7);
    sIncludes.put(R.id.iv_cover, 8);
    sIncludes.put(R.id.tv_content, 9);
    sIncludes.put(R.id.tv_more_point, 10);
    sIncludes.put(R.id.tv_more, 11);
    sIncludes.put(R.id.iv_message, 12);
    sIncludes.put(R.id.iv_more, 13);
    sIncludes.put(R.id.ci_like_head, 14);
    sIncludes.put(R.id.civ_like_head_1, 15);
    sIncludes.put(R.id.civ_like_head_2, 16);
    sIncludes.put(R.id.civ_like_head_3, 17);
    sIncludes.put(R.id.civ_like_head_4, 18);
    sIncludes.put(R.id.iv_like_head_more, 19);
    sIncludes.put(R.id.menu_layout, 20);
    sIncludes.put(R.id.tv_time, 21);
    sIncludes.put(R.id.iv_share, 22);
    sIncludes.put(R.id.iv_like, 23);
    sIncludes.put(R.id.tv_like_count, 24);
  }

  /**
   * kind1 and kind2 are forwarded to the superclass untouched.
   */
  public ItemDynamicVideoBinding(View rootView, int kind1, Object kind2) {
    super(rootView, kind1, kind2);
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
