package unnamed;

/**
 * Callback receiving a string result together with a boolean flag.
 */
public interface StringFlagCallback {
    void onResult(String str, boolean z);
}
