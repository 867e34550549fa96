/*
 * Function0 whose index picks an action for the backpack activity. Index 0 asks the view model to
 * load the backpack categories and returns kj6.a. Any other index builds and returns a
 * CarouselScaleController over the binding's carousel list.
 */
package unnamed;

import java.util.Objects;

import live.vopa.mall.activity.MallNewBackPackActivity;

public final class MallBackPackInvoker implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final MallNewBackPackActivity mallNewBackPackActivity;


    public MallBackPackInvoker(MallNewBackPackActivity mallNewBackPackActivity, int index) {
        this.index = index;
        this.mallNewBackPackActivity = mallNewBackPackActivity;

    }


    @Override
    public final Object invoke() {
        MallNewBackPackActivity mallNewBackPackActivity = this.mallNewBackPackActivity;

        switch (index) {
            case 0:
                float[] fArr = MallNewBackPackActivity.POSITION_OFFSETS_X;
                mallNewBackPackActivity.getViewModel().loadBackPackCategories();
                return kj6.a;
            default:
                float[] fArr2 = MallNewBackPackActivity.POSITION_OFFSETS_X;
                // The controller draws on the activity's static offset, scale and alpha tables.
                // requireNonNull fails with NullPointerException before construction if the
                // binding has no carousel list.
                return new CarouselScaleController(
                        Objects.requireNonNull(((MallBackpackBinding) mallNewBackPackActivity.getBinding()).rvCarouselList),
                        new CarouselConfig(91.0f, 139.0f, MallNewBackPackActivity.POSITION_OFFSETS_X,
                                MallNewBackPackActivity.POSITION_OFFSETS_Y, MallNewBackPackActivity.POSITION_SCALES,
                                MallNewBackPackActivity.POSITION_ALPHAS, null, 0, 54.0f, 3456),
                        new ActionDispatcher2(mallNewBackPackActivity, 0), null);
        }
    }
}
