/*
 * Adds client and device headers to every outgoing OkHttp request, plus token, user id, timestamp
 * and a signature when a login token exists. getSystemParams builds a new map of device fields on
 * each call. intercept copies that map, reads the session's login data and adds the signed fields.
 * It then writes every map entry as a header before passing the request down the chain.
 */
package live.vopa.base.net;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import live.vopa.base.bean.AuthLoginResponseData;
import live.vopa.base.bean.AuthLoginUserInfo;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.AuthSession;
import unnamed.FileNameHasher;
import unnamed.RoleParser;
import unnamed.ShareHelper;

public class AccessTokenInterceptor implements Interceptor {
    public static Map<String, String> getSystemParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("deviceId", RoleParser.getDeviceId());
        hashMap.put("appVersion", ShareHelper.getAppVersion());
        hashMap.put("versionName", ShareHelper.getAppVersion());
        hashMap.put("versionCode", String.valueOf(ShareHelper.getVersionCode()));
        hashMap.put("clientType", "android");
        hashMap.put("emulator", "0");
        hashMap.put("app-locale", AuthSession.getLanguage());
        hashMap.put("VESTNAME", "vopa");

        // Brand, model and release are joined with no separator and URL-encoded, e.g. "b", "m 1"
        // and "13" give "bm 113" and then "bm+113". This keeps them within the ASCII characters
        // OkHttp allows in header values. If anything here throws, deviceName and appName are left
        // out but the other entries stay.
        try {
            StringBuilder deviceNameBuilder = new StringBuilder();
            deviceNameBuilder.append(Build.BRAND);
            deviceNameBuilder.append(Build.MODEL);
            deviceNameBuilder.append(Build.VERSION.RELEASE);
            hashMap.put("deviceName", URLEncoder.encode(deviceNameBuilder.toString(), "UTF-8"));
            hashMap.put("appName", URLEncoder.encode(ShareHelper.getAppName(), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hashMap;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String token;
        Long userId;
        HashMap hashMap = new HashMap(getSystemParams());
        Request request = chain.request();
        AuthLoginResponseData loginData = AuthSession.getLoginData();
        if (loginData != null) {
            token = loginData.getToken();
        } else {
            token = null;
        }

        AuthLoginUserInfo userInfo;
        if (loginData != null) {
            userInfo = loginData.getUserInfo();
        } else {
            userInfo = null;
        }

        if (userInfo != null) {
            userId = userInfo.getUserId();
        } else {
            userId = null;
        }

        // The user id comes from the nested user info first and falls back to the id on the login
        // data itself when that is null.
        if (userId == null && loginData != null) {
            userId = loginData.getUserId();
        }

        // Signed fields are added only for a non-empty token; without one the request carries just
        // the device headers.
        if (!TextUtils.isEmpty(token)) {
            hashMap.put("token", token);
            String userIdText;
            if (userId != null) {
                userIdText = String.valueOf(userId);
            } else {
                // A token with no user id still sends a UserId header, with an empty value.
                userIdText = "";
            }
            hashMap.put("UserId", userIdText);
            // Seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000. The same value
            // goes into both the timestamp header and the signature source.
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            hashMap.put("timestamp", String.valueOf(currentTimeMillis));
            // The signature hashes the device id, the seconds value and a fixed key text,
            // concatenated in that order. For example, device id d1 with 1700000000 gives
            // d11700000000 followed by the key.
            StringBuilder signSource = new StringBuilder();
            signSource.append(hashMap.get("deviceId"));
            signSource.append(currentTimeMillis);
            signSource.append("guest_sign_in_key");
            hashMap.put("sign", FileNameHasher.hash(signSource.toString()));
        }

        Request.Builder builder = request.newBuilder();
        // header() replaces any existing value of the same name, so these entries override headers
        // already on the request.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            builder.header((String) entry.getKey(), (String) entry.getValue());
        }
        return chain.proceed(builder.build());
    }
}
