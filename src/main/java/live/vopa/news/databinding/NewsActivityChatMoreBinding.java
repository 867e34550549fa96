/*
 * Gives typed access to the eight views of news_activity_chat_more on a data-binding base class
 * with no variables. Two paths build it. bind checks each view and throws on the first id it
 * cannot find. The protected View constructor looks all eight up without checks. The binding
 * overrides are all no-ops, so none of these views is updated through bindings.
 */
package live.vopa.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import unnamed.ViewDataBinding2;
import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.news.R;

/** Binding for news_activity_chat_more.xml, as the build generates it. */
public class NewsActivityChatMoreBinding extends ViewDataBinding2 {
  public final TextView tvJb;
  public final TextView slInfo;
  public final LinearLayout llDeleteHistory;
  public final LinearLayout llAddBlack;
  public final TextView nicknameText;
  public final TextView signatureText;
  public final DecorationAvatarView avatarView;
  public final ImageView blackIcon;

  private NewsActivityChatMoreBinding(ConstraintLayout rootView, TextView tvJb, TextView slInfo, LinearLayout llDeleteHistory, LinearLayout llAddBlack, TextView nicknameText, TextView signatureText, DecorationAvatarView avatarView, ImageView blackIcon) {
    super(rootView, 0, null);
    this.tvJb = tvJb;
    this.slInfo = slInfo;
    this.llDeleteHistory = llDeleteHistory;
    this.llAddBlack = llAddBlack;
    this.nicknameText = nicknameText;
    this.signatureText = signatureText;
    this.avatarView = avatarView;
    this.blackIcon = blackIcon;
  }

  /** The views of the inflated [rootView], as the data-binding mapper binds them. */
  protected NewsActivityChatMoreBinding(View rootView) {
    // Each findViewById result is passed in as it is, so a view missing from the layout leaves its
    // field null here instead of throwing as bind does. The root must still be a ConstraintLayout.
    this((ConstraintLayout) rootView, rootView.findViewById(R.id.tv_jb), rootView.findViewById(R.id.sl_info),
        rootView.findViewById(R.id.ll_delete_history), rootView.findViewById(R.id.ll_add_black),
        rootView.findViewById(R.id.nickname_text), rootView.findViewById(R.id.signature_text),
        rootView.findViewById(R.id.avatar_view), rootView.findViewById(R.id.black_icon));
  }

  public static NewsActivityChatMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies the root's layout params here; it must be non-null when attachToParent is
   * true.
   */
  public static NewsActivityChatMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsActivityChatMoreBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so at a break it holds the id of the first view not
    // found. The views after it are not looked up.
    missingId: {
      id = R.id.tv_jb;
      TextView tvJb = rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }
      id = R.id.sl_info;
      TextView slInfo = rootView.findViewById(id);
      if (slInfo == null) {
        break missingId;
      }
      id = R.id.ll_delete_history;
      LinearLayout llDeleteHistory = rootView.findViewById(id);
      if (llDeleteHistory == null) {
        break missingId;
      }
      id = R.id.ll_add_black;
      LinearLayout llAddBlack = rootView.findViewById(id);
      if (llAddBlack == null) {
        break missingId;
      }
      id = R.id.nickname_text;
      TextView nicknameText = rootView.findViewById(id);
      if (nicknameText == null) {
        break missingId;
      }
      id = R.id.signature_text;
      TextView signatureText = rootView.findViewById(id);
      if (signatureText == null) {
        break missingId;
      }
      id = R.id.avatar_view;
      DecorationAvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.black_icon;
      ImageView blackIcon = rootView.findViewById(id);
      if (blackIcon == null) {
        break missingId;
      }
      // The arguments follow the constructor's parameter order. Four of them are TextViews, so
      // swapping two of those would still compile.
      return new NewsActivityChatMoreBinding((ConstraintLayout) rootView, tvJb, slInfo, llDeleteHistory, llAddBlack, nicknameText, signatureText, avatarView, blackIcon);
    }
    // The message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    // No binding is ever pending, so a rebind scheduled here leads to an executeBindings that does
    // nothing.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change here never asks for a rebind.
    return false;
  }
}
