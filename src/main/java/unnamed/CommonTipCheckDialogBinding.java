/*
 * Holds typed references to the views of the common_tip_check_dialog layout: a FrameLayout root,
 * cancel and confirm buttons, a content text, a tips check box and a title. inflate builds the
 * layout and looks up each child by ID. It then either returns a binding holding all five views,
 * or reports the first missing one through ErrorLogger.fail and returns null. getRoot hands the
 * root view back so callers can place it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import live.vopa.room.R;

public final class CommonTipCheckDialogBinding implements RootViewHolder {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView buttonCancel;

    @NonNull
    public final TextView buttonConfirm;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final CheckBox dialogTips;

    @NonNull
    public final TextView title;

    public CommonTipCheckDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView buttonCancel,
            @NonNull TextView buttonConfirm,
            @NonNull TextView dialogContent,
            @NonNull CheckBox dialogTips,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.dialogContent = dialogContent;
        this.dialogTips = dialogTips;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    public static CommonTipCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own top view rather
        // than the parent; attaching, when asked for, is done just after by addView.
        View root = inflater.inflate(R.layout.common_tip_check_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Labelled block: a failed lookup breaks out to the error report with id still holding the
        // ID that failed, and the return inside is reached only when all five views were found.
        missingId: {
            id = R.id.button_cancel;
            TextView buttonCancel = (TextView) AppUtils4.findViewByIdRecursive(R.id.button_cancel, root);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_confirm;
            TextView buttonConfirm = (TextView) AppUtils4.findViewByIdRecursive(R.id.button_confirm, root);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            TextView dialogContent = (TextView) AppUtils4.findViewByIdRecursive(R.id.dialog_content, root);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_tips;
            CheckBox dialogTips = (CheckBox) AppUtils4.findViewByIdRecursive(R.id.dialog_tips, root);
            if (dialogTips == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) AppUtils4.findViewByIdRecursive(R.id.title, root);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a FrameLayout.
            return new CommonTipCheckDialogBinding((FrameLayout) root, buttonCancel,
                    buttonConfirm, dialogContent, dialogTips, title);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        ErrorLogger.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Callers get null whenever ErrorLogger.fail returns instead of throwing.
        return null;
    }
}
