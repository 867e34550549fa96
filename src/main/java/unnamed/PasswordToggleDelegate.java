/*
 * End-icon delegate that toggles whether an attached EditText shows its text masked. The icon
 * counts as checked whenever the text is shown in the clear or no field is attached yet. setUp and
 * onEditTextAttached both refresh the icon, and clicks go to a listener built around this
 * delegate.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R$drawable;
import com.google.android.material.R$string;

public final class PasswordToggleDelegate extends IconDelegate {
    public int iconRes;
    public final ActionClickListener2 clickListener;
    public EditText editText;

    public PasswordToggleDelegate(IconLayoutHost hook, int iconRes) {
        super(hook);
        // Default icon, replaced only by a non-zero iconRes argument; passing 0 keeps the default.
        this.iconRes = R$drawable.design_password_eye;
        this.clickListener = new ActionClickListener2(this, 28);
        if (iconRes != 0) {
            this.iconRes = iconRes;
        }

    }

    @Override
    public final void setUp() {
        this.refreshIconState();
    }

    @Override
    public final int getContentDescriptionRes() {
        return R$string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        // With no EditText attached this reports checked, so a field that has not arrived yet
        // reads as unmasked.
        return this.editText == null || !(this.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // The field is stored before the refresh so the refresh can see it.
        this.refreshIconState();
    }

    @Override
    public final void maskPasswordInput() {
        // Only the four exact input type values listed get masked; any other value, including one
        // with extra flag bits, keeps its current transformation.
        if (this.editText != null && (this.editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }

    @Override
    public final void applyPasswordMask() {
        // Unlike maskPasswordInput, this masks any attached field regardless of its input type.
        if (this.editText != null) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

    }
}
