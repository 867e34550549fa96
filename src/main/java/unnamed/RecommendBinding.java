/*
 * View binding for the recommend layout. inflate builds the view tree and hands its root to bind,
 * which finds the single refresh layout child and wraps it together with the root. If that child
 * is missing, bind throws instead, naming the missing resource id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.R;

/** Binding for recommend.xml, as the build generates it. */
public final class RecommendBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final SmartRefreshLayout refreshLayout;

  private RecommendBinding(ConstraintLayout rootView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecommendBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the missing view's
    // id for the error message.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      return new RecommendBinding((ConstraintLayout) rootView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
