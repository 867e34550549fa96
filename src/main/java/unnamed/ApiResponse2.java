/*
 * Holds a billing response code, a secondary code and a debug message. toString shows the code,
 * passed through a.g, next to the message, and empty() returns a builder preset to code 0 with an
 * empty message.
 */
package unnamed;

public final class ApiResponse2 {

    public int code;
    public int secondaryCode;
    public String debugMessage;

    public static final ApiResponseBuilder empty() {
        ApiResponseBuilder call = new ApiResponseBuilder();
        call.code = 0;
        call.debugMessage = "";
        return call;
    }

    @Override
    public final String toString() {
        return "Response Code: " + com.google.android.gms.internal.play_billing.a.g(code) + ", Debug Message: " + debugMessage;
    }
}
