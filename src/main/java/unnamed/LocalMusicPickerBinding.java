/*
 * Inflates or wraps the local music picker layout; it binds no child views, only the root
 * ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for local_music_picker.xml, as the build generates it. */
public final class LocalMusicPickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private LocalMusicPickerBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LocalMusicPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocalMusicPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.local_music_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocalMusicPickerBinding bind(View rootView) {
    // With no children to look up, the only check is on the root itself, reported by its parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new LocalMusicPickerBinding((ConstraintLayout) rootView);
  }
}
