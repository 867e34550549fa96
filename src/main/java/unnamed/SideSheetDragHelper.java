/*
 * Supplies the side-dependent geometry for a SideSheetBehavior. Edge 0 takes the left branch of
 * every method, and any other edge value takes the mirrored right branch. Each override switches
 * on edge and reads behavior's m, n, o, l and k fields to produce margins, bounds, fling tests and
 * an offset fraction. D and E are the two bounds that c maps to 1 and 0, and Z and K build on D.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragHelper extends xl6 {

    /**
     * Only 0 is special; 1, 2 or -1 all take the right-side branch.
     */
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetDragHelper(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    /**
     * b and B give the same result: the left margin for edge 0, otherwise the right margin. v0
     * writes the matching one.
     */
    @Override
    public final int b(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (edge) {
            case 0: return marginLayoutParams.leftMargin;
            default: return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int B(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (edge) {
            case 0: return marginLayoutParams.leftMargin;
            default: return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final void v0(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (edge) {
            case 0:
                marginLayoutParams.leftMargin = i;
                break;
            default: marginLayoutParams.rightMargin = i;
        }
    }

    /**
     * Changes the margin only when i is at most behavior.m; otherwise it leaves the margin as it
     * was. Edge 0 stores i2. The other side stores m minus i and does not read i2, so m 1080 and i
     * 900 give a right margin of 180.
     */
    @Override
    public final void w0(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        int i3;
        switch (edge) {
            case 0:
                if (i <= behavior.m) {
                    marginLayoutParams.leftMargin = i2;
                    break;
                }
                break;
            default:
                i3 = behavior.m;
                if (i <= i3) {
                    marginLayoutParams.rightMargin = i3 - i;
                    break;
                }
        }
    }

    @Override
    public final int N(View view) {
        switch (edge) {
            case 0: return view.getRight() + this.behavior.o;
            default: return view.getLeft() - this.behavior.o;
        }
    }

    /**
     * Both sides use the same test: the first value must exceed the second in magnitude and also
     * exceed 500. So (600, 200) passes, while (600, 700) and (400, 100) fail.
     */
    @Override
    public final boolean a0(float f, float f2) {
        switch (edge) {
            case 0:
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f) {
                    return true;
                }
                return false;
            default:
                if (Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Edge 0 needs a positive value and the other side a negative one; zero returns false on both
     * sides.
     */
    @Override
    public final boolean W(float f) {
        switch (edge) {
            case 0:
                if (f > 0.0f) {
                    return true;
                }
                return false;
            default:
                return f < 0.0f;
        }
    }

    /**
     * Edge 0 compares the right edge with (D - E) / 2. The other side compares the left edge with
     * the midpoint of D and m, so D 764 and m 1080 give 922, and a left of 930 returns true.
     */
    @Override
    public final boolean Z(View view) {
        switch (edge) {
            case 0:
                int right = view.getRight();
                if (right < (this.D() - this.E()) / 2) {
                    return true;
                }
                return false;
            default:
                int left = view.getLeft();
                if (left > (this.D() + this.behavior.m) / 2) {
                    return true;
                }
                return false;
        }
    }

    /**
     * True unless the edge position plus f scaled by behavior.k lands within 0.5 of zero.
     */
    @Override
    public final boolean s0(View view, float f) {
        final SideSheetBehavior behavior;
        switch (edge) {
            case 0:
                behavior = this.behavior;
                if (Math.abs(((float) view.getLeft()) + (f * behavior.k)) > 0.5f) {
                    return true;
                }
                return false;
            default:
                behavior = this.behavior;
                if (Math.abs(((float) view.getRight()) + (f * behavior.k)) > 0.5f) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Clamped at 0. On the right side, m 1080, l 300 and o 16 give 764, while a negative result
     * gives 0.
     */
    @Override
    public final int D() {
        switch (edge) {
            case 0:
                return Math.max(0, this.behavior.n + this.behavior.o);
            default: return Math.max(0, this.behavior.m - this.behavior.l - this.behavior.o);
        }
    }

    @Override
    public final int E() {
        switch (edge) {
            case 0: return (-this.behavior.l) - this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int O(CoordinatorLayout coordinatorLayout) {
        switch (edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int H() {
        switch (edge) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int K() {
        switch (edge) {
            case 0:
                return -this.behavior.l;
            default:
                return this.D();
        }
    }

    @Override
    public final int P() {
        switch (edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Linear fraction between E (0) and D (1). For edge 0, l 300, o 16 and n 0 give E -316 and D
     * 16, so i -150 yields 0.5. On the right side, m 1080 and D 764 give 0.5 at i 922. When D
     * equals E, the float division gives infinity or NaN.
     */
    @Override
    public final float c(int i) {
        switch (edge) {
            case 0: {
                float E = this.E();
                return (((float) i) - E) / (((float) this.D()) - E);
            }
            default: {
                float E = this.behavior.m;
                return (E - (float) i) / (E - this.D());
            }
        }
    }
}
