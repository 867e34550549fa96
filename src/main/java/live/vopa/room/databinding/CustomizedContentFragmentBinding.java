package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import live.vopa.room.R;

/** Binding for customized_content_fragment.xml, as the build generates it. */
public final class CustomizedContentFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager2 pagerCustomizedPages;

  public final TabLayout tabCustomizedPages;

  private CustomizedContentFragmentBinding(ConstraintLayout rootView,
      ViewPager2 pagerCustomizedPages, TabLayout tabCustomizedPages) {
    this.rootView = rootView;
    this.pagerCustomizedPages = pagerCustomizedPages;
    this.tabCustomizedPages = tabCustomizedPages;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomizedContentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomizedContentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customized_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomizedContentFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pager_customized_pages;
      ViewPager2 pagerCustomizedPages = ViewBindings.findChildViewById(rootView, id);
      if (pagerCustomizedPages == null) {
        break missingId;
      }
      id = R.id.tab_customized_pages;
      TabLayout tabCustomizedPages = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomizedPages == null) {
        break missingId;
      }
      return new CustomizedContentFragmentBinding((ConstraintLayout) rootView, pagerCustomizedPages,
          tabCustomizedPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
