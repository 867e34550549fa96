// Stand-in for the RongCloud IM SDK (not served by any registry): result codes of the core calls.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        SUCCESS(0), UNKNOWN(-1), PARAMETER_ERROR(33003), RC_NET_UNAVAILABLE(30002), RC_NODE_NOT_FOUND(33007);

        private final int code;

        CoreErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }
    }
}
