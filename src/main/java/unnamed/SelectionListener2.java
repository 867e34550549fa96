/*
 * A single item-selected listener serving two kinds of target, picked by kind. Kind 0 treats
 * target as a ListPopup and shows its drop-down list's selection again. Any other kind treats
 * target as a SearchView and passes it the selected position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SelectionListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreListSelection(AdapterView view) {
    }

    private final void ignoreSearchSelection(AdapterView view) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                // Position -1 means no valid selection, so the list is left alone.
                if (position == -1) return;
                DropDownList list = ((ListPopup) this.target).dropDownList;
                // A popup that has no drop-down list yet is skipped.
                if (list == null) return;
                list.setListSelectionHidden(false);
                return;
            }
            // The target is cast to SearchView here, so it must be one whenever kind is not 0.
            default: {
                ((SearchView) this.target).o(position);
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
