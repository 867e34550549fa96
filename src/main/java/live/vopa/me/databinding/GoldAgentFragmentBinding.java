/*
 * Binds the gold_agent_fragment layout: a RecyclerView, a SmartRefreshLayout, an EditText, a
 * CountryIconImage, an ImageView, a TextView and a plain View under a ConstraintLayout root.
 * inflate passes the created tree to bind, which looks up all seven ids in order and calls the
 * private constructor only if every one is found. The first missing id stops the lookups and
 * raises an exception with its resource name.
 */
package live.vopa.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import live.vopa.base.widget.CountryIconImage;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import live.vopa.me.R;

/** Binding for gold_agent_fragment.xml, as the build generates it. */
public final class GoldAgentFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final RecyclerView agentRecyclerView;
  public final ImageView ivBack;
  public final TextView btnSubmit;
  /**
   * The binding only holds this refresh layout; setting up its refresh behavior and listeners is
   * left to the code that receives the binding.
   */
  public final SmartRefreshLayout agentSmartRefresh;
  public final View layoutRegion;
  public final EditText etUserId;
  public final CountryIconImage countryIcon;

  private GoldAgentFragmentBinding(ConstraintLayout rootView, RecyclerView agentRecyclerView, ImageView ivBack, TextView btnSubmit, SmartRefreshLayout agentSmartRefresh, View layoutRegion, EditText etUserId, CountryIconImage countryIcon) {
    this.rootView = rootView;
    this.agentRecyclerView = agentRecyclerView;
    this.ivBack = ivBack;
    this.btnSubmit = btnSubmit;
    this.agentSmartRefresh = agentSmartRefresh;
    this.layoutRegion = layoutRegion;
    this.etUserId = etUserId;
    this.countryIcon = countryIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoldAgentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GoldAgentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gold_agent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoldAgentFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.agent_recycler_view;
      // Checked first, so a layout lacking agent_recycler_view reports that id even if later views
      // are also missing.
      RecyclerView agentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agentRecyclerView == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.agent_smart_refresh;
      // Looked up after the RecyclerView; the search covers all descendants of rootView, so
      // nesting between the two does not affect either lookup.
      SmartRefreshLayout agentSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (agentSmartRefresh == null) {
        break missingId;
      }
      id = R.id.layout_region;
      View layoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }
      id = R.id.et_user_id;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }
      id = R.id.country_icon;
      // country_icon must be a CountryIconImage or subclass; another view class here throws
      // ClassCastException from the cast instead of breaking to the error path.
      CountryIconImage countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }
      return new GoldAgentFragmentBinding((ConstraintLayout) rootView, agentRecyclerView, ivBack, btnSubmit, agentSmartRefresh, layoutRegion, etUserId, countryIcon);
    }
    // Only a break reaches this point, leaving id at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
