/*
 * Inflates or wraps the app_bar layout and holds its AppBarLayout. inflate builds the view tree
 * and bind looks up the single required child, throwing with the id's resource name when it is
 * absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import live.vopa.R;

/** Binding for app_bar.xml, as the build generates it. */
public final class AppBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AppBarLayout appBarLayout;

  private AppBarBinding(ConstraintLayout rootView, AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind gets the layout root itself. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarBinding bind(View rootView) {
    int id;
    // On a failed lookup the code leaves this block, and id still names the missing view for the
    // message.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      return new AppBarBinding((ConstraintLayout) rootView, appBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
