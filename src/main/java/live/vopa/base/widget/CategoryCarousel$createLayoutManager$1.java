package live.vopa.base.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CarouselScaleController;

/**
 * The category carousel's horizontal layout manager: every finished layout pass restyles the
 * children (scale, alpha, offsets) through the controller; scrolling is restyled by its listener.
 */
public final class CategoryCarousel$createLayoutManager$1 extends LinearLayoutManager {
    private final CarouselScaleController controller;

    public CategoryCarousel$createLayoutManager$1(CarouselScaleController controller, Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.controller = controller;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        controller.updateItemTransforms();
    }
}
