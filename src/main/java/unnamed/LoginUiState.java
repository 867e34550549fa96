/*
 * An immutable snapshot of the login form with value-style equality, hashing and text output. A
 * new state comes from copy$default rather than from mutation.
 */
package unnamed;

public final class LoginUiState {
    public final String phone;
    public final String password;
    public final String countryCode;
    public final boolean isPasswordVisible;
    public final boolean isSubmitting;

    /**
     * Parameter order differs from field order: countryCode comes last, after the two flags, and
     * copy$default passes its arguments in this order.
     */
    public LoginUiState(String phone, String password, boolean isPasswordVisible, boolean isSubmitting, String countryCode) {
        this.phone = phone;
        this.password = password;
        this.countryCode = countryCode;
        this.isPasswordVisible = isPasswordVisible;
        this.isSubmitting = isSubmitting;
    }

    // Bits of mask mark which values are taken from the given state instead of the arguments.
    public static LoginUiState copy$default(LoginUiState loginUiState, String phone, String password, String countryCode, boolean passwordVisible, boolean submitting, int mask) {
        // Example: mask 30 (2|4|8|16) takes password, countryCode and both flags from loginUiState
        // and only phone from the argument. The result is a new state that differs just in phone.
        if ((mask & 1) != 0) {
            phone = loginUiState.phone;
        }
        if ((mask & 2) != 0) {
            password = loginUiState.password;
        }
        if ((mask & 4) != 0) {
            countryCode = loginUiState.countryCode;
        }
        if ((mask & 8) != 0) {
            passwordVisible = loginUiState.isPasswordVisible;
        }
        if ((mask & 16) != 0) {
            submitting = loginUiState.isSubmitting;
        }
        return new LoginUiState(phone, password, passwordVisible, submitting, countryCode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoginUiState)) {
                return false;
            }
            LoginUiState loginUiState = (LoginUiState) obj;
            // All five fields must match. phone goes through EqualityHelper, while password and
            // countryCode call equals directly on this state's values, so those two must be
            // non-null here.
            if (!EqualityHelper.areEqual(this.phone, loginUiState.phone) || !this.password.equals(loginUiState.password) || !this.countryCode.equals(loginUiState.countryCode) || this.isPasswordVisible != loginUiState.isPasswordVisible || this.isSubmitting != loginUiState.isSubmitting) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds phone, password, countryCode and isPasswordVisible with factor 31, then
        // adds isSubmitting. These are the same fields equals compares, so equal states hash
        // alike.
        return Boolean.hashCode(this.isSubmitting) + DataClassSupport.combineBoolean(HashSupport.combineString(HashSupport.combineString(this.phone.hashCode() * 31, 31, this.password), 31, this.countryCode), 31, this.isPasswordVisible);
    }

    @Override
    public final String toString() {
        // The text output starts with "UiState(" rather than the class name.
        StringBuilder sb = ToStringSupport.startWithTwoStrings("UiState(phone=", this.phone, ", password=", this.password, ", countryCode=");
        sb.append(this.countryCode);
        sb.append(", isPasswordVisible=");
        sb.append(this.isPasswordVisible);
        sb.append(", isSubmitting=");
        return ToStringSupport.endWithBoolean(sb, this.isSubmitting, ")");
    }
}
