/*
 * Resolves a guideline widget's position in a constraint dependency graph. d() links the run's
 * node h to a node of b.V, chosen by orientation and by which of relativeBegin or relativeEnd is
 * set, and makes b's own h and i nodes depend on h. a() later turns the value of the first node h
 * depends on into a percent position, and e() copies the resolved value back onto the widget. d()
 * must run before a(), because a() reads l.get(0).
 */
package unnamed;

public final class ChainRunAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.WidgetRun {
    public ChainRunAnalyzer(dk0 constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final void a(RunDependency system) {
        androidx.constraintlayout.core.widgets.analyzer.DependencyNode node = this.h;
        // The value is only computed once the node's c flag is set and before its j flag is set.
        // Rounding is half up for non-negative values, e.g. g 301 at percent 0.5 gives 150.5 + 0.5
        // = 151.
        if (node.c && !node.j) {
            androidx.constraintlayout.core.widgets.analyzer.DependencyNode first = (androidx.constraintlayout.core.widgets.analyzer.DependencyNode) node.l.get(0);
            dk0 constraintWidget = this.b;
            node.d((int) ((first.g * ((GuidelineWidget) constraintWidget).percent) + 0.5f));
        }
    }

    @Override
    public final void d() {
        dk0 constraintWidget = this.b;
        GuidelineWidget guideline = (GuidelineWidget) constraintWidget;
        int i = guideline.relativeBegin;
        int i2 = guideline.relativeEnd;
        int i3 = guideline.orientation;
        androidx.constraintlayout.core.widgets.analyzer.DependencyNode dependencyNode = this.h;
        // Orientation 1 uses the d run of b.V and b, and any other orientation uses the e run.
        if (i3 == 1) {
            // A set relativeBegin links to node h with offset +begin, and a set relativeEnd links
            // to node i with offset -end; with neither set, the node links to i, gets no offset
            // and has flag b raised. Each link is recorded on both sides, in the dependent's l
            // list and the target's k list.
            if (i != -1) {
                dependencyNode.l.add(this.b.V.d.h);
                this.b.V.d.h.k.add(dependencyNode);
                dependencyNode.f = i;
            } else if (i2 != -1) {
                dependencyNode.l.add(this.b.V.d.i);
                this.b.V.d.i.k.add(dependencyNode);
                dependencyNode.f = -i2;
            } else {
                dependencyNode.b = true;
                dependencyNode.l.add(this.b.V.d.i);
                this.b.V.d.i.k.add(dependencyNode);
            }
            m(this.b.d.h);
            m(this.b.d.i);
            return;
        }
        if (i != -1) {
            dependencyNode.l.add(this.b.V.e.h);
            this.b.V.e.h.k.add(dependencyNode);
            dependencyNode.f = i;
        } else if (i2 != -1) {
            dependencyNode.l.add(this.b.V.e.i);
            this.b.V.e.i.k.add(dependencyNode);
            dependencyNode.f = -i2;
        } else {
            dependencyNode.b = true;
            dependencyNode.l.add(this.b.V.e.i);
            this.b.V.e.i.k.add(dependencyNode);
        }
        m(this.b.e.h);
        m(this.b.e.i);
    }

    @Override
    public final void e() {
        dk0 constraintWidget = this.b;
        if (((GuidelineWidget) constraintWidget).orientation == 1) {
            // Orientation 1 writes the resolved value to a0; any other orientation writes it to
            // b0.
            constraintWidget.a0 = this.h.g;
        } else {
            constraintWidget.b0 = this.h.g;
        }
    }

    @Override
    public final void f() {
        this.h.c();
    }

    @Override
    public final boolean k() {
        return false;
    }

    /**
     * Adds the given node to h's k list and h to that node's l list, the same two-sided link d()
     * makes by hand.
     */
    public final void m(androidx.constraintlayout.core.widgets.analyzer.DependencyNode dependencyNode) {
        androidx.constraintlayout.core.widgets.analyzer.DependencyNode dependencyNode2 = this.h;
        dependencyNode2.k.add(dependencyNode);
        dependencyNode.l.add(dependencyNode2);
    }
}
