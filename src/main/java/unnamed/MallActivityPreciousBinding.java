package unnamed;

import android.view.View;

/**
 * Binding for mall_activity_precious.xml, as the build generates it: the layout holds the views of MallPreciousBinding, which
 * its activity reads.
 */
public class MallActivityPreciousBinding extends MallPreciousBinding {

  public MallActivityPreciousBinding(View rootView) {
    super(rootView);
  }
}
