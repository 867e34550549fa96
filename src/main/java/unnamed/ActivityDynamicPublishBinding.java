/*
 * Resolves each view of the publish screen once in the constructor and keeps it in a public final
 * field for the activity to wire up; there are no data-binding variables, so the overridden hooks
 * leave all view state to the caller.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import live.vopa.R;

/** Binding for activity_dynamic_publish.xml, as the build generates it. */
public class ActivityDynamicPublishBinding extends ViewDataBinding2 {
  public final EditText etContent;
  public final TextView countText;
  public final View main;
  public final View titleBar;
  public final ImageView ivBack;
  public final ImageView ivMore;
  public final TextView tvPublish;
  public final RecyclerView rvImages;
  public final FrameLayout flVideoPreview;
  public final ImageView ivVideoCover;
  public final ImageView ivClosePreview;
  public final ImageView ivAddMedia;

  public ActivityDynamicPublishBinding(View rootView) {
    super(rootView, 0, null);
    // Each lookup searches the whole tree under rootView; a missing id leaves that field null
    // instead of failing.
    this.etContent = rootView.findViewById(R.id.et_content);
    this.countText = rootView.findViewById(R.id.count_text);
    // main is the root view itself, not a lookup, so it is never null even when the lookups around
    // it miss.
    this.main = rootView;
    this.titleBar = rootView.findViewById(R.id.title_bar);
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.ivMore = rootView.findViewById(R.id.iv_more);
    this.tvPublish = rootView.findViewById(R.id.tv_publish);
    this.rvImages = rootView.findViewById(R.id.rv_images);
    this.flVideoPreview = rootView.findViewById(R.id.fl_video_preview);
    this.ivVideoCover = rootView.findViewById(R.id.iv_video_cover);
    this.ivClosePreview = rootView.findViewById(R.id.iv_close_preview);
    this.ivAddMedia = rootView.findViewById(R.id.iv_add_media);
  }


  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since executeBindings has nothing to apply.
    return false;
  }

  @Override
  public void invalidateAll() {
    // With executeBindings empty, a rebind requested here changes no view.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
