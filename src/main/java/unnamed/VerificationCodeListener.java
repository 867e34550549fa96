/*
 * Interface with one static hook whose body is empty, so a call does nothing.
 */
package unnamed;

public interface VerificationCodeListener {
    static void access$onInputVerificationCodeUnComplete$jd(VerificationCodeListener listener) {
    }
}
