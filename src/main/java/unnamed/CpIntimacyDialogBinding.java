/*
 * Holds the views of the CP intimacy dialog under a FrameLayout root: an image, a frame container
 * and a recycler list. The public constructor stores all of them as given, with no checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;

/** Binding for cp_intimacy_dialog.xml, as the build generates it. */
public final class CpIntimacyDialogBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final ImageView imageView;
  public final FrameLayout frameLayout;
  public final RecyclerView recyclerView;

  public CpIntimacyDialogBinding(FrameLayout rootView, ImageView imageView, FrameLayout frameLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the FrameLayout root; frameLayout is a separate field, not this root.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

}
