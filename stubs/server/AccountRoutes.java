// Stand-in for the app's API server: accounts, sessions and profiles (AuthLoginApi, BaseApi's
// one-time codes, UserProfileApi, AuthProfileApi, CountryApi, WalletApi.loadCountries, UserApi's country
// and locale calls; UserApi's home page, profile update and avatar are MeRoutes'). Field names are those
// of the app's beans (AuthLoginResponseData, AuthLoginUserInfo, AuthProfileDefaults, CountryItem ...).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountRoutes {
    private static final long SESSION_SECONDS = 30L * 24 * 3600;
    private static final String GOOGLE_LOGIN_TYPE = "2";

    private AccountRoutes() {}

    static void register(Router r, State s) {
        r.open("POST", "/api/public/sms/send", q -> {
            String code = s.newSmsCode(q.required("tel_code"), q.required("mobile"));
            StandInServer.log("one-time code for +" + State.normTelCode(q.param("tel_code")) + " " + q.param("mobile").trim() + ": " + code);
            return null;
        });
        r.open("POST", "/api/public/sms/check", q -> {
            checkCode(s, q.required("tel_code"), q.required("mobile"), q.required("code"), false);
            return null;
        });
        r.open("POST", "/api/login", q -> phoneLogin(s, q));
        r.open("POST", "/api/login/email", q -> {
            State.User u = s.userByEmail(q.required("email"));
            if (u == null || u.password == null || !u.password.equals(q.required("password")))
                throw new ApiError(ApiError.BAD_PARAM, "Wrong email or password");
            return login(s, u, "email", false);
        });
        r.open("POST", "/api/public/sign-in/third", q -> {
            if (!GOOGLE_LOGIN_TYPE.equals(q.param("type"))) throw new ApiError(ApiError.BAD_PARAM, "Unsupported sign-in type");
            String email = s.googleTokens.get(q.required("access_token"));
            if (email == null) throw new ApiError(ApiError.BAD_PARAM, "Google sign-in failed");
            State.User u = s.userByEmail(email);
            boolean isNew = u == null;
            if (isNew) {
                u = s.newUser();
                u.email = email;
                u.nickname = s.googleNames.get(q.param("access_token"));
            }
            u.googleEmail = email;
            return login(s, u, "google", isNew);
        });
        // Google's side of sign-in: the sign-in stand-in gets an account's ID token here.
        com.google.android.gms.auth.api.signin.GoogleSignIn.tokenIssuer = (email, name) -> {
            synchronized (s) {
                return issueGoogleToken(s, email, name);
            }
        };

        r.on("*", "/api/user/profile/defaults", q -> defaults(s, q.user));
        r.on("GET", "/api/user/profile/random-nickname", q -> Reply.map("nickname", randomNickname()));
        r.on("POST", "/api/user/profile/complete", q -> completeProfile(s, q));
        r.open("*", "/api/country/list", q -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < s.countries.size(); i++) {
                State.Country c = s.countries.get(i);
                out.add(Reply.map("flag", c.flag(), "sort", (long) i, "country_code", c.code(),
                        "country_name", c.name(), "tel_code", c.telCode()));
            }
            return out;
        });
        r.on("GET", "/api/wallet/countries", q -> {
            List<Object> out = new ArrayList<>();
            for (State.Country c : s.countries)
                out.add(Reply.map("countryCode", c.code(), "countryName", c.name(), "currency", c.currency(),
                        "currencyCode", c.currencyCode(), "flag", c.flag(), "language", c.language(), "telCode", c.telCode()));
            return out;
        });
        r.on("POST", "/api/user/country", q -> {
            State.Country c = s.country(q.required("countryCode"));
            if (c == null) throw new ApiError(ApiError.BAD_PARAM, "Unknown country");
            q.user.countryCode = c.code();
            q.user.countryName = c.name();
            return Reply.map("countryCode", c.code(), "countryName", c.name());
        });
        r.on("POST", "/api/user/locale", q -> {
            q.user.locale = q.required("locale");
            return null;
        });
    }

    /**
     * Issues an opaque "g_" token mapped in State to the trimmed email, and to the name when one
     * is given. The sign-in route accepts only tokens found in those maps. A real Google ID token
     * is instead a signed JWT, which a server verifies against Google's public keys.
     */
    static String issueGoogleToken(State s, String email, String name) {
        String token = "g_" + s.randomToken();
        s.googleTokens.put(token, email.trim());
        if (name != null) s.googleNames.put(token, name);
        return token;
    }

    /** The ban as AccountBanCmd and AuthLoginResponseData read it (ban_until in epoch seconds). */
    static Map<String, Object> banData(State.User u) {
        boolean permanent = u.banUntil <= 0;
        return Reply.map("user_id", u.id, "action", "force_logout", "is_seal", 1,
                "ban_type", permanent ? "permanent" : "temporary", "ban_until", u.banUntil,
                "disabled", permanent ? 0 : 1, "reason", u.banReason, "server_time", System.currentTimeMillis() / 1000);
    }

    /** The password field carries either the account's password or a one-time code from sms/send. */
    private static Object phoneLogin(State s, Req q) {
        // Blank phone or code: the same words PhoneLoginClickListener shows before sending.
        if (q.param("mobile") == null || q.param("mobile").isBlank()) throw new ApiError(ApiError.BAD_PARAM, "Please enter phone number.");
        if (q.param("password") == null || q.param("password").isBlank()) throw new ApiError(ApiError.BAD_PARAM, "Please enter login password.");
        String telCode = State.normTelCode(q.required("tel_code")), mobile = q.required("mobile"), secret = q.required("password");
        State.User u = s.userByPhone(telCode, mobile);
        boolean byPassword = u != null && u.password != null && u.password.equals(secret);
        if (!byPassword) checkCode(s, telCode, mobile, secret, true);
        boolean isNew = u == null;
        if (isNew) {
            u = s.newUser();
            u.telCode = telCode;
            u.mobile = mobile;
            State.Country c = s.countryByTelCode(telCode);
            if (c != null) {
                u.countryCode = c.code();
                u.countryName = c.name();
            }
        }
        return login(s, u, "mobile", isNew);
    }

    private static void checkCode(State s, String telCode, String mobile, String code, boolean consume) {
        String key = State.phoneKey(telCode, mobile);
        if (!code.trim().equals(s.smsCodes.get(key))) throw new ApiError(ApiError.BAD_PARAM, "Wrong verification code");
        if (consume) s.smsCodes.remove(key);
    }

    private static Map<String, Object> login(State s, State.User u, String loginType, boolean isNew) {
        if (u.banned) {
            Map<String, Object> data = banData(u);
            data.put("login_type", loginType);
            throw new ApiError(ApiError.BANNED, "Your account has been banned", data);
        }
        State.Session session = s.newSession(u.id);
        return Reply.map("token", session.token(), "expire_in", SESSION_SECONDS, "user_info", userInfo(u),
                "login_type", loginType, "is_new", isNew, "user_id", u.id);
    }

    /** AuthLoginUserInfo. */
    static Map<String, Object> userInfo(State.User u) {
        List<String> missing = u.profileCompleted ? List.of() : u.missingFields();
        return Reply.map("user_id", u.id, "user_code", u.userCode, "mobile", u.mobile, "tel_code", u.telCode,
                "email", u.email, "nickname", u.nickname, "sex", u.sex, "head_picture", u.headPicture,
                "birthday", u.birthday, "signature", u.signature, "register_time", u.registerTime,
                "is_password", u.password == null ? 0 : 1, "is_seal", 0, "is_guest", 0,
                "money", 0L, "coin", 0, "vip_level", 0,
                "profile_completed", missing.isEmpty() ? 1 : 0, "need_complete_profile", missing.isEmpty() ? 0 : 1,
                "missing_fields", missing);
    }

    private static Object defaults(State s, State.User u) {
        State.Country c = s.countryByTelCode(u.telCode);
        if (c == null) c = s.countries.get(0);
        Map<String, List<Object>> library = new LinkedHashMap<>();
        Map<String, Object> first = null;
        for (String[] a : Fixture.AVATARS) {
            Map<String, Object> avatar = Reply.map("code", a[0], "gender", Integer.parseInt(a[1]),
                    "avatar", Fixture.fileUrl(s, a[0] + ".png"), "default_selected", first == null ? 1 : 0);
            if (first == null) first = avatar;
            library.computeIfAbsent(a[1], k -> new ArrayList<>()).add(avatar);
        }
        return Reply.map("nickname", u.nickname != null ? u.nickname : randomNickname(), "default_gender", u.sex,
                "default_birthday", u.birthday != null ? u.birthday : "2000-01-01",
                "default_country", Reply.map("flag", c.flag(), "country_code", c.code(), "country_name", c.name(), "tel_code", c.telCode()),
                "default_avatar", first, "avatar_library", library);
    }

    private static Object completeProfile(State s, Req q) {
        State.User u = q.user;
        int sex = gender(q.required("gender"));
        if (sex == 0) throw new ApiError(ApiError.BAD_PARAM, "Please choose your gender");
        State.Country c = s.country(q.required("country_code"));
        if (c == null) throw new ApiError(ApiError.BAD_PARAM, "Unknown country");
        u.sex = sex;
        u.nickname = q.required("nickname");
        u.birthday = q.required("birthday");
        u.countryCode = c.code();
        u.countryName = c.name();
        String avatar = q.param("avatar"), code = q.param("avatar_code");
        if (avatar != null && !avatar.isBlank()) u.headPicture = avatar.trim();
        else if (code != null && !code.isBlank()) u.headPicture = Fixture.fileUrl(s, code.trim() + ".png");
        u.profileCompleted = true;
        return userInfo(u);
    }

    private static int gender(String v) {
        String g = v == null ? "" : v.trim();
        return g.equals("1") ? 1 : g.equals("2") ? 2 : 0;
    }

    private static int nicknameCounter;

    private static String randomNickname() {
        String[] first = {"Happy", "Sunny", "Quiet", "Lucky", "Brave", "Gentle"};
        String[] second = {"Star", "Moon", "River", "Cloud", "Breeze", "Song"};
        int n = nicknameCounter++;
        return first[n % first.length] + second[(n / first.length) % second.length] + (100 + n);
    }
}
