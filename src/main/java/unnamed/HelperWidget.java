/*
 * Constraint-layout helper that keeps its own growable array of referenced widgets; only the first
 * widgetsCount slots are meaningful. add appends to it, and copy rebuilds it from another helper
 * through a widget mapping. collectDependencies puts the referenced widgets into a group before
 * searching their dependents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class HelperWidget extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount = 0;

    public final void add(ConstraintWidget constraintWidget) {
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        // The array doubles when full, so the fifth add on the initial length-4 array grows it to
        // 8. Null and the helper itself are skipped, but duplicates are not.
        int i = this.widgetsCount + 1;
        ConstraintWidget[] constraintWidgetArr = this.widgets;
        if (i > constraintWidgetArr.length) {
            this.widgets = (ConstraintWidget[]) Arrays.copyOf(constraintWidgetArr, constraintWidgetArr.length * 2);
        }
        ConstraintWidget[] constraintWidgetArr2 = this.widgets;
        int i2 = this.widgetsCount;
        constraintWidgetArr2[i2] = constraintWidget;
        this.widgetsCount = i2 + 1;
    }

    public final void collectDependencies(int i, WidgetGroup group, ArrayList arrayList) {
        int i2 = 0;
        while (true) {
            int i3 = this.widgetsCount;
            if (i2 < i3) {
                ConstraintWidget constraintWidget = this.widgets[i2];
                ArrayList groupWidgets = group.widgets;
                if (!groupWidgets.contains(constraintWidget)) {
                    groupWidgets.add(constraintWidget);
                }
                i2++;
            } else {
                // Dependents are searched only after every referenced widget has been placed in
                // the group. Each widget appears in the group at most once.
                for (int i4 = 0; i4 < i3; i4++) {
                    BundleReader.findDependents(this.widgets[i4], i, arrayList, group);
                }
                return;
            }
        }
    }

    public void onUpdate() {
    }

    @Override
    public void copy(ConstraintWidget constraintWidget, HashMap map) {
        super.copy(constraintWidget, map);
        HelperWidget helperWidget = (HelperWidget) constraintWidget;
        // The count is reset but the array is not cleared. Each source widget is replaced by its
        // mapped counterpart; one missing from the map becomes null and is dropped by add.
        this.widgetsCount = 0;
        int count = helperWidget.widgetsCount;
        for (int i = 0; i < count; i++) {
            add((ConstraintWidget) map.get(helperWidget.widgets[i]));
        }
    }
}
