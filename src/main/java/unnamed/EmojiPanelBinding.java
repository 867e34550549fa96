/*
 * Gives callers the emoji panel's views as fields: the root LinearLayout, the row that shows the
 * page indicators, and the ViewPager2 that pages through the emoji grids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import live.vopa.R;

/** Binding for emoji_panel.xml, as the build generates it. */
public final class EmojiPanelBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout indicatorLayout;
  public final ViewPager2 viewPager;

  /**
   * The caller passes views it has already found, and kind3 is not stored.
   */
  public EmojiPanelBinding(LinearLayout rootView, LinearLayout indicatorLayout, ViewPager2 viewPager, int kind3) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    // Whoever attaches the panel to a parent adds this root.
    return rootView;
  }

}
