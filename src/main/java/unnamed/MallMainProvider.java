/*
 * Lazily supplies one of two objects for MallMainActivity, chosen by type. Type 0 gives a
 * MallMainAdapter for the activity. Any other value builds a CarouselScaleController over the
 * activity's carousel view.
 */
package unnamed;

import java.util.Objects;

import live.vopa.mall.R;
import live.vopa.mall.activity.MallMainActivity;

public final class MallMainProvider
  implements Action2
{
  public final int type;
  public final MallMainActivity activity;

  public MallMainProvider(MallMainActivity activity, int type)
  {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
    case 0:
      return new MallMainAdapter(this.activity);
    default:
      // Reads the binding's carouselView at call time, so this must run after the activity's
      // binding exists; requireNonNull turns a missing view into an immediate
      // NullPointerException. The config passes the activity's static threshold and per-channel
      // scale tables, R.id.ll_content and literal sizes.
      return 
        new CarouselScaleController(
        Objects.requireNonNull(
        ((ActivityMallMainBinding)this.activity.getBinding()).carouselView), 
        new CarouselConfig(118.0F, 166.0F, 
        MallMainActivity.thresholds, null, 
        MallMainActivity.redScales, MallMainActivity.greenScales, 
        MallMainActivity.blueScales, R.id.ll_content, 
        52.0F, 3088), 
        new ActionDispatcher3(this.activity, 
        29), 
        new OnScaleListener(0));
    }
  }
}
