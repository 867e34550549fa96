/*
 * Binding base for the phone login layout. It holds final references to a FrameLayout container,
 * the phone AppCompatEditText, two AppCompatImageView buttons and the ConstraintLayout root, all
 * supplied by the caller.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public abstract class PhoneLoginBinding extends ViewDataBinding2 {
    /**
     * Assigned once in the static block, always 0.
     */
    public static final int DEFAULT_VALUE;

    public final FrameLayout container;

    public final AppCompatEditText phoneInput;

    public final AppCompatImageView clearButton;

    public final AppCompatImageView eyeButton;

    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout) {
        // The view, a 0 argument and the binding component go to ViewDataBinding2 first, so the
        // view fields below are still unset while the super constructor runs.
        super(view, 0, bindingComponent);
        this.container = frameLayout;
        this.phoneInput = appCompatEditText;
        this.clearButton = appCompatImageView;
        this.eyeButton = appCompatImageView2;
        this.rootLayout = constraintLayout;
    }
}
