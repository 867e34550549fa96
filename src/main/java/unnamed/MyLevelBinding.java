package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import live.vopa.R;
import android.widget.RadioGroup;
import androidx.viewpager2.widget.ViewPager2;

/** Binding for me_activity_my_level.xml, as the build generates it. */
public class MyLevelBinding extends ViewDataBinding2 {
  public final ViewPager2 pager;
  public final View backButton;
  public final View rightButton;
  public final RadioGroup levelRadioGroup;

  public MyLevelBinding(View rootView) {
    super(rootView, 0, null);
    this.pager = rootView.findViewById(R.id.pager);
    this.backButton = rootView.findViewById(R.id.backButton);
    this.rightButton = rootView.findViewById(R.id.rightButton);
    this.levelRadioGroup = rootView.findViewById(R.id.levelRadioGroup);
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

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
