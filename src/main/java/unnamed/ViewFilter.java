package unnamed;

/**
 * R8 merged capture-free lambdas under this name. The role used here: the quick real-name form's
 * captcha confirmation (CaptchaDialog2's listener), which has nothing left to do: the captcha page
 * itself sends the SMS code, and the dialog closes on its own.
 */
public final class ViewFilter implements StringCallback {
    @Override
    public void onResult(String txt) {
    }
}
