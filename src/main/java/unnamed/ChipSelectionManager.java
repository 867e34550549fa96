/*
 * Tracks which chip ids are checked for a chip group, in single- or multi-selection mode. Ids live
 * in checkedIds, and chip objects are looked up by id in chipById. checkChip and uncheckChip keep
 * the set and each chip's checked flag in step. getCheckedId and getCheckedChips read the set
 * back, and notifyCheckedStateChanged passes changes to the registered listener.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionManager {
    public final HashMap chipById = new HashMap();
    public final HashSet checkedIds = new HashSet();
    public CheckedStateListener listener;
    public boolean singleSelection;
    public boolean selectionRequired;

    public final boolean checkChip(CheckableWithId chip) {
        int id = chip.getId();
        HashSet hashSet = this.checkedIds;
        // Returns false without touching anything when the id is already checked.
        if (hashSet.contains(id)) {
            return false;
        }
        // getCheckedId is -1 unless single selection is on, so the previous chip is found only in
        // single-selection mode.
        CheckableWithId previous = (CheckableWithId)this.chipById.get(this.getCheckedId());
        if (previous != null) {
            // keepLast is false here, so the old chip is dropped even when it was the only checked
            // one.
            this.uncheckChip(previous, false);
        }
        boolean added = hashSet.add(id);
        // Sets the chip's flag only when needed, so a chip that is already checked is not set
        // again.
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return added;
    }

    public final ArrayList getCheckedChips(ChipGroup chipGroup) {
        // Reads from a copy of the set, and the result follows the group's child order, not the
        // set's order.
        HashSet hashSet = new HashSet(this.checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < chipGroup.getChildCount(); ++i) {
            View view = chipGroup.getChildAt(i);
            // Children that are not CheckableWithId, or whose id is not checked, are skipped.
            if (!(view instanceof CheckableWithId) || !hashSet.contains(view.getId())) continue;
            arrayList.add(view.getId());
        }
        return arrayList;
    }

    public final int getCheckedId() {
        if (this.singleSelection) {
            HashSet hashSet = this.checkedIds;
            if (!hashSet.isEmpty()) {
                // In single selection the set holds the one checked id, so the first element is
                // that id.
                return (Integer)hashSet.iterator().next();
            }
        }
        return -1;
    }

    public final void notifyCheckedStateChanged() {
        CheckedStateListener listener = this.listener;
        // Without a listener the change is not reported at all.
        if (listener == null) {
            return;
        }
        new HashSet(this.checkedIds);
        ChipGroup group = (ChipGroup)((MultiCallbackHolder)listener).target;
        Lambda lambda = group.g;
        if (lambda != null) {
            group.h.getCheckedChips(group);
            ChipGroup targetGroup = (ChipGroup)((ViewDispatcher)lambda).target;
            if (targetGroup.h.singleSelection) {
                targetGroup.getCheckedChipId();
                throw null;
            }
        }
    }

    public final boolean uncheckChip(CheckableWithId chip, boolean keepLast) {
        int id = chip.getId();
        HashSet hashSet = this.checkedIds;
        if (!hashSet.contains(id)) {
            return false;
        }
        // With keepLast, the last remaining checked chip is forced back to checked and stays in
        // the set. For example, with only id 5 checked, uncheckChip(chip5, true) returns false.
        if (keepLast && hashSet.size() == 1 && hashSet.contains(id)) {
            chip.setChecked(true);
            return false;
        }
        boolean removed = hashSet.remove(id);
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return removed;
    }

    public void setOnCheckedStateChangeListener(CheckedStateListener listener) {
        this.listener = listener;
    }
}
