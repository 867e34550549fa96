/*
 * Puts the current session token into the token header of each request, replacing any value
 * already there. An empty or null token sends the request on unchanged.
 */
package live.vopa.base.net;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.AuthSession;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        chain.request().newBuilder();
        String token = AuthSession.getToken();
        if (!TextUtils.isEmpty(token)) {
            Request.Builder builder = chain.request().newBuilder();
            // Removing first leaves exactly one token header, because addHeader alone would append
            // a second value.
            builder.removeHeader("token");
            token.getClass();
            builder.addHeader("token", token);
            return chain.proceed(builder.build());
        }
        return chain.proceed(chain.request());
    }
}
