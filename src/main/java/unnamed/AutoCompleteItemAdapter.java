/*
 * Adapter for a MaterialAutoCompleteTextView's dropdown that paints a background on the row whose
 * text equals the field's current text. updateColors builds two color lists from the view's m and
 * l values and caches them in fields. getView reads only those cached lists, so rows reflect m and
 * l as of the last updateColors call, which the constructor makes once.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class AutoCompleteItemAdapter extends ArrayAdapter {

    public ColorStateList rippleColors;
    public ColorStateList highlightColors;
    public final MaterialAutoCompleteTextView autoCompleteView;

    public AutoCompleteItemAdapter(MaterialAutoCompleteTextView materialAutoCompleteTextView, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.autoCompleteView = materialAutoCompleteTextView;
        updateColors();
    }

    public final void updateColors() {
        ColorStateList colorStateList;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.autoCompleteView;
        ColorStateList selectedRippleColor = materialAutoCompleteTextView.m;
        ColorStateList highlight = null;
        if (selectedRippleColor != null) {
            int[] iArr = {android.R.attr.state_pressed};
            // There are two entries: the pressed state takes m's pressed color, and the empty
            // state set matches everything else with 0, so the ripple colors only pressed rows.
            colorStateList = new ColorStateList(new int[][]{iArr, new int[0]}, new int[]{selectedRippleColor.getColorForState(iArr, 0), 0});
        } else {
            colorStateList = null;
        }
        this.rippleColors = colorStateList;
        // highlightColors is left null unless l is nonzero and m is set.
        if (materialAutoCompleteTextView.l != 0 && materialAutoCompleteTextView.m != null) {
            // Both sets exclude pressed, so a pressed row falls through to the last entry, plain
            // l.
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int selectedColor = materialAutoCompleteTextView.m.getColorForState(selectedState, 0);
            int hoveredColor = materialAutoCompleteTextView.m.getColorForState(hoveredState, 0);
            // ColorStateList uses the first matching set, so a row that is both selected and
            // hovered takes the selected mix. The empty set at the end catches every other state.
            int[][] states = new int[3][];
            states[0] = selectedState;
            states[1] = hoveredState;
            states[2] = new int[0];
            int[] colors = new int[3];
            // Each entry is m's state color composited over l. For example, a fully transparent
            // state color leaves l unchanged.
            colors[0] = ColorUtils.compositeColors(selectedColor, materialAutoCompleteTextView.l);
            colors[1] = ColorUtils.compositeColors(hoveredColor, materialAutoCompleteTextView.l);
            colors[2] = materialAutoCompleteTextView.l;
            highlight = new ColorStateList(states, colors);
        }
        this.highlightColors = highlight;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            MaterialAutoCompleteTextView materialAutoCompleteTextView = this.autoCompleteView;
            // A row counts as selected only on an exact text match. With duplicate labels, every
            // matching row is highlighted.
            boolean isSelectedItem = materialAutoCompleteTextView.getText().toString().contentEquals(textView.getText());
            Drawable drawable = null;
            // Other rows keep a null drawable, and setBackground(null) then clears any background
            // left on a reused row view.
            if (isSelectedItem && materialAutoCompleteTextView.l != 0) {
                drawable = new ColorDrawable(materialAutoCompleteTextView.l);
                // rippleColors and highlightColors both need m, and this branch already requires a
                // nonzero l, so highlightColors is non-null here. Without m the row gets a plain
                // ColorDrawable of l.
                if (this.rippleColors != null) {
                    drawable.setTintList(this.highlightColors);
                    RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColors, drawable, null);
                    FocusRingDrawable focusRingDrawable = FocusRingDrawable.f(getContext(), rippleDrawable, null);
                    if (focusRingDrawable != null) {
                        focusRingDrawable.o.x = materialAutoCompleteTextView.g;
                    }
                    drawable = rippleDrawable;
                }
            }
            textView.setBackground(drawable);
        }
        return view2;
    }
}
