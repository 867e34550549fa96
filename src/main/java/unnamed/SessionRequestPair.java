/*
 * Pairs a non-null session with a handler that may be null.
 */
package unnamed;

import java.util.Objects;

public final class SessionRequestPair {
    public final ApiResponse2 session;
    public final SessionHandler handler;

    public SessionRequestPair(ApiResponse2 session, SessionHandler handler) {
        this.session = Objects.requireNonNull(session);
        this.handler = handler;
    }
}
