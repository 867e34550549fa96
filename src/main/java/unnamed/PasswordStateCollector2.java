/*
 * Reacts to each request state the flow emits on the password screen and always returns Unit.
 * Loading toggles the loading view and Error dismisses the loading dialog. Success shows a toast,
 * posts true on the "finish" event bus, records whether a password is set, saves the login info
 * and finishes the activity. Any other state is ignored.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

import live.vopa.base.R$string;
import live.vopa.base.bean.password.PasswordBean;
import live.vopa.base.net.State;
import live.vopa.me.setting.password.PasswordActivity;

public final class PasswordStateCollector2 implements ValueEmitter {

   public final PasswordActivity activity;

   public PasswordStateCollector2(PasswordActivity activity) {
      this.activity = activity;
   }
   
   @Override 
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
	  State state = (State)value;
	  PasswordActivity activity = this.activity;
	  if(state instanceof State.Loading) {
		  activity.setLoadingVisible(((State.Loading)state).getShow());
	  } else if(state instanceof State.Success) {
		  PasswordBean data = (PasswordBean)((State.Success)state).getData();
		  ToastHelper.show(activity.getString(R$string.set_success));
		  LiveEventBus.get("finish", boolean.class).post(Boolean.TRUE);
		  // Defaults to 1 when the data or its passwordSet field is null. A server value of 0 is
		  // kept as 0.
		  int passwordSet = 1;
		  if(data != null) {
			  Integer serverValue = data.getPasswordSet();
			  if(serverValue != null) {
				  passwordSet = serverValue;
			  }
	    }

	    activity.setHasPassword(passwordSet);
	    PasswordActivity.Companion.saveLoginInfo(data);
	    // Without data, the user info is refreshed through AuthSession instead.
	    if(data == null) {
	      AuthSession.updateUserInfo((kotlin.jvm.functions.Function1) new SwitchInvoker(25));
	    }

	    activity.finish();
	  } else if(state instanceof State.Error) {
	    activity.dismissLoadingDialog();
	  }

     return kotlin.Unit.INSTANCE;
  }
}
