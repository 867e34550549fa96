/*
 * Typed access to the news_cp_header layout: a FrameLayout root holding a card that has its own
 * nested binding. inflate builds the tree, adds it to the parent only when asked, then calls bind.
 * bind finds the card by id, throws a NullPointerException naming a missing id, and binds the card
 * as well.
 */
package live.vopa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.news.R;

/** Binding for news_cp_header.xml, as the build generates it. */
public final class NewsCpHeaderBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final NewsCpHeaderCardBinding newsCpCard;

  private NewsCpHeaderBinding(FrameLayout rootView, NewsCpHeaderCardBinding newsCpCard) {
    this.rootView = rootView;
    this.newsCpCard = newsCpCard;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static NewsCpHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind casts to FrameLayout;
    // attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.news_cp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsCpHeaderBinding bind(View rootView) {
    int id = R.id.news_cp_card;
    View newsCpCard = ViewBindings.findChildViewById(rootView, id);
    if (newsCpCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NewsCpHeaderBinding((FrameLayout) rootView, NewsCpHeaderCardBinding.bind(newsCpCard));
  }
}
