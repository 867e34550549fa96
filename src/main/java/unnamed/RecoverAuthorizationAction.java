/*
 * Value type carrying the Intent for an authorization recovery step; equality, hash and toString
 * all come from that Intent alone.
 */
package unnamed;

import android.content.Intent;

public final class RecoverAuthorizationAction implements AuthorizationAction {
    public final Intent intent;

    public RecoverAuthorizationAction(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        // True for the same instance, or for another RecoverAuthorizationAction whose intent is
        // equal by Intent.equals.
        if (this != other) {
            if (other instanceof RecoverAuthorizationAction) {
                RecoverAuthorizationAction action = (RecoverAuthorizationAction) other;
                if (this.intent.equals(action.intent)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as RecoverAuthorization(intent=...), using the Intent's own toString.
        return "RecoverAuthorization(intent=" + this.intent + ")";
    }
}
