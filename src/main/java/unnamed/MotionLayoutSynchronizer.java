/*
 * Builds two constraint-widget copies of a MotionLayout, one per start and end constraint set, and
 * turns them into per-child motion data. updateConstraintSets copies the layout's own container
 * twice and applies each set, and resolveLayout measures both copies. applyViewStates rebuilds the
 * layout's view-to-MotionWidget map A and seeds each widget's start and end states from the
 * matching copied widget. measureLayout passes sizes derived from both measured copies to the
 * layout, prepares every MotionWidget and assigns stagger values. It reads the map that
 * applyViewStates fills, so that method must have run for the current children first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;
import androidx.constraintlayout.motion.widget.MotionHelper;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MotionLayoutSynchronizer {
    public final MotionLayout motionLayout;
    /**
     * Replaced by updateConstraintSets; until that runs, this is an empty container with no
     * widgets, and the same holds for the end copy.
     */
    public ConstraintWidgetContainer startConstraints;
    public ConstraintWidgetContainer endConstraints;
    /**
     * Either set may be null here. A null start set skips start measuring and start seeding, and a
     * null end set skips end seeding.
     */
    public ConstraintSet startConstraintSet;
    public ConstraintSet endConstraintSet;
    public int measuredWidth;
    public int measuredHeight;

    public MotionLayoutSynchronizer(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
        this.startConstraints = new ConstraintWidgetContainer();
        this.endConstraints = new ConstraintWidgetContainer();
        this.startConstraintSet = null;
        this.endConstraintSet = null;
    }

    /**
     * Mirrors container into copy in two passes. The first pass creates one empty widget per entry
     * of container.u0, using the type chosen by the first matching instanceof test (a plain
     * ConstraintWidget when none match), attaches it to copy and records the original-to-copy pair
     * in map. The second pass calls g on each copy.
     */
    public static void copyWidgets(ConstraintWidgetContainer container, ConstraintWidgetContainer copy) {
        ArrayList arrayList = container.u0;
        HashMap map = new HashMap();
        // Seeded so that a lookup of the source container itself resolves to copy.
        map.put(container, copy);
        copy.u0.clear();
        // copy.g runs before the per-widget loop, at a point when map holds only the container
        // pairing.
        copy.g(container, map);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ConstraintWidget widget = (ConstraintWidget) it.next();
            ConstraintWidget widgetCopy;
            if (widget instanceof Guideline2) {
                widgetCopy = new Guideline2();
            } else if (widget instanceof GuidelineWidget) {
                widgetCopy = new GuidelineWidget();
            } else if (widget instanceof Flow2) {
                widgetCopy = new Flow2();
            } else if (widget instanceof ConstraintChildLayout) {
                widgetCopy = new ConstraintChildLayout();
            } else if (widget instanceof HelperWidget) {
                widgetCopy = new HelperWidget();
            } else {
                widgetCopy = new ConstraintWidget();
            }
            copy.u0.add(widgetCopy);
            // A copy that already names another container in V is removed from that container's u0
            // and has D called on it before V is pointed at copy.
            ConstraintWidget previousParent = widgetCopy.V;
            if (previousParent != null) {
                ((ConstraintWidgetContainer) previousParent).u0.remove(widgetCopy);
                widgetCopy.D();
            }
            widgetCopy.V = copy;
            map.put(widget, widgetCopy);
        }
        // This pass runs only after every original is keyed in map, so each g call receives a map
        // that already holds every widget's copy, whatever its position in the list.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ConstraintWidget widget = (ConstraintWidget) it2.next();
            ((ConstraintWidget) map.get(widget)).g(widget, map);
        }
    }

    /**
     * Matches by reference on h0: the container itself is checked first, then only the direct
     * entries of u0 in order. The first match wins, nested entries are not searched, and the
     * result is null when nothing matches.
     */
    public static ConstraintWidget findWidget(ConstraintWidgetContainer container, View view) {
        if (container.h0 == view) {
            return container;
        }
        ArrayList arrayList = container.u0;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = (ConstraintWidget) arrayList.get(i);
            if (constraintWidget.h0 == view) {
                return constraintWidget;
            }
        }
        return null;
    }

    /**
     * Rebuilds the layout's map A with one new MotionWidget per child. It then seeds start and end
     * states from the matching widgets in the copied containers, and finally links widgets whose f
     * names a target through k.
     */
    public final void applyViewStates() {
        MotionLayout motionLayout = this.motionLayout;
        int childCount = motionLayout.getChildCount();
        // A is cleared first, so MotionWidgets from a previous call are dropped and every child
        // gets a fresh one built from its view.
        HashMap hashMap = motionLayout.A;
        hashMap.clear();
        // Keyed by view id for the target links. Children sharing an id leave only the last one
        // here, while A, keyed by the view, keeps all of them.
        SparseArray sparseArray = new SparseArray();
        int[] ids = new int[childCount];
        for (int i = 0; i < childCount; i++) {
            View childAt = motionLayout.getChildAt(i);
            MotionWidget motionWidget = new MotionWidget(childAt);
            int id = childAt.getId();
            ids[i] = id;
            sparseArray.put(id, motionWidget);
            hashMap.put(childAt, motionWidget);
        }
        for (int i = 0; i < childCount; i++) {
            View child = motionLayout.getChildAt(i);
            MotionWidget motionWidget = (MotionWidget) hashMap.get(child);
            if (motionWidget != null) {
                Rect rect = motionWidget.a;
                WidgetMotion motion = motionWidget.f;
                // Start seeding: the start WidgetMotion f gets 0 for c and d, its frame from the
                // widget's rectangle in the start copy, and the snapshot that j returns for
                // motionWidget.c. That snapshot's attributes also supply l, C, E, F and the
                // interpolator G.
                if (this.startConstraintSet != null) {
                    ConstraintWidget startWidget = findWidget(this.startConstraints, child);
                    if (startWidget != null) {
                        // MotionLayout.m turns the copied widget into a Rect. When the set's d is
                        // nonzero, h is given that rectangle together with the widget's own rect
                        // a, but startRect still supplies the frame.
                        Rect startRect = MotionLayout.m(motionLayout, startWidget);
                        ConstraintSet constraintSet = this.startConstraintSet;
                        int width = motionLayout.getWidth();
                        int height = motionLayout.getHeight();
                        int rotation = constraintSet.d;
                        if (rotation != 0) {
                            MotionWidget.h(startRect, rect, rotation, width, height);
                        }
                        motion.c = 0.0f;
                        motion.d = 0.0f;
                        motionWidget.g(motion);
                        motion.d(startRect.left, startRect.top, startRect.width(), startRect.height());
                        ConstraintSnapshot constraint = constraintSet.j(motionWidget.c);
                        motion.a(constraint);
                        MotionAttributes motionAttributes = constraint.d;
                        motionWidget.l = motionAttributes.g;
                        motionWidget.h.c(startRect, constraintSet, rotation, motionWidget.c);
                        motionWidget.C = constraint.f.i;
                        motionWidget.E = motionAttributes.j;
                        motionWidget.F = motionAttributes.i;
                        Context context = motionWidget.b.getContext();
                        int interpolatorType = motionAttributes.l;
                        String easingString = motionAttributes.k;
                        // Any interpolatorType other than -2, -1, 0, 1, 2, 4 or 5 leaves G null; 3
                        // is one such value.
                        int interpolatorId = motionAttributes.m;
                        // -2 loads an interpolator resource, -1 parses an easing string, the rest are built-in curves
                        motionWidget.G = interpolatorType != -2 ? interpolatorType != -1 ? interpolatorType != 0 ? interpolatorType != 1 ? interpolatorType != 2 ? interpolatorType != 4 ? interpolatorType != 5 ? null : new OvershootInterpolator() : new BounceInterpolator() : new DecelerateInterpolator() : new AccelerateInterpolator() : new AccelerateDecelerateInterpolator() : new EasingInterpolator(Easing.c(easingString), 0) : AnimationUtils.loadInterpolator(context, interpolatorId);
                    } else if (motionLayout.C0 != 0) {
                        // This error is logged only when C0 is nonzero; otherwise a child with no
                        // widget in the copy is skipped silently.
                        Log.e("MotionLayout", DebugUtils.G() + "no widget for  " + DebugUtils.M(child) + " (" + child.getClass().getName() + ")");
                    }
                }
                if (this.endConstraintSet != null) {
                    ConstraintWidget endWidget = findWidget(this.endConstraints, child);
                    if (endWidget != null) {
                        Rect endRect = MotionLayout.m(motionLayout, endWidget);
                        ConstraintSet constraintSet2 = this.endConstraintSet;
                        int width2 = motionLayout.getWidth();
                        int height2 = motionLayout.getHeight();
                        // End seeding mirrors the start branch on WidgetMotion g, setting c and d
                        // to 1 instead of 0.
                        WidgetMotion widgetMotion = motionWidget.g;
                        int endRotation = constraintSet2.d;
                        // With d zero, the end rectangle itself supplies the frame. Otherwise h is
                        // given endRect and the widget's rect, and that rect supplies the frame.
                        if (endRotation != 0) {
                            MotionWidget.h(endRect, rect, endRotation, width2, height2);
                        } else {
                            rect = endRect;
                        }
                        widgetMotion.c = 1.0f;
                        widgetMotion.d = 1.0f;
                        motionWidget.g(widgetMotion);
                        widgetMotion.d(rect.left, rect.top, rect.width(), rect.height());
                        widgetMotion.a(constraintSet2.j(motionWidget.c));
                        motionWidget.i.c(rect, constraintSet2, endRotation, motionWidget.c);
                    } else if (motionLayout.C0 != 0) {
                        Log.e("MotionLayout", DebugUtils.G() + "no widget for  " + DebugUtils.M(child) + " (" + child.getClass().getName() + ")");
                    }
                }
            }
        }
        // Linking runs after both seeding passes, so the target's f and g are already filled when
        // this widget's f and g are tied to them. Each non -1 k must be the id of a child, because
        // target is used without a null check.
        for (int i = 0; i < childCount; i++) {
            MotionWidget motionWidget = (MotionWidget) sparseArray.get(ids[i]);
            int targetId = motionWidget.f.k;
            if (targetId != -1) {
                MotionWidget target = (MotionWidget) sparseArray.get(targetId);
                motionWidget.f.f(target, target.f);
                motionWidget.g.f(target, target.g);
            }
        }
    }

    /**
     * Measures both copies through motionLayout.j with the same optimization level. When v equals
     * the start state, the end copy is measured before the start copy; otherwise start comes
     * first. The end copy is always measured, with unswapped specs if its set is null, while the
     * start copy is measured only when its set exists.
     */
    public final void resolveLayout(int widthSpec, int heightSpec) {
        MotionLayout motionLayout = this.motionLayout;
        int optimizationLevel = motionLayout.getOptimizationLevel();
        // a rotated constraint set swaps the width and height specs
        if (motionLayout.v == motionLayout.getStartState()) {
            ConstraintWidgetContainer endContainer = this.endConstraints;
            ConstraintSet constraintSet = this.endConstraintSet;
            motionLayout.j(endContainer, optimizationLevel, (constraintSet == null || constraintSet.d == 0) ? widthSpec : heightSpec, (constraintSet == null || constraintSet.d == 0) ? heightSpec : widthSpec);
            ConstraintSet constraintSet2 = this.startConstraintSet;
            if (constraintSet2 != null) {
                ConstraintWidgetContainer startContainer = this.startConstraints;
                int rotation = constraintSet2.d;
                motionLayout.j(startContainer, optimizationLevel, rotation == 0 ? widthSpec : heightSpec, rotation == 0 ? heightSpec : widthSpec);
                return;
            }
            return;
        }
        ConstraintSet constraintSet3 = this.startConstraintSet;
        if (constraintSet3 != null) {
            ConstraintWidgetContainer startContainer = this.startConstraints;
            int rotation = constraintSet3.d;
            motionLayout.j(startContainer, optimizationLevel, rotation == 0 ? widthSpec : heightSpec, rotation == 0 ? heightSpec : widthSpec);
        }
        ConstraintWidgetContainer endContainer = this.endConstraints;
        ConstraintSet constraintSet4 = this.endConstraintSet;
        motionLayout.j(endContainer, optimizationLevel, (constraintSet4 == null || constraintSet4.d == 0) ? widthSpec : heightSpec, (constraintSet4 == null || constraintSet4.d == 0) ? heightSpec : widthSpec);
    }

    /**
     * Replaces both copies with fresh containers and gives them the source container's y0
     * measurer, also placed in w0.f. It then copies the source widgets into each copy and applies
     * the matching set. The end set is dereferenced for every copied widget in applyConstraints,
     * so only the start set may be null when the layout has children.
     */
    public final void updateConstraintSets(ConstraintSet startConstraintSet, ConstraintSet endConstraintSet) {
        this.startConstraintSet = startConstraintSet;
        this.endConstraintSet = endConstraintSet;
        this.startConstraints = new ConstraintWidgetContainer();
        ConstraintWidgetContainer endContainer = new ConstraintWidgetContainer();
        this.endConstraints = endContainer;
        ConstraintWidgetContainer startContainer = this.startConstraints;
        boolean ignored = MotionLayout.u1;
        MotionLayout motionLayout = this.motionLayout;
        ConstraintWidgetContainer sourceContainer = motionLayout.c;
        WidgetMeasurer measurer = sourceContainer.y0;
        startContainer.y0 = measurer;
        startContainer.w0.f = measurer;
        endContainer.y0 = sourceContainer.y0;
        endContainer.w0.f = sourceContainer.y0;
        startContainer.u0.clear();
        endContainer.u0.clear();
        copyWidgets(sourceContainer, this.startConstraints);
        copyWidgets(sourceContainer, this.endConstraints);
        // E decides the order: above 0.5 the start set is applied first, and at or below 0.5 the
        // end set comes first. A null start set is skipped either way. Order matters because
        // applying a set with nonzero d measures the end copy at that moment.
        if (motionLayout.E > 0.5d) {
            if (startConstraintSet != null) {
                applyConstraints(this.startConstraints, startConstraintSet);
            }
            applyConstraints(this.endConstraints, endConstraintSet);
        } else {
            applyConstraints(this.endConstraints, endConstraintSet);
            if (startConstraintSet != null) {
                applyConstraints(this.startConstraints, startConstraintSet);
            }
        }
        // Both copies take z0 from motionLayout.g() and then have F called on their v0 with
        // themselves. This happens only after all constraints are applied.
        this.startConstraints.z0 = motionLayout.g();
        ConstraintWidgetContainer updatedStart = this.startConstraints;
        updatedStart.v0.F(updatedStart);
        this.endConstraints.z0 = motionLayout.g();
        ConstraintWidgetContainer updatedEnd = this.endConstraints;
        updatedEnd.v0.F(updatedEnd);
        // A width or height of WRAP_CONTENT (-2) in the layout's params switches the matching
        // dimension of both copies to WRAP_CONTENT, through N for width and O for height. Null
        // params leave both copies unchanged.
        ViewGroup.LayoutParams layoutParams = motionLayout.getLayoutParams();
        if (layoutParams != null) {
            if (layoutParams.width == -2) {
                ConstraintWidget$DimensionBehaviour constraintWidget$DimensionBehaviour = ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
                this.startConstraints.N(constraintWidget$DimensionBehaviour);
                this.endConstraints.N(constraintWidget$DimensionBehaviour);
            }
            if (layoutParams.height == -2) {
                ConstraintWidget$DimensionBehaviour constraintWidget$DimensionBehaviour2 = ConstraintWidget$DimensionBehaviour.WRAP_CONTENT;
                this.startConstraints.O(constraintWidget$DimensionBehaviour2);
                this.endConstraints.O(constraintWidget$DimensionBehaviour2);
            }
        }
    }

    /**
     * Uses the specs stored in x and y, records their modes in e1 and f1, measures both copies,
     * and passes a chosen size to motionLayout.i. It then prepares every MotionWidget through q.f
     * and i, handling target widgets before the rest, and finally assigns stagger values m and n.
     */
    public final void measureLayout() {
        MotionLayout motionLayout = this.motionLayout;
        int widthSpec = motionLayout.x;
        int heightSpec = motionLayout.y;
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        motionLayout.e1 = widthMode;
        motionLayout.f1 = heightMode;
        resolveLayout(widthSpec, heightSpec);
        // The second measure and the size capture are skipped only when the parent is itself a
        // MotionLayout and both modes are EXACTLY (1073741824); in that case the stored a1 through
        // d1 are reused. Z0 becomes true when the pair (a1, b1) differs from (c1, d1) in either
        // value.
        if (!(motionLayout.getParent() instanceof MotionLayout) || widthMode != 1073741824 || heightMode != 1073741824) {
            resolveLayout(widthSpec, heightSpec);
            motionLayout.a1 = this.startConstraints.r();
            motionLayout.b1 = this.startConstraints.l();
            motionLayout.c1 = this.endConstraints.r();
            int endHeight = this.endConstraints.l();
            motionLayout.d1 = endHeight;
            motionLayout.Z0 = (motionLayout.a1 == motionLayout.c1 && motionLayout.b1 == endHeight) ? false : true;
        }
        int layoutWidth = motionLayout.a1;
        int layoutHeight = motionLayout.b1;
        int storedWidthMode = motionLayout.e1;
        // AT_MOST or UNSPECIFIED: interpolate between the start and end sizes
        if (storedWidthMode == Integer.MIN_VALUE || storedWidthMode == 0) {
            // Example: a1 100, c1 300 and g1 0.25 give 100 + 0.25 × 200 = 150. Under EXACTLY, a1
            // and b1 pass through unchanged.
            layoutWidth = (int) ((motionLayout.g1 * (motionLayout.c1 - layoutWidth)) + layoutWidth);
        }
        int storedHeightMode = motionLayout.f1;
        if (storedHeightMode == Integer.MIN_VALUE || storedHeightMode == 0) {
            layoutHeight = (int) ((motionLayout.g1 * (motionLayout.d1 - layoutHeight)) + layoutHeight);
        }
        // Each flag is true when either copy has I0 set (first flag) or J0 set (second flag).
        motionLayout.i(widthSpec, heightSpec, layoutWidth, layoutHeight, this.startConstraints.I0 || this.endConstraints.I0, this.startConstraints.J0 || this.endConstraints.J0);
        HashMap hashMap = motionLayout.A;
        int childCount = motionLayout.getChildCount();
        motionLayout.o1.a();
        motionLayout.A0 = true;
        SparseArray sparseArray = new SparseArray();
        for (int i = 0; i < childCount; i++) {
            View childAt = motionLayout.getChildAt(i);
            sparseArray.put(childAt.getId(), (MotionWidget) hashMap.get(childAt));
        }
        int width = motionLayout.getWidth();
        int height = motionLayout.getHeight();
        Transition2 transition = motionLayout.q.c;
        // A transition p other than -1 is copied into B of every child's MotionWidget. With no
        // current transition, p counts as -1 and B is left alone.
        int pathMode = transition != null ? transition.p : -1;
        if (pathMode != -1) {
            for (int i = 0; i < childCount; i++) {
                MotionWidget motionWidget = (MotionWidget) hashMap.get(motionLayout.getChildAt(i));
                if (motionWidget != null) {
                    motionWidget.B = pathMode;
                }
            }
        }
        // targetIds collects each non -1 k in child order, so an id named by several children
        // appears once per referrer and that target is prepared that many times. hasTarget marks
        // those ids so the final loop skips them. This loop expects every child to have an entry
        // in A, as applyViewStates provides.
        int size = hashMap.size();
        int[] targetIds = new int[size];
        SparseBooleanArray hasTarget = new SparseBooleanArray();
        int targetCount = 0;
        for (int i = 0; i < childCount; i++) {
            MotionWidget motionWidget = (MotionWidget) hashMap.get(motionLayout.getChildAt(i));
            int targetId = motionWidget.f.k;
            if (targetId != -1) {
                hasTarget.put(targetId, true);
                targetIds[targetCount] = motionWidget.f.k;
                targetCount++;
            }
        }
        // Targets are prepared before the children that reference them. When S0 holds helpers, q.f
        // runs on all targets, then each helper's r sees the whole map, and only then do targets
        // get i; without helpers, q.f and i run together per target. Targets are found with
        // findViewById, and an id whose view is missing from A is skipped.
        if (motionLayout.S0 != null) {
            for (int i = 0; i < targetCount; i++) {
                MotionWidget motionWidget = (MotionWidget) hashMap.get(motionLayout.findViewById(targetIds[i]));
                if (motionWidget != null) {
                    motionLayout.q.f(motionWidget);
                }
            }
            Iterator it = motionLayout.S0.iterator();
            while (it.hasNext()) {
                ((MotionHelper) it.next()).r(motionLayout, hashMap);
            }
            for (int i = 0; i < targetCount; i++) {
                MotionWidget motionWidget = (MotionWidget) hashMap.get(motionLayout.findViewById(targetIds[i]));
                if (motionWidget != null) {
                    motionWidget.i(width, height, motionLayout.getNanoTime());
                }
            }
        } else {
            for (int i = 0; i < targetCount; i++) {
                MotionWidget motionWidget = (MotionWidget) hashMap.get(motionLayout.findViewById(targetIds[i]));
                if (motionWidget != null) {
                    motionLayout.q.f(motionWidget);
                    motionWidget.i(width, height, motionLayout.getNanoTime());
                }
            }
        }
        // Every child not named as a target gets q.f and then i, using the layout's current size
        // and nano time.
        for (int i = 0; i < childCount; i++) {
            View childAt = motionLayout.getChildAt(i);
            MotionWidget motionWidget = (MotionWidget) hashMap.get(childAt);
            if (!hasTarget.get(childAt.getId()) && motionWidget != null) {
                motionLayout.q.f(motionWidget);
                motionWidget.i(width, height, motionLayout.getNanoTime());
            }
        }
        Transition2 currentTransition = motionLayout.q.c;
        float stagger = currentTransition != null ? currentTransition.i : 0;
        // A zero stagger, which includes having no current transition, leaves every m and n
        // untouched.
        if (stagger != 0.0f) {
            // a negative stagger reverses the order
            boolean reversed = ((double) stagger) < 0.0d;
            float abs = Math.abs(stagger);
            float maxStagger = -3.4028235E38f;
            float maxPosition = -3.4028235E38f;
            float minStagger = Float.MAX_VALUE;
            float minPosition = Float.MAX_VALUE;
            // This loop finishes and falls through to the position-based pass only if every
            // widget's l is NaN. The first widget with a non-NaN l switches to the l-based pass
            // over all children and returns.
            for (int i = 0; i < childCount; i++) {
                MotionWidget motionWidget = (MotionWidget) hashMap.get(motionLayout.getChildAt(i));
                if (!Float.isNaN(motionWidget.l)) {
                    for (int j = 0; j < childCount; j++) {
                        MotionWidget other = (MotionWidget) hashMap.get(motionLayout.getChildAt(j));
                        if (!Float.isNaN(other.l)) {
                            minStagger = Math.min(minStagger, other.l);
                            maxStagger = Math.max(maxStagger, other.l);
                        }
                    }
                    // Example with stagger 0.4 and l values 0, 5 and 10: each n is 1 / 0.6 ≈ 1.67,
                    // and m is 0.4, 0.2 and 0 in that order, or 0, 0.2 and 0.4 when the stagger is
                    // negative. Widgets whose l is NaN keep their old m and n.
                    for (int j = 0; j < childCount; j++) {
                        MotionWidget other = (MotionWidget) hashMap.get(motionLayout.getChildAt(j));
                        if (!Float.isNaN(other.l)) {
                            other.n = 1.0f / (1.0f - abs);
                            if (reversed) {
                                other.m = abs - (((maxStagger - other.l) / (maxStagger - minStagger)) * abs);
                            } else {
                                other.m = abs - (((other.l - minStagger) * abs) / (maxStagger - minStagger));
                            }
                        }
                    }
                    return;
                }
                WidgetMotion widgetMotion = motionWidget.g;
                // The position comes from the end motion g: f plus e, or f minus e when reversed.
                // The minimum and maximum over all children set the range.
                float position = reversed ? widgetMotion.f - widgetMotion.e : widgetMotion.f + widgetMotion.e;
                minPosition = Math.min(minPosition, position);
                maxPosition = Math.max(maxPosition, position);
            }
            // Example: positions 100 and 300 with stagger 0.4 give m values of 0.4 and 0, and n ≈
            // 1.67 for both.
            for (int i = 0; i < childCount; i++) {
                MotionWidget motionWidget = (MotionWidget) hashMap.get(motionLayout.getChildAt(i));
                WidgetMotion widgetMotion = motionWidget.g;
                float position = reversed ? widgetMotion.f - widgetMotion.e : widgetMotion.f + widgetMotion.e;
                motionWidget.n = 1.0f / (1.0f - abs);
                motionWidget.m = abs - (((position - minPosition) * abs) / (maxPosition - minPosition));
            }
        }
    }

    /**
     * Applies constraintSet to the widgets of container in three passes. It registers every widget
     * by its view id, configures each widget from the set, and then lets each
     * BaseConstraintContainer's helper view resolve the widgets it references.
     */
    public final void applyConstraints(ConstraintWidgetContainer container, ConstraintSet constraintSet) {
        SparseArray sparseArray = new SparseArray();
        ScaleLayoutParams layoutParams = new ScaleLayoutParams();
        sparseArray.clear();
        // Id 0 and the layout's own id both map to the container, so a reference to either id
        // resolves to the container itself.
        sparseArray.put(0, container);
        sparseArray.put(this.motionLayout.getId(), container);
        // A set with nonzero d first measures the end copy with exact specs whose sizes are
        // swapped: the layout's height goes in the width spec and its width in the height spec.
        if (constraintSet != null && constraintSet.d != 0) {
            ConstraintWidgetContainer endContainer = this.endConstraints;
            MotionLayout motionLayout = this.motionLayout;
            int optimizationLevel = motionLayout.getOptimizationLevel();
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(motionLayout.getHeight(), 1073741824);
            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(motionLayout.getWidth(), 1073741824);
            boolean ignored = MotionLayout.u1;
            motionLayout.j(endContainer, optimizationLevel, makeMeasureSpec, makeMeasureSpec2);
        }
        Iterator it = container.u0.iterator();
        while (it.hasNext()) {
            ConstraintWidget constraintWidget = (ConstraintWidget) it.next();
            // Registration happens in its own first pass, so the sparse array handed to l, c and p
            // already holds every widget, wherever it sits in u0. j0 is also set on each widget
            // here.
            constraintWidget.j0 = true;
            sparseArray.put(constraintWidget.h0.getId(), constraintWidget);
        }
        Iterator it2 = container.u0.iterator();
        while (it2.hasNext()) {
            ConstraintWidget widget = (ConstraintWidget) it2.next();
            View view = widget.h0;
            int id = view.getId();
            HashMap hashMap = constraintSet.g;
            if (hashMap.containsKey(id)) {
                ConstraintSnapshot constraintSnapshot = (ConstraintSnapshot) hashMap.get(id);
                if (constraintSnapshot != null) {
                    constraintSnapshot.a(layoutParams);
                }
            }
            // P and M take the c and d of the e block in the set's entry for this view id. Before
            // that, the snapshot's a writes into layoutParams only when the set's map holds this
            // id.
            widget.P(constraintSet.j(view.getId()).e.c);
            widget.M(constraintSet.j(view.getId()).e.d);
            // Helper views also get l with their snapshot, but only when the widget is a
            // HelperWidget; a Barrier then has q called.
            if (view instanceof ConstraintHelper) {
                ConstraintHelper constraintHelper = (ConstraintHelper) view;
                int helperId = constraintHelper.getId();
                HashMap helperConstraints = constraintSet.g;
                if (helperConstraints.containsKey(helperId)) {
                    ConstraintSnapshot helperSnapshot = (ConstraintSnapshot) helperConstraints.get(helperId);
                    if (helperSnapshot != null && widget instanceof HelperWidget) {
                        constraintHelper.l(helperSnapshot, (HelperWidget) widget, layoutParams, sparseArray);
                    }
                }
                if (view instanceof Barrier) {
                    ((Barrier) view).q();
                }
            }
            layoutParams.resolveLayoutDirection(this.motionLayout.getLayoutDirection());
            MotionLayout motionLayout = this.motionLayout;
            boolean ignored = MotionLayout.u1;
            motionLayout.c(false, view, widget, layoutParams, sparseArray);
            // When the set's c.c for this id is 1, the widget takes the view's current visibility;
            // otherwise it takes the set's c.b.
            if (constraintSet.j(view.getId()).c.c == 1) {
                widget.i0 = view.getVisibility();
            } else {
                widget.i0 = constraintSet.j(view.getId()).c.b;
            }
        }
        // Runs after every widget is configured. Each container helper's p fills its widget, and
        // then each non-null entry among the first v0 of its u0 array gets G set to true.
        Iterator it3 = container.u0.iterator();
        while (it3.hasNext()) {
            ConstraintWidget constraintWidget = (ConstraintWidget) it3.next();
            if (constraintWidget instanceof BaseConstraintContainer) {
                ConstraintHelper constraintHelper = (ConstraintHelper) constraintWidget.h0;
                HelperWidget helperWidget = (HelperWidget) constraintWidget;
                constraintHelper.p(helperWidget, sparseArray);
                BaseConstraintContainer baseConstraintContainer = (BaseConstraintContainer) helperWidget;
                for (int i = 0; i < baseConstraintContainer.v0; i++) {
                    ConstraintWidget child = baseConstraintContainer.u0[i];
                    if (child != null) {
                        child.G = true;
                    }
                }
            }
        }
    }
}
