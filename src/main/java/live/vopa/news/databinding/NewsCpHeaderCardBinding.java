/*
 * Typed access to the news_cp_header_card layout: its FrameLayout root and the peer-online
 * TextView. inflate builds the tree unattached, adds it to the parent only when asked, and hands
 * it to bind, which finds the TextView by id or throws.
 */
package live.vopa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.news.R;

/** Binding for news_cp_header_card.xml, as the build generates it. */
public final class NewsCpHeaderCardBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final TextView newsCpPeerOnline;

  private NewsCpHeaderCardBinding(FrameLayout rootView, TextView newsCpPeerOnline) {
    this.rootView = rootView;
    this.newsCpPeerOnline = newsCpPeerOnline;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static NewsCpHeaderCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_cp_header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsCpHeaderCardBinding bind(View rootView) {
    int id = R.id.news_cp_peer_online;
    // A null lookup means the layout lacks this id; getResourceName turns the numeric id into its
    // readable name for the error message.
    TextView newsCpPeerOnline = ViewBindings.findChildViewById(rootView, id);
    if (newsCpPeerOnline == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a FrameLayout; any other root throws
    // ClassCastException here.
    return new NewsCpHeaderCardBinding((FrameLayout) rootView, newsCpPeerOnline);
  }
}
