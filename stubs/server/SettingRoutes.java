// Stand-in for the app's API server: the settings screens' account calls (BaseApi.sendEmailCode,
// feedback and messageSetting, UserApi.bindEmail, bindAccountMobile, accountSettings and accountPassword). Field names are those of the
// app's beans (PasswordBean, AccountBindEmailBean).
package server;

import java.util.Map;

final class SettingRoutes {
    private SettingRoutes() {}

    static void register(Router r, State s) {
        // A code for an address no other account has; the stand-in's mail is its log.
        r.on("POST", "/api/email/send", q -> {
            String email = q.required("email").trim().toLowerCase();
            State.User owner = s.userByEmail(email);
            if (owner != null && owner.id != q.user.id) throw new ApiError(ApiError.BAD_PARAM, "This email is already bound to another account");
            String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
            s.emailCodes.put(email, code);
            StandInServer.log("email code for " + email + ": " + code);
            return null;
        });
        r.on("POST", "/api/user/account/bind-email", q -> {
            String email = q.required("email").trim().toLowerCase();
            if (!q.required("code").trim().equals(s.emailCodes.get(email))) throw new ApiError(ApiError.BAD_PARAM, "Wrong verification code");
            s.emailCodes.remove(email);
            q.user.email = email;
            return settings(q.user);
        });
        r.on("GET", "/api/user/account/settings", q -> settings(q.user));
        // The phone typed twice; one no other account has.
        r.on("POST", "/api/user/account/bind-mobile", q -> {
            String telCode = State.normTelCode(q.required("tel_code")), mobile = q.required("mobile").trim();
            if (!mobile.equals(q.required("confirm_mobile").trim())) throw new ApiError(ApiError.BAD_PARAM, "The phone numbers don't match");
            State.User owner = s.userByPhone(telCode, mobile);
            if (owner != null && owner.id != q.user.id) throw new ApiError(ApiError.BAD_PARAM, "This phone number is already bound to another account");
            q.user.telCode = telCode;
            q.user.mobile = mobile;
            return settings(q.user);
        });
        // Each setting sent is kept; those not sent stay as they were.
        r.on("POST", "/api/user/inform", q -> {
            for (String key : new String[] {"broadcast", "fans", "news_voice", "news_vibrate", "only_friend", "is_invisible", "rank_invisible", "cp_auto_reject"})
                if (q.param(key) != null) q.user.inform.put(key, q.intParam(key, 0));
            return null;
        });
        // Setting a first password needs none; changing one needs the old one.
        r.on("POST", "/api/user/account/password", q -> {
            String next = q.required("new_password");
            if (!next.equals(q.required("confirm_password"))) throw new ApiError(ApiError.BAD_PARAM, "The passwords don't match");
            if (q.user.password != null && !q.user.password.equals(q.param("old_password", ""))) throw new ApiError(ApiError.BAD_PARAM, "Wrong old password");
            q.user.password = next;
            return settings(q.user);
        });
        r.on("POST", "/api/UserCenterApi/feedback", q -> {
            String content = q.required("content").trim();
            if (content.isEmpty()) throw new ApiError(ApiError.BAD_PARAM, "Please enter your feedback");
            s.feedback.add(new State.Feedback(q.user.id, content));
            return null;
        });
    }

    /** PasswordBean / AccountBindEmailBean of [u]. */
    static Map<String, Object> settings(State.User u) {
        return Reply.map("mobile", u.mobile, "email", u.email, "user_id", u.id, "tel_code", u.telCode,
                "mobile_bound", u.mobile == null ? 0 : 1, "email_bound", u.email == null ? 0 : 1,
                "password_set", u.password == null ? 0 : 1, "third_party", u.googleEmail == null ? 0 : 1,
                "google_bound", u.googleEmail == null ? 0 : 1, "profile_completed", u.profileCompleted ? 1 : 0);
    }
}
