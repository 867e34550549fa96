package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for music_window_list.xml, as the build generates it. */
public final class MusicWindowListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private MusicWindowListBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MusicWindowListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MusicWindowListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_window_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MusicWindowListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MusicWindowListBinding((ConstraintLayout) rootView);
  }
}
