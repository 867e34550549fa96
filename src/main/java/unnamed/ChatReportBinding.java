/*
 * Finds the chat report screen's views once at construction: the toolbar, the report form (type
 * list, text box with its counter, image add button and picked image) and a success panel with its
 * text and tvSave. No binding variables are declared, so the ViewDataBinding2 hooks report nothing
 * pending and accept no variable.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import live.vopa.R;
import live.vopa.base.widget.CustomToolbar;

/** Binding for news_activity_chat_report.xml, as the build generates it. */
public class ChatReportBinding extends ViewDataBinding2 {

  public final CustomToolbar titleBar;
  /**
   * Typed as View, so either panel may be any container in the layout; findViewById gives null if
   * the id is absent.
   */
  public final View layoutReportForm;
  public final RecyclerView rvReportType;
  public final EditText etContent;
  public final TextView textCount;
  public final ImageView ivPicAdd;
  public final ShapeableImageView ivPic;
  public final View layoutSubmitSuccess;
  public final TextView tvSubmitSuccess;
  public final TextView tvSave;

  public ChatReportBinding(View rootView) {
    super(rootView, 0, null);
    titleBar = rootView.findViewById(R.id.title_bar);
    layoutReportForm = rootView.findViewById(R.id.layout_report_form);
    rvReportType = rootView.findViewById(R.id.rv_report_type);
    etContent = rootView.findViewById(R.id.et_content);
    textCount = rootView.findViewById(R.id.text_count);
    ivPicAdd = rootView.findViewById(R.id.iv_pic_add);
    ivPic = rootView.findViewById(R.id.iv_pic);
    layoutSubmitSuccess = rootView.findViewById(R.id.layout_submit_success);
    tvSubmitSuccess = rootView.findViewById(R.id.tv_submit_success);
    tvSave = rootView.findViewById(R.id.tv_save);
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
    requestRebind();
  }

  /**
   * Every variable id returns false, as there are none to set.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
