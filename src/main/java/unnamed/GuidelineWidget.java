/*
 * Positions a widget along one axis from a single anchor field. Orientation 1 uses J and answers
 * LEFT/RIGHT, orientation 0 uses K and answers TOP/BOTTOM. The constructor, setOrientation and g
 * keep the S list and every R slot pointing at that one anchor. b feeds the c73 it receives with
 * calls built from beginOffset, else endOffset, else percent, and R copies the value c73.n gives
 * for the anchor into a0 or b0. setAnchorOffset sets resolved, which B and C report and which the
 * next b call consumes.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

import java.util.HashMap;

public final class GuidelineWidget extends dk0 {
    /**
     * A value of -1 marks percent, beginOffset and endOffset as unset; b uses the first one that
     * is set, in the order beginOffset, endOffset, percent.
     */
    public float percent = -1.0f;
    public int beginOffset = -1;
    public int endOffset = -1;
    public nj0 anchor = this.K;
    public int orientation = 0;
    public boolean resolved = false;

    @Override
    public final boolean B() {
        return this.resolved;
    }

    @Override
    public final boolean C() {
        return this.resolved;
    }

    @Override
    public final void R(c73 linearSystem, boolean optimize) {
        if (this.V == null) {
            return;
        }
        int n = c73.n(this.anchor);
        // Orientation 1 puts the value in a0 and passes V.l() to M. Otherwise the value goes to b0
        // and P takes V.r(). In both cases the other coordinate and the other of M or P are
        // zeroed.
        if (this.orientation == 1) {
            this.a0 = n;
            this.b0 = 0;
            M(this.V.l());
            P(0);
            return;
        }
        this.a0 = 0;
        this.b0 = n;
        P(this.V.r());
        M(0);
    }

    public final void setAnchorOffset(int i) {
        this.anchor.l(i);
        this.resolved = true;
    }

    public final void setOrientation(int i) {
        // Switching orientation rebuilds S and refills R so that no slot keeps the old anchor;
        // setting the same orientation again changes nothing.
        if (this.orientation != i) {
            this.orientation = i;
            this.S.clear();
            if (this.orientation == 1) {
                this.anchor = this.J;
            } else {
                this.anchor = this.K;
            }
            this.S.add(this.anchor);
            nj0[] anchors = this.R;
            int length = anchors.length;
            for (int i2 = 0; i2 < length; i2++) {
                anchors[i2] = this.anchor;
            }
        }
    }

    @Override
    public final void b(c73 linearSystem, boolean optimize) {
        dk0 parent = (ek0) this.V;
        if (parent == null) {
            return;
        }
        nj0 begin = parent.j(ConstraintAnchor$Type.LEFT);
        nj0 end = parent.j(ConstraintAnchor$Type.RIGHT);
        dk0 parentWidget = this.V;
        // wrapContent reads V's dimension behaviour for the axis in use: U[0] for orientation 1
        // and U[1] for orientation 0, whose edges are TOP and BOTTOM.
        boolean wrapContent = parentWidget != null && parentWidget.U[0] == ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            begin = parent.j(ConstraintAnchor$Type.TOP);
            end = parent.j(ConstraintAnchor$Type.BOTTOM);
            dk0 parentWidget2 = this.V;
            wrapContent = parentWidget2 != null && parentWidget2.U[1] == ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
        }
        // A resolved anchor whose c flag is set is used with its d() value; with c unset, the code
        // falls through to the offset-based calls below and resolved stays set.
        if (this.resolved) {
            nj0 resolvedAnchor = this.anchor;
            if (resolvedAnchor.c) {
                qy5 guide = linearSystem.k(resolvedAnchor);
                linearSystem.d(guide, this.anchor.d());
                if (this.beginOffset != -1) {
                    if (wrapContent) {
                        linearSystem.f(linearSystem.k(end), guide, 0, 5);
                    }
                } else if (this.endOffset == -1 || !wrapContent) {
                    // This branch runs with beginOffset unset when endOffset is also unset or
                    // there is no wrap content; nothing is added and resolved is cleared.
                    this.resolved = false;
                    return;
                } else {
                    qy5 endVar = linearSystem.k(end);
                    linearSystem.f(guide, linearSystem.k(begin), 0, 5);
                    linearSystem.f(endVar, guide, 0, 5);
                }
                this.resolved = false;
                return;
            }
        }
        if (this.beginOffset != -1) {
            qy5 guide2 = linearSystem.k(this.anchor);
            linearSystem.e(guide2, linearSystem.k(begin), this.beginOffset, 8);
            if (wrapContent) {
                linearSystem.f(linearSystem.k(end), guide2, 0, 5);
            }
        } else if (this.endOffset != -1) {
            qy5 guide3 = linearSystem.k(this.anchor);
            qy5 endVar2 = linearSystem.k(end);
            linearSystem.e(guide3, endVar2, -this.endOffset, 8);
            if (wrapContent) {
                linearSystem.f(guide3, linearSystem.k(begin), 0, 5);
                linearSystem.f(endVar2, guide3, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            qy5 guide4 = linearSystem.k(this.anchor);
            qy5 endVar3 = linearSystem.k(end);
            // Builds one row with -1 on the anchor's variable and percent on end's; a percent of
            // -1 never reaches this point.
            float ratio = this.percent;
            eg row = linearSystem.l();
            row.d.g(guide4, -1.0f);
            row.d.g(endVar3, ratio);
            linearSystem.c(row);
        }
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final void g(dk0 widget, HashMap hashMap) {
        super.g(widget, hashMap);
        GuidelineWidget guidelineWidget = (GuidelineWidget) widget;
        this.percent = guidelineWidget.percent;
        this.beginOffset = guidelineWidget.beginOffset;
        this.endOffset = guidelineWidget.endOffset;
        // Uses setOrientation rather than a plain field copy so that S and R follow the copied
        // orientation.
        setOrientation(guidelineWidget.orientation);
    }

    @Override
    public final nj0 j(ConstraintAnchor$Type type) {
        // Only the edges along the axis in use return the anchor; every other type, including
        // CENTER and BASELINE, gives null.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
            default:
                return null;
        }
    }

    public GuidelineWidget() {
        this.S.clear();
        this.S.add(this.anchor);
        int length = this.R.length;
        for (int i = 0; i < length; i++) {
            this.R[i] = this.anchor;
        }
    }
}
