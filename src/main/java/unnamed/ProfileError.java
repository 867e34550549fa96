package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The profile completion screen's "show this message" effect: a text, or a string resource with
 * its format arguments. The mask constructor is the callers' default-arguments form: bit 1 drops
 * text, 2 textRes, 4 args.
 */
public final class ProfileError implements LoginProfileEffect {
    public final String text;
    public final Integer textRes;
    public final List args;

    public ProfileError(String text, Integer textRes, List args) {
        this.text = text;
        this.textRes = textRes;
        this.args = args;
    }

    public ProfileError(String text, Integer textRes, List args, int mask) {
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : textRes, (mask & 4) != 0 ? null : args);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProfileError)) return false;
        ProfileError e = (ProfileError) o;
        return Objects.equals(text, e.text) && Objects.equals(textRes, e.textRes) && Objects.equals(args, e.args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, textRes, args);
    }

    @Override
    public String toString() {
        return "ShowMessage(text=" + text + ", textRes=" + textRes + ", args=" + args + ")";
    }
}
