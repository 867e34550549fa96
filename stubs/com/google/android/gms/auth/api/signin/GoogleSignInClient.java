// Stand-in for Google sign-in's GoogleSignInClient (play-services-auth): the account picker's Intent, a
// silent sign-in of the device's account, sign-out. See GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    /** The account picker's action (Google's own). */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    /** The device's account with a fresh ID token; SIGN_IN_REQUIRED when none is signed in. */
    public Task<GoogleSignInAccount> silentSignIn() {
        String e = GoogleSignIn.email;
        if (e == null) return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        return GoogleSignIn.signIn(e, GoogleSignIn.name);
    }

    public Task<Void> signOut() {
        GoogleSignIn.email = null;
        GoogleSignIn.name = null;
        return Tasks.forResult(null);
    }
}
