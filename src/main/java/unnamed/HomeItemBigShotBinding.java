/*
 * Holds the root and the two views of a big-shot list item, built by callers that have already
 * looked those views up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;

/** Binding for home_item_big_shot.xml, as the build generates it. */
public final class HomeItemBigShotBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ShapeableImageView homeBigShotAvatar;
  public final AppCompatTextView homeBigShotName;

  /**
   * The views are stored as given; nothing here checks them for null or that they belong to
   * rootView.
   */
  public HomeItemBigShotBinding(ConstraintLayout rootView, ShapeableImageView homeBigShotAvatar, AppCompatTextView homeBigShotName) {
    this.rootView = rootView;
    this.homeBigShotAvatar = homeBigShotAvatar;
    this.homeBigShotName = homeBigShotName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
