// Stand-in for Google sign-in's GoogleSignIn (play-services-auth), which needs Google Play services and
// Google's servers. The device's Google account is the one last picked (none at first). The account
// picker is an Intent (GoogleSignInClient.getSignInIntent) whose result carries the chosen account in
// EXTRA_EMAIL / EXTRA_NAME, as a user picking it would; the ID token of an account comes from Google's
// side, which here is the stand-in server (it sets tokenIssuer when it starts in the app's process).
// GoogleSignInAccount and GoogleSignInOptions are the served play-services-base's own.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;

public final class GoogleSignIn {
    /** The picker's result: the chosen account's email and display name. */
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_NAME = "name";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    static final int SIGN_IN_CANCELLED = 12501;

    /** Google's side: an ID token for an account (email, display name). */
    public interface TokenIssuer {
        String idToken(String email, String displayName);
    }

    public static volatile TokenIssuer tokenIssuer;

    /** The device's signed-in account: email and name, or null. */
    static volatile String email;
    static volatile String name;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String e = email;
        return e == null ? null : account(e, name, null);
    }

    /** The picker's result: the chosen account, signed in with a fresh ID token; cancelled without one. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String e = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (e == null || e.trim().isEmpty()) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        String n = data.getStringExtra(EXTRA_NAME);
        Task<GoogleSignInAccount> signedIn = signIn(e.trim(), n);
        if (signedIn.isSuccessful()) {
            email = e.trim();
            name = n;
        }
        return signedIn;
    }

    /** The account with an ID token from Google's side, or the network error when it can't be had. */
    static Task<GoogleSignInAccount> signIn(String e, String n) {
        TokenIssuer issuer = tokenIssuer;
        if (issuer == null) return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR)));
        return Tasks.forResult(account(e, n, issuer.idToken(e, n)));
    }

    private static GoogleSignInAccount account(String e, String n, String idToken) {
        return new GoogleSignInAccount(3, e, idToken, e, n, null, null, System.currentTimeMillis() / 1000 + 3600, e,
                new ArrayList<Scope>(), null, null);
    }
}
