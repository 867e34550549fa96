/*
 * An empty final class with no fields, methods or behavior.
 */
package live.vopa.base.widget.verification;

public final class VerificationUtils {}
