/*
 * Decides whether a quirk class applies. The force-enabled set wins, then the force-disabled set,
 * and otherwise a quirk applies only when the default switch and the device's flag are both true.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set<Class<?>> forceDisabledQuirks;
    public final Set<Class<?>> forceEnabledQuirks;

    public QuirkSettings(boolean enabledWhenDeviceHasQuirk, HashSet<Class<?>> hashSet, HashSet<Class<?>> hashSet2) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        // The sets are copied, so later changes to the caller's sets leave these unchanged, and a
        // null argument becomes an empty set.
        this.forceEnabledQuirks = hashSet == null ? Collections.emptySet() : new HashSet<>(hashSet);
        this.forceDisabledQuirks = hashSet2 == null ? Collections.emptySet() : new HashSet<>(hashSet2);
    }

    public final boolean isQuirkEnabled(Class<?> quirkClass, boolean hasQuirk) {
        // A class in both sets counts as enabled because this check runs first. Example: with
        // enabledWhenDeviceHasQuirk true, a class in neither set follows hasQuirk.
        if (this.forceEnabledQuirks.contains(quirkClass)) {
            return true;
        }
        return !this.forceDisabledQuirks.contains(quirkClass) && this.enabledWhenDeviceHasQuirk && hasQuirk;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof QuirkSettings)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        QuirkSettings quirkSettings = (QuirkSettings) other;
        // Equality and hashing both cover the switch and both sets, so settings with the same
        // contents compare equal.
        return this.enabledWhenDeviceHasQuirk == quirkSettings.enabledWhenDeviceHasQuirk && Objects.equals(this.forceEnabledQuirks, quirkSettings.forceEnabledQuirks) && Objects.equals(this.forceDisabledQuirks, quirkSettings.forceDisabledQuirks);
    }

    @Override
    public final int hashCode() {
        boolean z = this.enabledWhenDeviceHasQuirk;
        return Objects.hash(Boolean.valueOf(z), this.forceEnabledQuirks, this.forceDisabledQuirks);
    }

    @Override
    public final String toString() {
        boolean z = this.enabledWhenDeviceHasQuirk;
        Set<Class<?>> set = this.forceEnabledQuirks;
        return "QuirkSettings{enabledWhenDeviceHasQuirk=" + z + ", forceEnabledQuirks=" + set + ", forceDisabledQuirks=" + this.forceDisabledQuirks + "}";
    }
}
