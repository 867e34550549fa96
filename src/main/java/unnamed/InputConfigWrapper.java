/*
 * Wraps a camera2 InputConfiguration so that equality, hashing and text all come from the wrapped
 * object. The constructor's cast throws ClassCastException for any other non-null type.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Objects;

public class InputConfigWrapper {
    public final InputConfiguration configuration;

    public InputConfigWrapper(Object obj) {
        this.configuration = (InputConfiguration) obj;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof InputConfigWrapper)) {
            return false;
        }

        InputConfigWrapper inputConfigWrapper = (InputConfigWrapper) obj;
        // Objects.equals lets two wrappers whose configurations are both null compare equal.
        return Objects.equals(this.configuration, inputConfigWrapper.configuration);
    }

    public final int hashCode() {
        return this.configuration.hashCode();
    }

    public final String toString() {
        return this.configuration.toString();
    }
}
