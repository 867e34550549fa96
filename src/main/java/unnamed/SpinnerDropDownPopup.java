/*
 * Modal, focusable drop-down list for an AppCompatSpinner, anchored to the spinner itself.
 * showPopup sizes and positions the list through layoutDropDown, shows it, and then selects and
 * checks the spinner's current item. Only a popup that was not already showing gets a global
 * layout listener, which is also handed to a dismiss listener. The width depends on the spinner's
 * width mode and on the adapter stored by setAdapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerDropDownPopup extends DropDownListPopup implements SpinnerPopup {
    /**
     * Set only through setAdapter and used to measure content width in layoutDropDown.
     */
    public DropDownAdapter spinnerAdapter;
    /**
     * Extra horizontal shift added to the computed offset in either layout direction.
     */
    public int horizontalOffset;
    public final AppCompatSpinner spinner;
    public CharSequence promptText;
    public final Rect tempRect;

    public SpinnerDropDownPopup(AppCompatSpinner spinner, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        this.tempRect = new Rect();
        this.spinner = spinner;
        this.anchorView = spinner;
        this.modal = true;
        this.popup.setFocusable(true);
        this.setOnItemClickListener(new DropDownItemClickListener(this, 0));
    }

    @Override
    public final CharSequence getHintText() {
        return promptText;
    }

    @Override
    public final void setPromptText(CharSequence s) {
        promptText = s;
    }

    @Override
    public final void setHorizontalOriginalOffset(int offset) {
        horizontalOffset = offset;
    }

    @Override
    public final void showPopup(int textDirection, int textAlignment) {
        PopupWindow popup = this.popup;
        // Captured before show() so that re-showing an already visible popup skips the listener
        // registration below.
        boolean isShowing = popup.isShowing();
        this.layoutDropDown();
        popup.setInputMethodMode(2);
        this.show();
        DropDownListView listView = this.listView;
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        AppCompatSpinner spinner = this.spinner;
        int selectedItemPosition = spinner.getSelectedItemPosition();
        DropDownListView currentList = this.listView;
        // Selection is synced only when the popup actually ended up showing with a list view, and
        // checking the item is skipped when the choice mode is 0.
        if (popup.isShowing() && currentList != null) {
            currentList.setListSelectionHidden(false);
            currentList.setSelection(selectedItemPosition);
            if (currentList.getChoiceMode() != 0) {
                currentList.setItemChecked(selectedItemPosition, true);
            }
        }

        if (isShowing) {
            return;
        }

        ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            LayoutListener layoutListener = new LayoutListener(this, 2);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            // The dismiss listener receives the same layout listener instance that was just
            // registered.
            this.setOnDismissListener(new PopupLayoutListenerRemover(
                    this,
                    layoutListener
            ));
        }
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast requires a DropDownAdapter; any other ListAdapter throws ClassCastException
        // after super has already taken it.
        this.spinnerAdapter = (DropDownAdapter) adapter;
    }

    public final void layoutDropDown() {
        PopupWindow popup = this.popup;
        Drawable popupBackground = popup.getBackground();
        AppCompatSpinner spinner = this.spinner;
        Rect padding = spinner.h;
        int backgroundOffset;
        // Background padding feeds both the width limit and the offset; without a background, both
        // padding sides and the offset are zero.
        if (popupBackground != null) {
            popupBackground.getPadding(padding);
            boolean layoutFlag = LayoutFlags.isSupported;
            if (spinner.getLayoutDirection() == 1) {
                backgroundOffset = padding.right;
            } else {
                backgroundOffset = -padding.left;
            }
        } else {
            backgroundOffset = 0;
            padding.right = 0;
            padding.left = 0;
        }

        int paddingLeft = spinner.getPaddingLeft();
        int paddingRight = spinner.getPaddingRight();
        int spinnerWidth = spinner.getWidth();
        int widthMode = spinner.g;
        // widthMode -2 measures the content, caps it at the screen width minus padding, and never
        // goes below the spinner's inner width. For example, content 1200 on a 1080 screen with
        // padding 8+8 gives 1064. -1 uses the inner width, and any other value is used as the
        // width itself.
        if (widthMode == -2) {
            int contentWidth = spinner.a(this.spinnerAdapter, popup.getBackground());
            int maxWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels - padding.left - padding.right;
            this.setContentWidth(Math.max(contentWidth > maxWidth ? maxWidth : contentWidth, spinnerWidth - paddingLeft - paddingRight));
        } else if (widthMode == -1) {
            this.setContentWidth(spinnerWidth - paddingLeft - paddingRight);
        } else {
            this.setContentWidth(widthMode);
        }

        boolean layoutFlag = LayoutFlags.isSupported;
        // Example with width 400, paddings 16, horizontalOffset 0, background padding 8 and
        // dropDownWidth 300: direction 1 gives 400-16-300-0+8 = 92, and otherwise 16+0-8 = 8.
        this.dropDownHorizontalOffset = spinner.getLayoutDirection() == 1
                ? spinnerWidth - paddingRight - this.dropDownWidth - this.horizontalOffset + backgroundOffset
                : paddingLeft + this.horizontalOffset + backgroundOffset;
    }
}
