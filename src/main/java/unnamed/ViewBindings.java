/*
 * One holder type shared by several inflated layouts, with layoutType recording which one it
 * binds. Each constructor places the layout's root and up to three children into the generic slots
 * differently, and getRoot casts the root back to the class that layout uses. The two static bind
 * methods look up required children by id, in the same way as the other bindings, and return null
 * after logging when any child is missing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.effective.android.panel.view.PanelSwitchLayout;

import live.vopa.base.widget.DropView;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.cp.R$id;

public final class ViewBindings implements RootViewHolder {
    /**
     * Constructors set 4, 5 or 6 themselves; the generic constructors take it from the caller, and
     * bindFloatButton passes 0. Any value not listed in getRoot is treated as a ConstraintLayout
     * root.
     */
    public final int layoutType;
    public final ViewGroup rootGroup;
    /**
     * Typed Object because one constructor accepts an arbitrary value for this slot, so readers
     * must cast it to the class their layout put there.
     */
    public final Object tertiaryView;
    public final View primaryView;
    public final View secondaryView;

    /**
     * Progress layout: the message TextView goes in tertiary, the ProgressBar in primary and the
     * retry Button in secondary.
     */
    public ViewBindings(LinearLayout linearLayout, TextView textView, ProgressBar progressBar, Button button) {
        this.layoutType = 5;
        this.rootGroup = linearLayout;
        this.tertiaryView = textView;
        this.primaryView = progressBar;
        this.secondaryView = button;
    }

    /**
     * Binds the CP invitation float button. The root is a FrameLayout, the button frame goes in
     * primary, the count text in tertiary and the drag DropView in secondary, all with layout type
     * 0.
     */
    public static ViewBindings bindFloatButton(View view) {
        int cpInvitationFloatButton = R$id.cpInvitationFloatButton;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(cpInvitationFloatButton, view);
        if (frameLayout != null) {
            cpInvitationFloatButton = R$id.cpInvitationFloatCount;
            TextView textView = (TextView) ViewLookup.findChildViewById(cpInvitationFloatButton, view);
            if (textView != null) {
                cpInvitationFloatButton = R$id.cpInvitationFloatDrag;
                DropView dropView = (DropView) ViewLookup.findChildViewById(cpInvitationFloatButton, view);
                if (dropView != null) {
                    // This resolves to the (ViewGroup, View, Object, View, int) constructor,
                    // because the FrameLayout cannot fill the ImageView slot.
                    return new ViewBindings((FrameLayout) view, frameLayout, textView, dropView, 0);
                }
            }
        }
        ErrorLogger.error("Missing required view with ID: ".concat(view.getResources().getResourceName(cpInvitationFloatButton)));
        return null;
    }

    public static ViewBindings bindProgressView(View view) {
        // These ids come from the room module's resources, not from the CP ones used above.
        int i = live.vopa.room.R$id.message;
        TextView textView = (TextView) ViewLookup.findChildViewById(i, view);
        if (textView != null) {
            i = live.vopa.room.R$id.progress;
            ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(i, view);
            if (progressBar != null) {
                i = live.vopa.room.R$id.retry;
                Button button = (Button) ViewLookup.findChildViewById(i, view);
                if (button != null) {
                    return new ViewBindings((LinearLayout) view, textView, progressBar, button);
                }
            }
        }
        ErrorLogger.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        ViewGroup rootGroup = this.rootGroup;
        // Each case casts to the root class its constructor stored, so a holder built with a
        // mismatched type throws ClassCastException here.
        switch (this.layoutType) {
            case 0:
                return (FrameLayout) rootGroup;
            case 1:
                return (LinearLayout) rootGroup;
            case 2:
                return (FrameLayout) rootGroup;
            case 3:
                return (PanelSwitchLayout) rootGroup;
            case 4:
                return (FrameLayout) rootGroup;
            case 5:
                return (LinearLayout) rootGroup;
            case 6:
                // Type 6 keeps its root ConstraintLayout in primaryView, and a child FrameLayout
                // in rootGroup.
                return (ConstraintLayout) this.primaryView;
            case 7:
                return (ConstraintLayout) rootGroup;
            default:
                return (ConstraintLayout) rootGroup;
        }
    }

    /**
     * This overload is chosen when the second argument is an ImageView and the fourth is a
     * TextView, which then goes to tertiary.
     */
    public ViewBindings(ViewGroup viewGroup, ImageView imageView, View view, TextView textView, int layoutType) {
        this.layoutType = layoutType;
        this.rootGroup = viewGroup;
        this.primaryView = imageView;
        this.secondaryView = view;
        this.tertiaryView = textView;
    }

    public ViewBindings(ViewGroup viewGroup, View view, Object obj, View view2, int layoutType) {
        this.layoutType = layoutType;
        this.rootGroup = viewGroup;
        this.primaryView = view;
        this.tertiaryView = obj;
        this.secondaryView = view2;
    }

    /**
     * Avatar layout, type 6: the parameter order differs from the field layout, because the
     * FrameLayout goes into rootGroup while the root is primaryView.
     */
    public ViewBindings(ConstraintLayout constraintLayout, AvatarFrameView avatarFrameView, TextView textView, FrameLayout frameLayout) {
        this.layoutType = 6;
        this.primaryView = constraintLayout;
        this.secondaryView = avatarFrameView;
        this.tertiaryView = textView;
        this.rootGroup = frameLayout;
    }

    /**
     * Type 4: the FrameLayout root, the ConstraintLayout in primary, the second image in tertiary
     * and the ViewStub in secondary.
     */
    public ViewBindings(FrameLayout frameLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, ViewStub viewStub) {
        this.layoutType = 4;
        this.rootGroup = frameLayout;
        this.primaryView = constraintLayout;
        this.tertiaryView = appCompatImageView2;
        this.secondaryView = viewStub;
    }
}
