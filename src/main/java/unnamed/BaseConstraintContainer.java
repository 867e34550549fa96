/*
 * Base for layout containers that measure their child widgets through a measurer.
 * requestChildMeasures flags every non-null widget slot for remeasuring. measureWidget fills one
 * shared request object with the two dimension behaviours and sizes, passes it to the measurer,
 * and copies the measured width, height and baseline back onto the widget. Subclasses decide
 * placement in layoutContainer.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;

public abstract class BaseConstraintContainer extends WidgetHelper {
    public int minWidth = 0;
    public int minHeight = 0;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public boolean needsRemeasure = false;
    public int measureCount = 0;
    public int passCount = 0;
    public final MeasureRequest measureResult = new MeasureRequest();
    public WidgetMeasurer measurer = null;

    @Override
    public final void requestChildMeasures() {
        // Only the first widgetsCount slots are scanned, and empty slots are skipped.
        for (int i = 0; i < this.widgetsCount; i++) {
            LayoutWidget widget = this.widgets[i];
            if (widget != null) {
                widget.measureRequested = true;
            }
        }
    }

    public abstract void layoutContainer(int left, int top, int right, int bottom);

    public final void measureWidget(LayoutWidget widget, DimensionBehaviour horizontalBehaviour, int horizontalDimension, DimensionBehaviour verticalBehaviour, int verticalDimension) {
        WidgetMeasurer widgetMeasurer;
        // Resolve the measurer from the nearest container up the parent chain
        while (true) {
            widgetMeasurer = this.measurer;
            if (widgetMeasurer != null) {
                break;
            }
            LayoutWidget parentWidget = this.parent;
            if (parentWidget == null) {
                break;
            }
            // The parent's measurer is cached on this container, so later calls stop at the first
            // check; the cast requires the parent to be a WidgetContainer.
            this.measurer = ((WidgetContainer) parentWidget).measurer;
        }
        // The same request object is overwritten on every call, so results must be read from it
        // before the next measureWidget.
        MeasureRequest request = this.measureResult;
        request.horizontalBehaviour = horizontalBehaviour;
        request.verticalBehaviour = verticalBehaviour;
        request.horizontalDimension = horizontalDimension;
        request.verticalDimension = verticalDimension;
        widgetMeasurer.measure(widget, request);
        widget.setWidth(request.measuredWidth);
        widget.setHeight(request.measuredHeight);
        widget.hasBaseline = request.measuredHasBaseline;
        widget.setBaselineDistance(request.measuredBaseline);
    }
}
