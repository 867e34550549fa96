/*
 * Binds the country code dialog layout and exposes its refreshable country list and its close
 * button. inflate builds the layout and passes the root to bind. bind requires both children and
 * throws a NullPointerException naming the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vopa.R;
import live.vopa.core.ui.widget.VopaRefreshLayout;

/** Binding for country_code_dialog.xml, as the build generates it. */
public final class CountryCodeDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final VopaRefreshLayout countryList;
  public final TextView closeButton;

  private CountryCodeDialogBinding(ConstraintLayout rootView, VopaRefreshLayout countryList, TextView closeButton) {
    this.rootView = rootView;
    this.countryList = countryList;
    this.closeButton = closeButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CountryCodeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CountryCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the layout root comes back instead of the
    // parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.country_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountryCodeDialogBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so the lookup that fails is the id reported after the
    // block.
    missingId: {
      id = R.id.country_list;
      VopaRefreshLayout countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      return new CountryCodeDialogBinding((ConstraintLayout) rootView, countryList, closeButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example the
    // close_button entry, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
