package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import live.vopa.R;

/** Binding for me_rv_sign_content.xml, as the build generates it. */
public final class SignContentBinding extends PlainDataBinding implements ViewBinding {
  /** View id to its index in the mapper's bindings array (index 0 is the root). */
  public static final SparseIntArray sIncludes = new SparseIntArray();
  private final View rootView;

  static {
    sIncludes.put(R.id.cl_gift, 1);
    sIncludes.put(R.id.iv_gift, 2);
    sIncludes.put(R.id.tv_gift_name, 3);
    sIncludes.put(R.id.tv_gift_num, 4);
  }

  public SignContentBinding(View rootView, int kind1, Object kind2) {
    super(rootView, kind1, kind2);
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
