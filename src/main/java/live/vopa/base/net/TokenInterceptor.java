package live.vopa.base.net;

import android.text.TextUtils;

import java.io.IOException;

import unnamed.Analytics;
import unnamed.AuthSession;
import unnamed.Chain;
import unnamed.EventBuilder;
import unnamed.Interceptor;
import unnamed.MixedStateHolder;
import unnamed.RealInterceptorChain;
import unnamed.Response;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        ((RealInterceptorChain)chain).request.newBuilder();
        if (!TextUtils.isEmpty(AuthSession.getToken())) {
            MixedStateHolder builder = ((RealInterceptorChain) chain).request.newBuilder();
            ((Analytics) builder.cache).remove("token");
            String token = AuthSession.getToken();
            token.getClass();
            ((Analytics) builder.cache).put("token", token);
            return ((RealInterceptorChain) chain).proceed(new EventBuilder(builder));
        }
        return ((RealInterceptorChain) chain).proceed(((RealInterceptorChain) chain).request);
    }
}
