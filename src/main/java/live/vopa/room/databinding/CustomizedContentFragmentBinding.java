/*
 * Binds the customized pages layout: a ViewPager2 of pages, its TabLayout, and back and rules
 * icons under a ConstraintLayout root. inflate builds the layout and passes it to bind. bind finds
 * each view below the root and, at the first one absent, throws naming that id's resource. The
 * binding only keeps these references: it attaches no adapter, mediator or click listener.
 */
package live.vopa.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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

  public final ImageView ivCustomizedBack;

  public final ImageView ivCustomizedRules;

  /**
   * Private, so the only way in is bind, which has checked all four views are present.
   */
  private CustomizedContentFragmentBinding(ConstraintLayout rootView,
      ViewPager2 pagerCustomizedPages, TabLayout tabCustomizedPages, ImageView ivCustomizedBack,
      ImageView ivCustomizedRules) {
    this.rootView = rootView;
    this.pagerCustomizedPages = pagerCustomizedPages;
    this.tabCustomizedPages = tabCustomizedPages;
    this.ivCustomizedBack = ivCustomizedBack;
    this.ivCustomizedRules = ivCustomizedRules;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomizedContentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation. It is added to parent only when attachToParent is
   * true, and bind then sees the inflated root itself.
   */
  public static CustomizedContentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customized_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomizedContentFragmentBinding bind(View rootView) {
    int id;
    // Each failed lookup leaves id set to that view's id and breaks out, so the message names the
    // first missing view. Views later in the order are not checked.
    missingId: {
      id = R.id.pager_customized_pages;
      // findChildViewById looks through the root's children and their descendants, but not the
      // root itself.
      ViewPager2 pagerCustomizedPages = ViewBindings.findChildViewById(rootView, id);
      if (pagerCustomizedPages == null) {
        break missingId;
      }
      id = R.id.tab_customized_pages;
      TabLayout tabCustomizedPages = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomizedPages == null) {
        break missingId;
      }
      id = R.id.iv_customized_back;
      ImageView ivCustomizedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomizedBack == null) {
        break missingId;
      }
      id = R.id.iv_customized_rules;
      ImageView ivCustomizedRules = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomizedRules == null) {
        break missingId;
      }
      // The cast holds only while the layout's top element is a ConstraintLayout.
      return new CustomizedContentFragmentBinding((ConstraintLayout) rootView, pagerCustomizedPages,
          tabCustomizedPages, ivCustomizedBack, ivCustomizedRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
