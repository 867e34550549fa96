/*
 * Binder stub registered under the IGetTokenWithDetailsCallback descriptor, holding the callback
 * for token responses.
 */
package unnamed;

public final class GetTokenWithDetailsStub extends BinderStub {

    public final ApiCallback callback;

    public GetTokenWithDetailsStub(ApiCallback onTokenResponseCallback) {
        super(5);
        this.callback = onTokenResponseCallback;
        this.attachInterface(this, "com.google.android.gms.auth.account.data.IGetTokenWithDetailsCallback");
    }
}
