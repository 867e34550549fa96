/*
 * Collects dialog settings in a DialogParams object through chained setters, then copies them onto
 * the controller of a new AppAlertDialog in create(). Both constructors wrap the caller's context
 * in a ContextThemeWrapper that uses the resolved theme, so the button setters look up their
 * strings through that themed context. No dialog exists until create() runs, and each call to
 * create() builds a fresh dialog from the same params.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

public class AlertDialogBuilder {
    /**
     * Holds every value the setters write; create() only reads from it.
     */
    public final DialogParams params;
    /**
     * The raw theme argument given to the two-argument constructor, left unresolved; create()
     * hands this value to AppAlertDialog, while the params context uses the resolved theme.
     */
    public final int themeResId;

    public AlertDialogBuilder(Context context) {
        // Passes the already resolved default theme as the explicit theme, so the two-argument
        // constructor calls resolveDialogTheme on it a second time.
        this(context, AppAlertDialog.resolveDialogTheme(0, context));
    }

    public AppAlertDialog create() {
        DialogParams alertParams = this.params;
        AppAlertDialog alertDialog = new AppAlertDialog(alertParams.context, this.themeResId);
        AppAlertController alertController = alertDialog.controller;
        // A custom title view takes precedence: when it is set, the title text and icon in params
        // are not applied.
        View view = alertParams.customTitleView;
        if (view != null) {
            alertController.customTitleView = view;
        } else {
            CharSequence charSequence = alertParams.title;
            if (charSequence != null) {
                alertController.title = charSequence;
                TextView textView = alertController.titleView;
                // The text is always stored on the controller; the view itself is updated only
                // when the controller already holds one.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = alertParams.icon;
            if (drawable != null) {
                alertController.icon = drawable;
                ImageView imageView = alertController.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so setting an icon also makes the icon view show.
                    imageView.setVisibility(0);
                    alertController.iconView.setImageDrawable(drawable);
                }
            }
        }
        String charSequence2 = alertParams.message;
        if (charSequence2 != null) {
            alertController.message = charSequence2;
            TextView textView2 = alertController.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button is added
        // only when its text was set, whether or not it has a listener.
        if (alertParams.positiveButtonText != null) {
            alertController.setButton(-1, alertParams.positiveButtonText, alertParams.positiveButtonListener);
        }
        if (alertParams.negativeButtonText != null) {
            alertController.setButton(-2, alertParams.negativeButtonText, alertParams.negativeButtonListener);
        }
        // The list view is inflated without a parent from the controller's list layout, and only
        // when params holds an adapter.
        if (alertParams.adapter != null) {
            AlertController$RecycleListView recycleListView = (AlertController$RecycleListView) alertParams.inflater.inflate(alertController.listItemLayout, null);
            int i = alertParams.isSingleChoice ? alertController.multiChoiceItemLayout : alertController.singleChoiceItemLayout;
            ListAdapter listAdapter = alertParams.adapter;
            if (listAdapter == null) {
                listAdapter = new DefaultListAdapter(alertParams.context, i, android.R.id.text1, null);
            }
            alertController.adapter = listAdapter;
            alertController.checkedItem = alertParams.checkedItem;
            // Item clicks are wired only when a click listener exists; the ItemClickListener
            // receives both the params and the controller.
            if (alertParams.onClickListener != null) {
                recycleListView.setOnItemClickListener(new ItemClickListener(0, alertParams, alertController));
            }
            if (alertParams.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE.
                recycleListView.setChoiceMode(1);
            }
            alertController.listView = recycleListView;
        }
        View view2 = alertParams.view;
        if (view2 != null) {
            alertController.view = view2;
            // Setting a content view also clears viewSpacingSpecified on the controller.
            alertController.viewSpacingSpecified = false;
        }
        alertDialog.setCancelable(alertParams.cancelable);
        // Outside touches are set to cancel only when the dialog is cancelable; for a
        // non-cancelable dialog that setting is left untouched.
        if (alertParams.cancelable) {
            alertDialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are always cleared; the key listener from params is the
        // only listener carried over.
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(null);
        DialogKeyListener onKeyListener = alertParams.onKeyListener;
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener);
        }
        return alertDialog;
    }

    public Context getContext() {
        return this.params.context;
    }

    public AlertDialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams alertParams = this.params;
        // The string resource is resolved at once through the themed context, so an unknown id
        // throws here rather than in create().
        alertParams.negativeButtonText = alertParams.context.getText(i);
        alertParams.negativeButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams alertParams = this.params;
        alertParams.positiveButtonText = alertParams.context.getText(i);
        alertParams.positiveButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence charSequence) {
        this.params.title = charSequence;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.params.view = view;
        return this;
    }

    public AlertDialogBuilder(Context context, int i) {
        this.params = new DialogParams(new ContextThemeWrapper(context, AppAlertDialog.resolveDialogTheme(i, context)));
        this.themeResId = i;
    }
}
