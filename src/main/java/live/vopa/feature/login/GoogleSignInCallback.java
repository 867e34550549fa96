/*
 * Receives an activity result for LoginFragment and hands it to a coroutine. The coroutine also
 * gets the application context and runs on the fragment's view lifecycle scope.
 */
package live.vopa.feature.login;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.CoroutineLauncher;
import androidx.activity.result.ActivityResultCallback;

public final class GoogleSignInCallback implements ActivityResultCallback {
   public final LoginFragment fragment;

   public GoogleSignInCallback(LoginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object value) {
      // The callback is raw-typed, so the incoming value is cast to ActivityResult.
      ActivityResult result = (ActivityResult)value;
      LoginFragment loginFragment = this.fragment;
      Context context = loginFragment.getContext();
      // If the fragment has no context, or that context has no application context, the result is
      // dropped and no work starts.
      if (context != null) {
         context = context.getApplicationContext();
         if (context != null) {
            LifecycleOwner viewLifecycleOwner = loginFragment.getViewLifecycleOwner();
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view,
            // and getClass forces a NullPointerException if the owner is null.
            viewLifecycleOwner.getClass();
            // The view owner's lifecycleScope is cancelled when the view is destroyed, which stops
            // the sign-in handling with it.
            CoroutineLauncher.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new LoginFragment$googleSignInLauncher$1$1(loginFragment, context, result, null), 3);
         }
      }
   }

}
