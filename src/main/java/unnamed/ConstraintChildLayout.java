/*
 * A constraint container that sizes itself from its own size and padding fields plus its first
 * child widget, then pins that child to all four of its own edges. layoutContainer resolves width
 * and height separately from a mode and a size for each axis, stores them, and marks a remeasure
 * when there is a child. b runs the base setup first and then adds the child's edge constraints.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;

public final class ConstraintChildLayout extends BaseConstraintContainer {
    @Override

    public final void layoutContainer(int i, int i2, int i3, int i4) {
        int i5 = this.minWidth;
        int i6 = this.minHeight;
        int i7 = this.paddingLeft;
        int i8 = this.paddingTop;
        int i9 = i5 + i6;
        int i10 = i7 + i8;
        int i11 = this.widgetCount;
        // With no widgets, the desired sizes are only the sums of the container's own fields. Only
        // the first widget adds to them.
        if (i11 > 0) {
            i9 += this.widgets[0].r();
            i10 += this.widgets[0].l();
        }
        // The desired sizes are raised to at least the values held in d0 and e0.
        int iMax = Math.max(this.d0, i9);
        int iMax2 = Math.max(this.e0, i10);
        if (i != 1073741824) {
            if (i == Integer.MIN_VALUE) {
                i2 = Math.min(iMax, i2);
            } else if (i != 0) {
                i2 = 0;
            } else {
                i2 = iMax;
            }
        }
        if (i3 != 1073741824) {
            if (i3 == Integer.MIN_VALUE) {
                i4 = Math.min(iMax2, i4);
            } else if (i3 != 0) {
                i4 = 0;
            } else {
                i4 = iMax2;
            }
        }
        this.measureCount = i2;
        this.passCount = i4;
        this.P(i2);
        this.M(i4);
        boolean z = false;
        // needsRemeasure is set only when at least one widget exists.
        if (this.widgetCount > 0) {
            z = true;
        }
        this.needsRemeasure = z;
    }

    @Override
    public final void b(c73 linearSystem, boolean z) {
        // The base class runs first. After that, only the first widget is reset and anchored left,
        // right, top and bottom to this container with zero margin, and its g0 and f0 are set to
        // 0.5. Later widgets are left as the base set them.
        super.b(linearSystem, z);
        if (this.widgetCount > 0) {
            dk0 constraintWidget = this.widgets[0];
            constraintWidget.E();
            constraintWidget.g0 = 0.5f;
            constraintWidget.f0 = 0.5f;
            ConstraintAnchor$Type constraintAnchor$Type = ConstraintAnchor$Type.LEFT;
            constraintWidget.f(constraintAnchor$Type, this, constraintAnchor$Type, 0);
            ConstraintAnchor$Type constraintAnchor$Type2 = ConstraintAnchor$Type.RIGHT;
            constraintWidget.f(constraintAnchor$Type2, this, constraintAnchor$Type2, 0);
            ConstraintAnchor$Type constraintAnchor$Type3 = ConstraintAnchor$Type.TOP;
            constraintWidget.f(constraintAnchor$Type3, this, constraintAnchor$Type3, 0);
            ConstraintAnchor$Type constraintAnchor$Type4 = ConstraintAnchor$Type.BOTTOM;
            constraintWidget.f(constraintAnchor$Type4, this, constraintAnchor$Type4, 0);
        }
    }

}
