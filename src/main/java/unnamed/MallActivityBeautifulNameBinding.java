package unnamed;

import android.view.View;

/**
 * Binding for mall_activity_beautiful_name.xml, as the build generates it: the layout holds the views of MallBeautifulNameBinding, which
 * its activity reads.
 */
public class MallActivityBeautifulNameBinding extends MallBeautifulNameBinding {

  public MallActivityBeautifulNameBinding(View rootView) {
    super(rootView);
  }
}
